/*
 * Binds store item models into rows of a numbered goods list. Each row shows the first image,
 * name, description, price and a count-down position, and hides the cart button for items whose
 * type is 1. A row click goes through the adapter's own item-click callbacks. The cart and buy
 * icons report to the CallBack passed to setCallBack, and those clicks are dropped while no
 * callback is set. Listeners are attached again on every bind, so each one captures the model of
 * the row's current item.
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

public class MerchantGoodsPushedAdapter extends FSimpleRecyclerAdapter<App_shop_mystoreItemModel>
{
    /**
     * Stays null until setCallBack is called; until then cart and buy clicks return without doing
     * anything.
     */
    private CallBack mCallBack;

    @Override
    public void onBindData(FRecyclerViewHolder<App_shop_mystoreItemModel> holder, final int position, final App_shop_mystoreItemModel model)
    {
        final TextView tv_position = holder.findViewById(R.id.tv_position);
        final ImageView ivShop = holder.findViewById(R.id.iv_shop);
        final TextView tv_shop = holder.findViewById(R.id.tv_shop);
        final TextView tv_dec = holder.findViewById(R.id.tv_dec);
        final TextView tv_price = holder.findViewById(R.id.tv_price);
        final ImageView iv_add_shopping_cart = holder.findViewById(R.id.iv_add_shopping_cart);
        final ImageView iv_buy_goods = holder.findViewById(R.id.iv_buy_goods);

        // 商品类型
        if (model.getType() == 1)
        {
            // 隐藏购物车按钮
            iv_add_shopping_cart.setVisibility(View.GONE);
        } else
        {
            // Both branches set visibility because rows are recycled; a row last used for a type 1
            // item would otherwise keep its cart button hidden.
            iv_add_shopping_cart.setVisibility(View.VISIBLE);
        }

        List<String> imgs = model.getImgs();
        if (imgs != null && imgs.size() > 0)
        {
            Glide.with(ivShop.getContext()).load(imgs.get(0)).apply(new RequestOptionsDefault()).into(ivShop);
        } else
        {
            // Clearing the Glide request first stops a pending load for the row's previous item
            // from filling the image later; the drawable is then nulled so no old picture stays.
            Glide.with(ivShop.getContext()).clear(ivShop);
            ivShop.setImageDrawable(null);
        }
        tv_shop.setText(model.getName());
        tv_dec.setText(model.getDescription());
        // The price is shown as received from the model, with a yuan sign and a space in front and
        // no formatting.
        tv_price.setText("¥ " + model.getPrice());
        // Numbers count down from the list size: with 5 items, position 0 shows "5" and position 4
        // shows "1".
        tv_position.setText(String.valueOf(getItemCount() - position));

        holder.itemView.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // The whole row reports through the adapter's item-click callback, which is
                // separate from mCallBack.
                getCallbackHolder().notifyItemClickCallback(model, v);
            }
        });

        iv_add_shopping_cart.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                if (mCallBack == null)
                {
                    return;
                }
                mCallBack.clickAddShopping(v, model);
            }
        });

        iv_buy_goods.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                if (mCallBack == null)
                {
                    return;
                }
                mCallBack.clickBuy(v, model);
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
        return R.layout.merchant_item_goods_pushed;
    }


    /**
     * Implemented by the screen that owns the list; each method gets the clicked view and the
     * row's model.
     */
    public interface CallBack
    {
        void clickAddShopping(View v, App_shop_mystoreItemModel model);

        void clickBuy(View v, App_shop_mystoreItemModel model);

    }
}
