/*
 * Shows a centered, outside-cancelable popup for a purchase message in the live room. The
 * constructor inflates and binds the layout once, then initData copies the buyer, goods,
 * description, quantity and score from the message into the views. The extra tips block is shown
 * only when the room's LiveInfo reports the current user as creator.
 */
package com.raltedex.module_shop.dialog;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;

import com.raltedex.live.R;
import com.raltedex.live.databinding.DialogShopGoodsBuySuccessBinding;
import com.raltedex.live.module.common.glide.GlideUtil;
import com.raltedex.live.module.common.model.UserModel;
import com.raltedex.module_live.common.LiveInfo;
import com.raltedex.module_shop.model.ShopGoodsDetailModel;
import com.raltedex.module_shop.model.custommsg.CustomMsgShopBuySuccess;
import com.sd.lib.dialoger.impl.FDialoger;

/**
 * 直播间有观众购买了商品，主播还会看到给购买者的提示
 */
public class ShopGoodsBuySuccessDialog extends FDialoger
{
    private final DialogShopGoodsBuySuccessBinding mBinding;

    public ShopGoodsBuySuccessDialog(Activity activity)
    {
        super(activity);
        setContentView(R.layout.dialog_shop_goods_buy_success);
        // Binding has to follow setContentView, because it binds the content view that this call
        // has just set.
        mBinding = DialogShopGoodsBuySuccessBinding.bind(getContentView());
        setGravity(Gravity.CENTER);
        setCanceledOnTouchOutside(true);
    }

    public void initData(CustomMsgShopBuySuccess msg)
    {
        final UserModel user = msg.getUser();
        // A null user or null goods skips that block, and those views keep whatever they showed
        // before.
        if (user != null)
        {
            GlideUtil.loadHeadImage(user.getHead_image()).into(mBinding.ivHeader);
            mBinding.tvName.setText(user.getNick_name());
        }
        final ShopGoodsDetailModel goods = msg.getGoods();
        if (goods != null)
        {
            GlideUtil.load(goods.getImgs()).into(mBinding.ivGoods);
            mBinding.tvGoods.setText(goods.getName());
        }
        mBinding.tvGoodsDes.setText(msg.getDesc());
        // The quantity is prefixed with x, so a num of 3 shows as "x3".
        mBinding.tvNum.setText("x" + msg.getNum());
        mBinding.tvScore.setText(msg.getScore());
        // The creator check is made each time initData runs, using the owner activity's live info.
        final boolean isCreator = LiveInfo.get(getOwnerActivity()).isCreator();
        mBinding.llBuyCreaterTips.setVisibility(isCreator ? View.VISIBLE : View.GONE);
    }
}
