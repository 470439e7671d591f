/*
 * Product card that lives inside a layout rather than in a window, and starts hidden. setCommodify
 * fills in the product but keeps the card hidden, and showProductDialog then reveals it,
 * optionally with a 300 ms fade-in, once a product is set. Tapping close hides the card. Tapping
 * the product image or the goto icon hands the stored product to the callback. View visibility is
 * the only showing state: isShowing checks for VISIBLE.
 */
package com.raltedex.module_small_video.dialog;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AlphaAnimation;

import com.raltedex.live.R;
import com.raltedex.live.databinding.SmvViewRecommendProductBinding;
import com.raltedex.live.module.common.glide.GlideUtil;
import com.raltedex.module_small_video.model.SMVideoCommodityModel;
import com.sd.lib.utils.FViewUtil;
import com.sd.libcore.view.FControlView;

/**
 * 小视频上浮出的推荐商品卡片（布局里的视图，不是窗口），点击前往商品页面
 */
public class SMVRecommendProductDialog extends FControlView
{
    private final SmvViewRecommendProductBinding mBinding;
    private SMVideoCommodityModel mCommodity;
    private RecommendProductClickCallback mCallback;

    public SMVRecommendProductDialog(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        setContentView(R.layout.smv_view_recommend_product);
        mBinding = SmvViewRecommendProductBinding.bind(getContentView());
        mBinding.ivClose.setOnClickListener(this);
        mBinding.ivGoto.setOnClickListener(this);
        mBinding.ivProduct.setOnClickListener(this);
        // The viewer avatars and viewer count are hidden here and never shown anywhere in this
        // class.
        FViewUtil.setVisibleOrGone(mBinding.ivSawPeople1, false);
        FViewUtil.setVisibleOrGone(mBinding.ivSawPeople2, false);
        FViewUtil.setVisibleOrGone(mBinding.tvSawCount, false);
        // Stays hidden until showProductDialog is called after a product is set.
        setVisibility(GONE);
    }

    public void setCallback(RecommendProductClickCallback callback)
    {
        mCallback = callback;
    }

    /**
     * 设置商品，卡片先不显示
     */
    public void setCommodify(SMVideoCommodityModel commodity)
    {
        mCommodity = commodity;
        mBinding.tvTitle.setText(R.string.smv_video_recommend_product_small_title);
        // The commodity is dereferenced directly, so passing null throws here.
        mBinding.tvProductTitle.setText(commodity.getCommodity_name());
        mBinding.tvProductDetail.setText(commodity.getCommodity_price());
        GlideUtil.load(commodity.getCommodity_image()).into(mBinding.ivProduct);
        // Hiding after each rebind means a new product never appears on its own, and any fade
        // still running is cancelled.
        dismissProductDialog();
    }

    /**
     * 显示商品卡片
     *
     * @param anim 是否渐显
     */
    public void showProductDialog(boolean anim)
    {
        // No product means nothing to show; an already visible card returns early so the fade does
        // not restart.
        if (mCommodity == null || isShowing())
        {
            return;
        }
        setVisibility(VISIBLE);
        if (anim)
        {
            // Fades alpha from 0 to 1 over 300 ms.
            AlphaAnimation animation = new AlphaAnimation(0f, 1f);
            animation.setDuration(300);
            startAnimation(animation);
        }
    }

    public void dismissProductDialog()
    {
        // Stops any running fade so a hidden card does not keep animating.
        clearAnimation();
        setVisibility(GONE);
    }

    public boolean isShowing()
    {
        return getVisibility() == VISIBLE;
    }

    @Override
    public void onClick(View v)
    {
        // Runs the base FControlView click handling before this class's own.
        super.onClick(v);
        if (v == mBinding.ivClose)
        {
            dismissProductDialog();
        } else if (v == mBinding.ivGoto || v == mBinding.ivProduct)
        {
            // Taps do nothing until both a product and a callback are set.
            if (mCommodity != null && mCallback != null)
            {
                mCallback.onGoto(mCommodity);
            }
        }
    }

    public interface RecommendProductClickCallback
    {
        void onGoto(SMVideoCommodityModel commod);
    }
}
