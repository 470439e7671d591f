/*
 * Small clickable product entry on a short video. The caller sets its text and icon, and a click
 * on the view itself notifies the registered callback.
 */
package com.raltedex.module_small_video.appview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.raltedex.live.R;
import com.raltedex.live.databinding.SmvViewRecommendProductSmallBinding;
import com.sd.libcore.view.FControlView;

/**
 * 小视频上的推荐商品小入口，点击展开商品详情
 */
public class SMVRecommedProductSmallView extends FControlView
{
    private final SmvViewRecommendProductSmallBinding mBinding;
    private RecommendProductSmallCallback mCallback;

    public SMVRecommedProductSmallView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        setContentView(R.layout.smv_view_recommend_product_small);
        mBinding = SmvViewRecommendProductSmallBinding.bind(getContentView());
        // Registers the view as its own click listener, so taps reach onClick below.
        setOnClickListener(this);
    }

    public void setCallback(RecommendProductSmallCallback callback)
    {
        mCallback = callback;
    }

    public void setText(String text)
    {
        mBinding.tvProductSmall.setText(text);
    }

    public void setIcon(int resId)
    {
        mBinding.ivIcon.setImageResource(resId);
    }

    @Override
    public void onClick(View v)
    {
        super.onClick(v);
        // Only clicks on the whole view fire the callback, and nothing happens when no callback is
        // set.
        if (v == this && mCallback != null)
        {
            mCallback.onProductClick();
        }
    }

    public interface RecommendProductSmallCallback
    {
        void onProductClick();
    }
}
