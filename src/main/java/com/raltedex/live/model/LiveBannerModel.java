/*
 * Banner item that keeps an image, a url and a title. When clicked, it turns the url into an
 * Intent that opens the web view activity.
 */
package com.raltedex.live.model;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.raltedex.live.activity.LiveWebViewActivity;

/**
 * 首页广告，点击打开url网页
 */
public class LiveBannerModel
{
    private String image;
    private String url;
    private String title;

    public String getImage()
    {
        return image;
    }

    public void setImage(String image)
    {
        this.image = image;
    }

    public String getUrl()
    {
        return url;
    }

    public void setUrl(String url)
    {
        this.url = url;
    }

    public String getTitle()
    {
        return title;
    }

    public void setTitle(String title)
    {
        this.title = title;
    }

    /**
     * 点击广告要打开的界面，没有地址返回null
     */
    public Intent parseType(Activity activity)
    {
        // TextUtils.isEmpty is true for both null and "", so a banner without a url yields null
        // and callers must check for it before starting the Intent.
        if (TextUtils.isEmpty(url))
            return null;
        final Intent intent = new Intent(activity, LiveWebViewActivity.class);
        // The url travels under the extra key "extra_url".
        intent.putExtra("extra_url", url);
        return intent;
    }
}
