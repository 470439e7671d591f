package com.raltedex.module.umeng.share.dialog;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;

import com.raltedex.module.umeng.share.R;
import com.raltedex.module.umeng.share.appview.AppShareView;
import com.raltedex.module.umeng.share.platform.SharePlatform;
import com.sd.lib.dialoger.impl.FDialoger;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 分享弹出层
 */
public class AppShareDialog extends FDialoger
{
    private AppShareView view_share;

    private final Map<SharePlatform, AppShareView.OnClickSharePlatformCallback> mMapPlatform = new LinkedHashMap<>();

    /**
     * A click first dismisses the dialog, then returns false so the platform callback still runs.
     */
    private AppShareDialog(Activity activity, Builder builder)
    {
        super(activity);
        setContentView(R.layout.share_dialog_app_share);

        setPadding(0, 0, 0, 0);
        setCanceledOnTouchOutside(true);
        setGravity(Gravity.BOTTOM);

        view_share = (AppShareView) findViewById(R.id.view_share);
        view_share.setCallback(new AppShareView.Callback()
        {
            @Override
            public boolean onClickSharePlatform(SharePlatform sharePlatform)
            {
                dismiss();
                return false;
            }
        });

        // Copied here because the view is filled only later, in onCreate.
        mMapPlatform.putAll(builder.mMapPlatform);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // AppShareView checks isEnable at this point, so platforms disabled when the dialog is
        // created are left out.
        for (Map.Entry<SharePlatform, AppShareView.OnClickSharePlatformCallback> item : mMapPlatform.entrySet())
        {
            getShareView().addSharePlatform(item.getKey(), item.getValue());
        }
        getShareView().bindData();
    }

    private AppShareView getShareView()
    {
        return view_share;
    }

    public static class Builder
    {
        private final Map<SharePlatform, AppShareView.OnClickSharePlatformCallback> mMapPlatform = new LinkedHashMap<>();
        private final Activity mActivity;

        public Builder(Activity activity)
        {
            mActivity = activity;
        }

        public Builder addSharePlatform(SharePlatform platform, AppShareView.OnClickSharePlatformCallback callback)
        {
            // Nulls are accepted here. AppShareView drops them later.
            mMapPlatform.put(platform, callback);
            return this;
        }

        public AppShareDialog build()
        {
            return new AppShareDialog(mActivity, this);
        }
    }
}
