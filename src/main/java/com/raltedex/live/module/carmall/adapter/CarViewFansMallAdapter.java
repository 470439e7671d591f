/*
 * Binds FansVehicleModel rows that show an icon, name, nick name and fans rank, plus a use button
 * and a change button whose state depends on is_use. Button presses go to an optional Callback set
 * by the owning view; if none is set, they do nothing. Call setIsAnchor before the first bind,
 * because it decides whether the change button can appear, and rows already bound keep their state
 * until they are bound again.
 */
package com.raltedex.live.module.carmall.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.raltedex.live.module.carmall.R;
import com.raltedex.live.module.carmall.model.FansVehicleModel;
import com.raltedex.live.module.common.glide.GlideUtil;
import com.sd.lib.adapter.FSimpleRecyclerAdapter;
import com.sd.lib.adapter.viewholder.FRecyclerViewHolder;

/**
 * 座驾商城-守护商城-View布局
 */
public class CarViewFansMallAdapter extends FSimpleRecyclerAdapter<FansVehicleModel>
{
    /**
     * Read at bind time. When true, the change button stays hidden even for a vehicle that is in
     * use.
     */
    private boolean isAnchor;//是否是主播
    private Callback mCallback;

    @Override
    public int getLayoutId(ViewGroup parent, int viewType)
    {
        return R.layout.car_item_fans_mall;
    }

    @Override
    public void onBindData(FRecyclerViewHolder<FansVehicleModel> holder, int position, final FansVehicleModel model)
    {
        ImageView iv_icon = holder.findViewById(R.id.iv_icon);
        TextView tv_name = holder.findViewById(R.id.tv_name);
        TextView tv_anchor = holder.findViewById(R.id.tv_anchor);
        TextView tv_level = holder.findViewById(R.id.tv_level);
        TextView tv_use = holder.findViewById(R.id.tv_use);//使用
        TextView tv_change = holder.findViewById(R.id.tv_change);

        // An is_use of 1 picks the gray style with string text_4. Any other value, such as 0,
        // picks the main-color style with text_3 and hides the change button.
        if (model.getIs_use() == 1)
        {
            tv_use.setText(getContext().getString(R.string.car_my_mall_list_text_4));
            tv_use.setTextColor(getContext().getResources().getColor(R.color.res_text_gray_l));
            tv_use.setBackground(getContext().getResources().getDrawable(R.drawable.res_layer_gray_corner_l));

            if (isAnchor)//主播页面隐藏
            {
                tv_change.setVisibility(View.GONE);
            } else
            {
                tv_change.setVisibility(View.VISIBLE);
                // The listener is only attached while the button is visible. A recycled row that
                // later hides the button keeps the old listener, but a GONE view cannot be
                // clicked.
                tv_change.setOnClickListener(new View.OnClickListener()
                {
                    @Override
                    public void onClick(View v)
                    {
                        if (mCallback != null)
                        {
                            mCallback.onClickChange(model);
                        }
                    }
                });
            }
        } else
        {
            tv_change.setVisibility(View.GONE);

            tv_use.setText(getContext().getString(R.string.car_my_mall_list_text_3));
            tv_use.setTextColor(getContext().getResources().getColor(R.color.white));
            tv_use.setBackground(getContext().getResources().getDrawable(R.drawable.res_layer_main_color_corner_l));
        }


        GlideUtil.load(model.getIcon()).into(iv_icon);

        tv_name.setText(model.getName());
        tv_anchor.setText(model.getNick_name());
        tv_level.setText(model.getFans_rank());
        // This listener is attached in both states, so pressing the use button always reports
        // onClickToggleUse with this row's model.
        tv_use.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                if (mCallback != null)
                {
                    mCallback.onClickToggleUse(model);
                }
            }
        });
    }

    public void setIsAnchor(boolean isAnchor)
    {
        this.isAnchor = isAnchor;
    }

    public void setCallback(Callback callback)
    {
        mCallback = callback;
    }

    /**
     * Implemented by the list view. onClickToggleUse fires from the use button of every row.
     * onClickChange fires only from rows that are in use when anchor mode is off.
     */
    public interface Callback
    {
        void onClickToggleUse(FansVehicleModel model);

        void onClickChange(FansVehicleModel model);
    }
}
