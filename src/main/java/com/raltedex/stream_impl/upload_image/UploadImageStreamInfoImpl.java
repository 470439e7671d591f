/*
 * Decides the image-upload target from the stored init model's oss_type.
 */
package com.raltedex.stream_impl.upload_image;

import com.raltedex.live.module.uploadimg.stream.UploadImageStreamInfo;
import com.raltedex.module_common.dao.InitActModelDao;
import com.raltedex.module_init.model.InitActModel;
import com.sd.lib.stream.FStream;

public class UploadImageStreamInfoImpl implements UploadImageStreamInfo
{
    /**
     * 初始化接口的oss_type为aliyun时上传到阿里云OSS
     */
    @Override
    public boolean uploadImageIsAliyunOss()
    {
        final InitActModel model = InitActModelDao.query();
        // The constant is on the left of equals, so a null oss_type gives false; no stored model
        // also gives false, and any value other than aliyun means not Aliyun OSS.
        return model != null && "aliyun".equals(model.getOss_type());
    }

    @Override
    public Object getTagForStream(Class<? extends FStream> cls)
    {
        return null;
    }
}
