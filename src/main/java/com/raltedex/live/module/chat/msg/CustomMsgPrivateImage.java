/*
 * Private-chat image message that stores a local file path together with the image's pixel width
 * and height, which are read when the path is set. The view-size methods scale those dimensions so
 * the longer side fits a 120dp box. getAvailableUri turns the path into a file URI string, and the
 * preview text is fixed at [图片].
 */
package com.raltedex.live.module.chat.msg;

import android.graphics.BitmapFactory;
import android.net.Uri;
import android.text.TextUtils;

import com.raltedex.live.module.im.constant.CustomMsgType;
import com.sd.lib.im.annotation.MsgData;
import com.sd.lib.utils.context.FResUtil;

import java.io.File;

/**
 * 私聊图片消息，path是图片文件
 */
@MsgData(type = CustomMsgType.MSG_PRIVATE_IMAGE)
public class CustomMsgPrivateImage extends CustomMsgChat
{
    private String path;
    private int width;
    private int height;

    public String getPath()
    {
        return path;
    }

    /**
     * 设置图片文件，同时读出图片宽高
     */
    public void setPath(String path)
    {
        this.path = path;
        // A null or empty path is still stored, but width and height keep their previous values.
        if (!TextUtils.isEmpty(path))
        {
            final BitmapFactory.Options options = new BitmapFactory.Options();
            // Bounds-only decoding fills outWidth and outHeight without allocating pixels; on a
            // decode error both are -1, which makes getViewSize fall back to the square maximum.
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(path, options);
            width = options.outWidth;
            height = options.outHeight;
        }
    }

    /**
     * 可以加载的图片地址
     */
    public String getAvailableUri()
    {
        if (TextUtils.isEmpty(path))
            return null;
        return Uri.fromFile(new File(path)).toString();
    }

    /**
     * 显示宽度：最长边缩放到120dp
     */
    public int getViewWidth()
    {
        return getViewSize(width, height);
    }

    public int getViewHeight()
    {
        return getViewSize(height, width);
    }

    private static int getViewSize(int size, int other)
    {
        final int max = FResUtil.dp2px(120);
        if (size <= 0 || other <= 0)
            return max;
        // Scales max by this side over the longer side, so width 400, height 200 and a max of 360
        // px give a width of 360 and a height of 180; the float division keeps the ratio until the
        // cast truncates.
        return (int) (max * size / (float) Math.max(size, other));
    }

    @Override
    public String getConversationDesc()
    {
        return getConversationDescription();
    }

    @Override
    public String getConversationDescription()
    {
        return "[图片]";
    }
}
