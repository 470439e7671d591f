/*
 * Builds and sends the short-video publish requests to the server. Each static method creates a
 * PostRequest and fills its parameter map with ctl=publish, an act naming the operation and
 * itype=xr. It then passes the given callback to execute, which gets the response typed by the
 * callback's model. The methods keep no state between calls, except that requestDoPublish reads
 * the music choice from the PublishVideoSession singleton.
 */
package com.raltedex.live.module.smv.publish.common;

import android.text.TextUtils;

import com.raltedex.live.module.http.common.AppRequestCallback;
import com.raltedex.live.module.http.model.BaseResponse;
import com.raltedex.live.module.smv.publish.model.SmvCommentRestrictModel;
import com.raltedex.live.module.smv.publish.model.SmvGetSignModel;
import com.raltedex.live.module.smv.publish.model.SmvPublishInitModel;
import com.raltedex.live.module.smv.publish.model.SmvShareInfoModel;
import com.raltedex.live.module.smv.record.common.PublishVideoSession;
import com.raltedex.live.module.smv.record.model.VideoMusicModel;
import com.sd.lib.http.Request;
import com.sd.lib.http.impl.PostRequest;

public class SmvCommonInterface
{

    /**
     * 获取签名
     */
    public static void requestGetSign(AppRequestCallback<SmvGetSignModel> callback)
    {
        // Every request in this class shares ctl=publish and itype=xr and differs only in act;
        // here act=get_sign, and the callback receives the result as SmvGetSignModel.
        Request request = new PostRequest();
        request.getParams().put("ctl", "publish");
        request.getParams().put("act", "get_sign");
        request.getParams().put("itype", "xr");

        request.execute(callback);
    }

    /**
     * 短视频配置数据
     */
    public static void requestPublishInit(AppRequestCallback<SmvPublishInitModel> callback)
    {
        // act=init returns the publish configuration as SmvPublishInitModel, which bundles the
        // share data, the comment restriction list, a sign and the goods display flag in one
        // reply.
        Request request = new PostRequest();
        request.getParams().put("ctl", "publish");
        request.getParams().put("act", "init");
        request.getParams().put("itype", "xr");

        request.execute(callback);
    }

    /**
     * 获取开启/关闭评论限制列表
     */
    public static void requestCommentRestrict(AppRequestCallback<SmvCommentRestrictModel> callback)
    {
        // Same request shape with act=comment_restrict_list; the callback receives the comment
        // restriction options as SmvCommentRestrictModel.
        Request request = new PostRequest();
        request.getParams().put("ctl", "publish");
        request.getParams().put("act", "comment_restrict_list");
        request.getParams().put("itype", "xr");

        request.execute(callback);
    }

    /**
     * 获取分享配置信息
     */
    public static void requestShareInfo(AppRequestCallback<SmvShareInfoModel> callback)
    {
        Request request = new PostRequest();
        request.getParams().put("ctl", "publish");
        request.getParams().put("act", "share_info");
        request.getParams().put("itype", "xr");
        request.execute(callback);
    }

    /**
     * 执行发布短视频
     */
    public static void requestDoPublish(String videoId, String title, String content, String photoImagePath, String province, String city, String address, String videoUrl, int comment_restrict, int videoWidth, int videoHeight, String podcastGoodsId, int isPodcastGoods, String atUsers, AppRequestCallback<BaseResponse> callback)
    {
        // The cover image path, location fields, video URL, size, restriction value and at-user
        // list are put into the map as given; the optional fields follow below.
        Request request = new PostRequest();
        request.getParams().put("ctl", "publish");
        request.getParams().put("act", "do_publish");
        request.getParams().put("photo_image", photoImagePath);
        request.getParams().put("province", province);
        request.getParams().put("city", city);
        request.getParams().put("address", address);
        request.getParams().put("video_url", videoUrl);
        request.getParams().put("comment_restrict", comment_restrict);
        request.getParams().put("videoId", videoId);
        request.getParams().put("video_width", videoWidth);
        request.getParams().put("video_height", videoHeight);
        request.getParams().put("comment_restrict", comment_restrict);
        request.getParams().put("at_user_list", atUsers);
        request.getParams().put("itype", "xr");

        // Title and content are sent only when non-empty, so a null or empty string leaves the key
        // out of the request entirely.
        if (!TextUtils.isEmpty(title))
        {
            request.getParams().put("title", title);
        }
        if (!TextUtils.isEmpty(content))
        {
            request.getParams().put("content", content);
        }
        // goods_id and is_podcast_goods are sent together: with an empty podcastGoodsId,
        // isPodcastGoods is not sent, whatever its value.
        if (!TextUtils.isEmpty(podcastGoodsId))
        {
            request.getParams().put("goods_id", podcastGoodsId);
            request.getParams().put("is_podcast_goods", isPodcastGoods);
        }


        // Background music is not a parameter of this method but comes from the shared
        // PublishVideoSession, so it must be chosen earlier in the session; with no music model
        // set, no audio_id is sent.
        VideoMusicModel musicModel = PublishVideoSession.getInstance().getPublishMusicModel();
        if (musicModel != null)
        {
            request.getParams().put("audio_id", musicModel.getId());
        }


        request.execute(callback);
    }
}
