/*
 * Binds store item models into goods rows that share one action button, with the button's label
 * and the position number controlled by mType. setType chooses the mode, and onBindData reads it,
 * so a change only shows in rows bound after it. Mode 1 hides the position and uses one label; any
 * other value shows the count-down position and another label. A button click goes to
 * CallBack.clickBuyOrPush and a row click goes to the adapter's item-click callbacks.
 */
package com.raltedex.module_merchant.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.raltedex.live.R;
import com.raltedex.live.module.common.glide.RequestOptionsDefault;
import com.raltedex.module_shop.model.App_shop_mystoreItemModel;
import com.sd.lib.adapter.FSimpleRecyclerAdapter;
import com.sd.lib.adapter.viewholder.FRecyclerViewHolder;

import java.util.List;

public class MerchantPushGoodsAdapter extends FSimpleRecyclerAdapter<App_shop_mystoreItemModel>
{

    private CallBack mCallBack;

    /**
     * Defaults to 0, so until setType(1) is called rows show their position and the
     * merchant_goods_text_2 label.
     */
    private int mType;

    public void setType(int type)
    {
        mType = type;
    }

    @Override
    public void onBindData(FRecyclerViewHolder<App_shop_mystoreItemModel> holder, final int position, final App_shop_mystoreItemModel model)
    {
        final TextView tv_position = holder.findViewById(R.id.tv_position);
        final ImageView ivShop = holder.findViewById(R.id.iv_shop);
        final TextView tv_shop = holder.findViewById(R.id.tv_shop);
        final TextView tv_dec = holder.findViewById(R.id.tv_dec);
        final TextView tv_price = holder.findViewById(R.id.tv_price);
        final TextView tvBuyOrPush = holder.findViewById(R.id.tv_buy_or_push);


        List<String> imgs = model.getImgs();
        if (imgs != null && imgs.size() > 0)
        {
            Glide.with(ivShop.getContext()).load(imgs.get(0)).apply(new RequestOptionsDefault()).into(ivShop);
        } else
        {
            // Cancels any load still running from the recycled row's previous item, then leaves
            // the image empty.
            Glide.with(ivShop.getContext()).clear(ivShop);
            ivShop.setImageDrawable(null);
        }
        tv_shop.setText(model.getName());
        tv_dec.setText(model.getDescription());
        tv_price.setText("¥ " + model.getPrice());
        // Counts down from the list size: with 3 items the rows read 3, 2, 1. The text is set even
        // in mode 1, where the view is then hidden.
        tv_position.setText(String.valueOf(getItemCount() - position));

        // Both branches set visibility and text because recycled rows would otherwise keep the
        // previous mode's state.
        if (mType == 1)
        {
            tv_position.setVisibility(View.GONE);
            tvBuyOrPush.setText(getContext().getString(R.string.merchant_goods_text_3));
        } else
        {
            tv_position.setVisibility(View.VISIBLE);
            tvBuyOrPush.setText(getContext().getString(R.string.merchant_goods_text_2));
        }

        holder.itemView.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                getCallbackHolder().notifyItemClickCallback(model, v);
            }
        });

        // One listener serves both modes; the callback decides what the click means, using its own
        // knowledge of the mode.
        tvBuyOrPush.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                if (mCallBack == null)
                {
                    return;
                }
                // Skipped silently while no callback is set.
                mCallBack.clickBuyOrPush(v, model);
            }
        });


    }

    public void setCallBack(CallBack callBack)
    {
        mCallBack = callBack;
    }

    @Override
    public int getLayoutId(ViewGroup parent, int viewType)
    {
        return R.layout.merchant_item_goods;
    }


    public interface CallBack
    {
        void clickBuyOrPush(View v, App_shop_mystoreItemModel model);

    }
}
