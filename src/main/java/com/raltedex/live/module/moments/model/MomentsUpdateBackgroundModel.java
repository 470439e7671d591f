/*
 * Response to the background image change, which adds the returned weibo_photo_img string to the
 * BaseResponse fields.
 */
package com.raltedex.live.module.moments.model;

import com.raltedex.live.module.http.model.BaseResponse;

public class MomentsUpdateBackgroundModel extends BaseResponse
{
    private String weibo_photo_img;

    public String getWeibo_photo_img()
    {
        return weibo_photo_img;
    }

    public void setWeibo_photo_img(String weibo_photo_img)
    {
        this.weibo_photo_img = weibo_photo_img;
    }
}
