/*
 * Shows a card for goods pushed in a shop push message and hides it again after a delay. The view
 * starts hidden. bindData fills it from the message's goods and makes it visible, and
 * startDismissDelay schedules the hide through a delayed task. Detaching removes that pending
 * task. getGoodsModel returns the goods last shown; it stays set after the card hides and is null
 * only before the first valid bind.
 */
package com.raltedex.module_merchant.appview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.raltedex.live.R;
import com.raltedex.live.databinding.ViewMerchantGoodsPushBinding;
import com.raltedex.live.module.common.glide.GlideUtil;
import com.raltedex.module_shop.model.ShopGoodsDetailModel;
import com.raltedex.module_shop.model.custommsg.CustomMsgShopPush;
import com.sd.lib.utils.extend.FDelayTask;
import com.sd.libcore.view.FControlView;

public class MerchantGoodsPushView extends FControlView
{
    /**
     * When the task runs it only hides the card; the goods model is kept.
     */
    private final FDelayTask mDismissTask = new FDelayTask()
    {
        @Override
        protected void onRun()
        {
            setVisibility(View.GONE);
        }
    };

    private final ViewMerchantGoodsPushBinding mBinding;

    private ShopGoodsDetailModel mGoodsModel;

    public MerchantGoodsPushView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        setContentView(R.layout.view_merchant_goods_push);
        mBinding = ViewMerchantGoodsPushBinding.bind(getContentView());
        // The card starts hidden and only becomes visible once bindData receives a message that
        // has goods.
        setVisibility(GONE);
    }

    public ShopGoodsDetailModel getGoodsModel()
    {
        return mGoodsModel;
    }

    public void bindData(CustomMsgShopPush model)
    {
        // A null message or a message without goods leaves the previous goods, contents and
        // visibility unchanged.
        if (model == null)
            return;

        ShopGoodsDetailModel goods = model.getGoods();
        if (goods == null)
            return;

        mGoodsModel = goods;
        // The whole value from getImgs is handed to GlideUtil.load, which decides what to display.
        GlideUtil.load(goods.getImgs()).into(mBinding.ivGoods);
        mBinding.tvGoodsName.setText(goods.getName());
        mBinding.tvGoodsPrices.setText("¥" + goods.getPrice());

        setVisibility(View.VISIBLE);
    }

    /**
     * The delay is in the units FDelayTask.runDelay takes; calling this before bindData just hides
     * a view that is already hidden.
     */
    public void startDismissDelay(long delay)
    {
        mDismissTask.runDelay(delay);
    }

    @Override
    protected void onDetachedFromWindow()
    {
        super.onDetachedFromWindow();
        // Removes the pending hide so it cannot run on a view that is no longer attached.
        mDismissTask.removeDelay();
    }
}
