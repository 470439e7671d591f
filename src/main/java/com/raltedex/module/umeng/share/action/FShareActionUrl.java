/*
 * Share action for a link. The builder collects the URL and thumb and build creates the action.
 * fillShareAction writes title, description and URL as one text block, and refuses to share when
 * there is no URL.
 */
package com.raltedex.module.umeng.share.action;

import android.app.Activity;

import com.umeng.socialize.ShareAction;

/**
 * 分享一个链接：标题、描述和链接地址以文字分享（缩略图需要分享SDK的网页媒体，这里不用）
 */
public class FShareActionUrl extends FShareAction<FShareActionUrl.Builder>
{
    private final String mUrl;

    public FShareActionUrl(Builder builder)
    {
        super(builder);
        mUrl = builder.mUrl;
    }

    /**
     * 没有链接时不分享
     */
    @Override
    protected boolean fillShareAction(ShareAction shareAction)
    {
        if (mUrl == null || mUrl.isEmpty())
        {
            return false;
        }
        // Lines are joined with a newline; a null title or description appears as the text null.
        shareAction.withText(getTitle() + "\n" + getDescription() + "\n" + mUrl);
        return true;
    }

    public static class Builder extends FShareAction.Builder<Builder, FShareActionUrl>
    {
        private String mThumb;
        private String mUrl;

        public Builder(Activity activity)
        {
            super(activity);
        }

        public Builder setThumb(String thumb)
        {
            mThumb = thumb;
            return this;
        }

        /**
         * Returns the builder so setters can be chained before build.
         */
        public Builder setUrl(String url)
        {
            mUrl = url;
            return this;
        }

        @Override
        public FShareActionUrl build()
        {
            return new FShareActionUrl(this);
        }
    }
}
