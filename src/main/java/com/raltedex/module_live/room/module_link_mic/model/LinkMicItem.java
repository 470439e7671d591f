/*
 * Describes one link-mic participant: the user id, the address this user pushes to, the
 * accelerated address others pull from, and where the picture is placed as fractions of the
 * screen. isLocalUserLinkMic ties the entry to the logged-in user.
 */
package com.raltedex.module_live.room.module_link_mic.model;

import android.text.TextUtils;
import com.raltedex.module_common.dao.UserModelDao;

/**
 * 一个连麦用户的推拉流地址和画面位置
 */
public class LinkMicItem
{
    private String user_id;
    /**
     * 连麦用户自己的推流地址
     */
    private String push_rtmp2;
    /**
     * 其他人看这个连麦用户的加速拉流地址
     */
    private String play_rtmp2_acc;
    /**
     * 画面位置，按屏幕宽高的比例
     */
    private LayoutParams layout_params;

    public String getUser_id()
    {
        return user_id;
    }

    public void setUser_id(String user_id)
    {
        this.user_id = user_id;
    }

    public String getPush_rtmp2()
    {
        return push_rtmp2;
    }

    public void setPush_rtmp2(String push_rtmp2)
    {
        this.push_rtmp2 = push_rtmp2;
    }

    public String getPlay_rtmp2_acc()
    {
        return play_rtmp2_acc;
    }

    public void setPlay_rtmp2_acc(String play_rtmp2_acc)
    {
        this.play_rtmp2_acc = play_rtmp2_acc;
    }

    public LayoutParams getLayout_params()
    {
        return layout_params;
    }

    public void setLayout_params(LayoutParams layout_params)
    {
        this.layout_params = layout_params;
    }

    /**
     * 是否当前登录用户在连麦
     */
    public boolean isLocalUserLinkMic()
    {
        // TextUtils.equals treats two nulls as equal, so this returns true if both user_id and the
        // stored user id are null.
        return TextUtils.equals(user_id, UserModelDao.getUserId());
    }

    /**
     * 连麦画面的位置和大小，都是相对屏幕宽高的比例[0-1]
     */
    public static class LayoutParams
    {
        /**
         * Horizontal position as a fraction of screen width; 0.5 on a 1080px-wide screen means
         * 540px.
         */
        private float location_x;
        /**
         * Vertical position as a fraction of screen height; 0.25 on a 1920px-high screen means
         * 480px.
         */
        private float location_y;
        /**
         * Picture width as a fraction of screen width; 0.25 on a 1080px screen is 270px.
         */
        private float image_width;
        /**
         * Picture height as a fraction of screen height, scaled the same way as the width.
         */
        private float image_height;

        public float getLocation_x()
        {
            return location_x;
        }

        public void setLocation_x(float location_x)
        {
            this.location_x = location_x;
        }

        public float getLocation_y()
        {
            return location_y;
        }

        public void setLocation_y(float location_y)
        {
            this.location_y = location_y;
        }

        public float getImage_width()
        {
            return image_width;
        }

        public void setImage_width(float image_width)
        {
            this.image_width = image_width;
        }

        public float getImage_height()
        {
            return image_height;
        }

        public void setImage_height(float image_height)
        {
            this.image_height = image_height;
        }
    }
}
