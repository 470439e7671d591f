package com.raltedex.module.umeng.share.appview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.raltedex.module.umeng.share.R;
import com.raltedex.module.umeng.share.platform.SharePlatform;
import com.sd.lib.adapter.FSimpleRecyclerAdapter;
import com.sd.lib.adapter.viewholder.FRecyclerViewHolder;
import com.sd.lib.views.FRecyclerView;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Horizontal row of share platforms. A click goes first to the Callback, then to that platform's
 * own callback.
 */
public class AppShareView extends FrameLayout
{
    private final FSimpleRecyclerAdapter<SharePlatform> mAdapter = new FSimpleRecyclerAdapter<SharePlatform>()
    {
        @Override
        public void onBindData(FRecyclerViewHolder<SharePlatform> holder, int position, final SharePlatform model)
        {
            final ImageView iv_image = holder.itemView.findViewById(R.id.iv_image);
            final TextView tv_name = holder.itemView.findViewById(R.id.tv_name);
            final View ll_share = holder.itemView.findViewById(R.id.ll_share);

            iv_image.setImageResource(model.imageResId);
            tv_name.setText(model.name);

            ll_share.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    // If the Callback returns true, handling stops here. Otherwise the callback
                    // registered in addSharePlatform runs.
                    if (mCallback != null)
                    {
                        if (mCallback.onClickSharePlatform(model))
                            return;
                    }

                    // The lookup is by instance, because SharePlatform does not override equals or
                    // hashCode.
                    final OnClickSharePlatformCallback callback = mMapPlatform.get(model);
                    if (callback != null)
                    {
                        callback.onClickSharePlatform(model);
                    }
                }
            });
        }

        @Override
        public int getLayoutId(ViewGroup parent, int viewType)
        {
            return R.layout.share_item_share_view;
        }
    };

    private FRecyclerView ll_platform;
    private Callback mCallback;

    /**
     * LinkedHashMap keeps insertion order, which becomes the displayed order in bindData.
     */
    private final Map<SharePlatform, OnClickSharePlatformCallback> mMapPlatform = new LinkedHashMap<>();

    public AppShareView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        LayoutInflater.from(getContext()).inflate(R.layout.share_view_app_share, this, true);

        ll_platform = (FRecyclerView) findViewById(R.id.ll_platform);
        // 0: horizontal
        ll_platform.setLinearLayoutManager(RecyclerView.HORIZONTAL);
        ll_platform.setAdapter(mAdapter);
    }

    public void setCallback(Callback callback)
    {
        mCallback = callback;
    }

    /**
     * Call this after the addSharePlatform calls. Platforms added later are not shown until it
     * runs again.
     */
    public void bindData()
    {
        final List<SharePlatform> listPlatform = new ArrayList<>(mMapPlatform.keySet());
        mAdapter.getDataHolder().setData(listPlatform);
    }

    /**
     * A null platform or callback is dropped silently. So is a platform whose isEnable() is false
     * at this moment. Adding the same instance again replaces its callback.
     */
    public void addSharePlatform(SharePlatform platform, OnClickSharePlatformCallback callback)
    {
        if (platform != null && callback != null)
        {
            if (platform.isEnable())
            {
                mMapPlatform.put(platform, callback);
            }
        }
    }

    public interface Callback
    {
        /**
         * 在这个方法中已经进行了isEnable的检查
         *
         * @param sharePlatform
         * @return true-拦截，其他什么都不做，false-不拦截，继续执行onClickSharePlatform的回调
         */
        boolean onClickSharePlatform(SharePlatform sharePlatform);
    }

    public interface OnClickSharePlatformCallback
    {
        void onClickSharePlatform(SharePlatform sharePlatform);
    }
}
