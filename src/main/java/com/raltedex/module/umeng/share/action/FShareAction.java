package com.raltedex.module.umeng.share.action;

import android.app.Activity;

import com.raltedex.module.umeng.share.appview.AppShareView;
import com.raltedex.module.umeng.share.common.UmengShareManager;
import com.raltedex.module.umeng.share.dialog.AppShareDialog;
import com.raltedex.module.umeng.share.platform.SharePlatform;
import com.raltedex.module.umeng.share.platform.SharePlatformQQ;
import com.raltedex.module.umeng.share.platform.SharePlatformQzone;
import com.raltedex.module.umeng.share.platform.SharePlatformSina;
import com.raltedex.module.umeng.share.platform.SharePlatformWechat;
import com.raltedex.module.umeng.share.platform.SharePlatformWechatCircle;
import com.raltedex.module.umeng.share.platform.UMSharePlatform;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

/**
 * Base for one share payload. Subclasses attach their content in fillShareAction; the base class
 * sets the description text, the callback and the target platform.
 */
public abstract class FShareAction<B extends FShareAction.Builder>
{
    /**
     * Return false to abort the share. share() then reports onCancel for the chosen platform
     * instead of sending anything.
     */
    protected abstract boolean fillShareAction(ShareAction shareAction);

    private final Activity mActivity;
    private final String mTitle;
    private final String mDescription;

    public FShareAction(B builder)
    {
        if (builder == null)
            throw new IllegalArgumentException("builder is null");

        mActivity = builder.mActivity;
        // A null title or description is replaced by fixed placeholder text, so the getters never
        // return null.
        mTitle = builder.mTitle != null ? builder.mTitle : "title";
        mDescription = builder.mDescription != null ? builder.mDescription : "description";
    }

    public final String getTitle()
    {
        return mTitle;
    }

    public final String getDescription()
    {
        return mDescription;
    }

    /**
     * A null listener is replaced by a no-op listener, so every path below can call it without a
     * check. A disabled platform gets onCancel and no ShareAction is built.
     */
    public final void share(final UMSharePlatform sharePlatform, final UMShareListener listener)
    {
        UMShareListener listenerTmp = listener;
        if (listenerTmp == null)
        {
            listenerTmp = DEFAULT_SHARE_LISTENER;
        }

        if (!sharePlatform.isEnable())
        {
            listenerTmp.onCancel(sharePlatform.platform);
            return;
        }

        final ShareAction shareAction = new ShareAction(mActivity);
        shareAction.withText(getDescription());
        shareAction.setCallback(listenerTmp);

        if (fillShareAction(shareAction))
        {
            shareAction.setPlatform(sharePlatform.platform).share();
        } else
        {
            listenerTmp.onCancel(sharePlatform.platform);
        }
    }

    /**
     * 打开分享页面
     */
    public final void openShare(final UMShareListener listener)
    {
        // When sharing is turned off as a whole, no dialog is shown. The listener gets onCancel
        // with WEIXIN as the platform.
        if (!UmengShareManager.isShareEnable())
        {
            (listener != null ? listener : DEFAULT_SHARE_LISTENER).onCancel(SHARE_MEDIA.WEIXIN);
            return;
        }

        shareDialog(listener).build().show();
    }

    /**
     * Returns the builder unbuilt, so callers can add more platforms before build(). The order of
     * the calls sets the display order.
     */
    public final AppShareDialog.Builder shareDialog(final UMShareListener listener)
    {
        AppShareView.OnClickSharePlatformCallback callback = new AppShareView.OnClickSharePlatformCallback()
        {
            @Override
            public void onClickSharePlatform(SharePlatform sharePlatform)
            {
                // Only UMSharePlatform clicks reach share(). Clicks on other platform types added
                // to this builder are ignored here.
                if (sharePlatform instanceof UMSharePlatform)
                {
                    share((UMSharePlatform) sharePlatform, listener);
                }
            }
        };

        AppShareDialog.Builder builder = new AppShareDialog.Builder(mActivity);
        builder.addSharePlatform(new SharePlatformWechat(), callback)
                .addSharePlatform(new SharePlatformWechatCircle(), callback)
                .addSharePlatform(new SharePlatformQQ(), callback)
                .addSharePlatform(new SharePlatformQzone(), callback)
                .addSharePlatform(new SharePlatformSina(), callback);
        return builder;
    }

    private static final UMShareListener DEFAULT_SHARE_LISTENER = new UMShareListener()
    {
        @Override
        public void onResult(SHARE_MEDIA share_media)
        {
        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable)
        {
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media)
        {
        }

        @Override
        public void onStart(SHARE_MEDIA share_media)
        {
        }
    };

    /**
     * B is the concrete builder type, so the setters chain without casts. R is what build()
     * returns.
     */
    public static abstract class Builder<B extends Builder, R extends FShareAction>
    {
        final Activity mActivity;
        String mTitle;
        String mDescription;

        public Builder(Activity activity)
        {
            if (activity == null)
                throw new IllegalArgumentException("activity is null");

            mActivity = activity;
        }

        public B setTitle(String title)
        {
            mTitle = title;
            return (B) this;
        }

        public B setDescription(String description)
        {
            this.mDescription = description;
            return (B) this;
        }

        public abstract R build();
    }
}
