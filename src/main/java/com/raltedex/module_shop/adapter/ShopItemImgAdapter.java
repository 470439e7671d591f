/*
 * Binds image slots in a picker grid where each ShopImageModel is either an empty slot (null uri)
 * or a chosen picture. Empty slots forward taps to the adapter's item-click callback, and picture
 * slots show a delete icon that reports the position, model and row view to an optional remove
 * listener. The type set in the constructor decides whether every row shows its hint text.
 */
package com.raltedex.module_shop.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.raltedex.live.R;
import com.raltedex.live.module.common.glide.GlideUtil;
import com.raltedex.module_shop.model.ShopImageModel;
import com.sd.lib.adapter.FSimpleAdapter;
import com.sd.lib.utils.FViewUtil;

public class ShopItemImgAdapter extends FSimpleAdapter<ShopImageModel>
{
    private OnItemRemoveListener mListener;
    /**
     * 0 makes the hint text visible on every row; any other value hides it.
     */
    private int type;

    public ShopItemImgAdapter(Activity activity, int type)
    {
        super(activity);
        this.type = type;
    }

    @Override
    public void onBindData(final int position, final View convertView, ViewGroup parent, final ShopImageModel model)
    {
        ImageView ivImage = get(R.id.iv_item_img, convertView);
        ImageView ivDelete = get(R.id.iv_item_remove, convertView);
        TextView tv = get(R.id.tv_hint, convertView);
        if (type == 0)
        {
            FViewUtil.setVisibility(tv, View.VISIBLE);
        } else
        {
            FViewUtil.setVisibility(tv, View.GONE);
        }

        if (model.getUri() == null)
        {
            // INVISIBLE rather than GONE keeps the delete icon's space, so empty and filled slots
            // keep the same layout.
            FViewUtil.setVisibility(ivDelete, View.INVISIBLE);
            // Because rows are recycled, clearing any pending or finished Glide load stops an
            // earlier picture from reappearing in the now-empty slot.
            Glide.with(ivImage.getContext()).clear(ivImage);
            ivImage.setImageDrawable(null);
            convertView.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    notifyItemClickCallback(model, v);
                }
            });
        } else
        {
            FViewUtil.setVisibility(ivDelete, View.VISIBLE);
            // Removes a tap handler left from when this recycled row was an empty slot, so a
            // filled picture does not open the picker.
            convertView.setOnClickListener(null);
            GlideUtil.loadRadiusImage(model.getUri()).into(ivImage);
            ivDelete.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    if (mListener != null)
                    {
                        // position is the index captured when this row was bound, so the listener
                        // should treat it as stale once the list has changed.
                        mListener.onRemove(position, model, convertView);
                    }
                }
            });
        }
    }

    public void setOnItemRemoveListener(OnItemRemoveListener listener)
    {
        mListener = listener;
    }

    @Override
    public int getLayoutId(int index, View convertView, ViewGroup parent)
    {
        return R.layout.item_image;
    }

    public interface OnItemRemoveListener
    {
        void onRemove(int index, ShopImageModel model, View view);
    }
}
