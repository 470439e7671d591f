/*
 * Inflates the merchant goods display layout, binds it, and sends clicks on its goods-tag and
 * goods-push child views to one Callback. A push click also passes whatever goods model the push
 * view holds at that moment. getPushView lets outside code reach that child to fill it.
 */
package com.raltedex.module_merchant.bvc_view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.raltedex.live.R;
import com.raltedex.live.databinding.ViewMerchantGoodsDisplayBinding;
import com.raltedex.module_merchant.appview.MerchantGoodsPushView;
import com.raltedex.module_shop.model.ShopGoodsDetailModel;
import com.sd.libcore.view.FViewGroup;

public class MerchantGoodsDisplayView extends FViewGroup
{
    private final ViewMerchantGoodsDisplayBinding mBinding;
    /**
     * Must be set before either child can be clicked, because onClick calls it with no null check.
     */
    private Callback mCallback;

    public MerchantGoodsDisplayView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        setContentView(R.layout.view_merchant_goods_display);
        mBinding = ViewMerchantGoodsDisplayBinding.bind(getContentView());
        // The view registers itself as the listener for both children, so both clicks arrive in
        // onClick below.
        mBinding.viewGoodsTag.setOnClickListener(this);
        mBinding.viewGoodsPush.setOnClickListener(this);
    }

    public void setCallback(Callback callback)
    {
        mCallback = callback;
    }

    public MerchantGoodsPushView getPushView()
    {
        return mBinding.viewGoodsPush;
    }

    @Override
    public void onClick(View v)
    {
        super.onClick(v);

        if (v == mBinding.viewGoodsTag)
        {
            mCallback.onClickGoodsTag();
        } else if (v == mBinding.viewGoodsPush)
        {
            // The model is read at click time, so the callback gets the goods most recently put
            // into the push view.
            mCallback.onClickGoodsPush(mBinding.viewGoodsPush.getGoodsModel());
        }
    }

    /**
     * 回调接口
     */
    public interface Callback
    {
        /**
         * 点击商品标签
         */
        void onClickGoodsTag();

        /**
         * 点击商品推送
         *
         * @param goods 当前推送商品
         */
        void onClickGoodsPush(ShopGoodsDetailModel goods);
    }
}
