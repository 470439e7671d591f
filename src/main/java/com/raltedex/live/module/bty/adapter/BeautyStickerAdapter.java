/*
 * RecyclerView adapter for sticker items that shows a name, an image, a selection marker and the
 * download status. Selection comes from a selection manager bound to the adapter. Each bind first
 * hides both download views, then shows only the one that matches the model's state, while reset
 * items show a fixed reset drawable. Clicks and long clicks are forwarded to the adapter's
 * callbacks.
 */
package com.raltedex.live.module.bty.adapter;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.raltedex.live.module.bty.R;
import com.raltedex.live.module.bty.model.BeautyStickerModel;
import com.raltedex.live.module.common.glide.GlideUtil;
import com.sd.lib.adapter.FSimpleRecyclerAdapter;
import com.sd.lib.adapter.selectable.FAdapterSelectManager;
import com.sd.lib.adapter.viewholder.FRecyclerViewHolder;
import com.sd.lib.selectmanager.SelectManager;

public class BeautyStickerAdapter<T extends BeautyStickerModel> extends FSimpleRecyclerAdapter<T>
{
    private final SelectManager<T> mSelectManager = new FAdapterSelectManager<>(this);

    public SelectManager<T> getSelectManager()
    {
        return mSelectManager;
    }

    @Override
    public int getLayoutId(ViewGroup parent, int viewType)
    {
        return R.layout.bty_item_beauty_sticker;
    }

    @Override
    public void onBindData(FRecyclerViewHolder<T> holder, int position, final T model)
    {
        final ImageView iv_image = (ImageView) holder.findViewById(R.id.iv_image);
        final ImageView iv_download = (ImageView) holder.findViewById(R.id.iv_download);
        final TextView tv_download_info = (TextView) holder.findViewById(R.id.tv_download_info);
        final TextView tv_name = (TextView) holder.findViewById(R.id.tv_name);
        final View view_selected = holder.findViewById(R.id.view_selected);

        final String name = model.getName();
        if (!TextUtils.isEmpty(name))
        {
            // The name is rewritten only when it differs from what the recycled view already
            // shows. On a change the TextView is also marked selected, which a TextView needs for
            // marquee scrolling if its layout enables marquee.
            if (!name.equals(tv_name.getText().toString()))
            {
                tv_name.setText(name);
                tv_name.setSelected(true);
            }
        } else
        {
            tv_name.setText("");
        }

        // Both download views are hidden first so a recycled holder does not keep the status of
        // its previous item; the switch below turns back on only the view the current state needs.
        iv_download.setVisibility(View.GONE);
        tv_download_info.setVisibility(View.GONE);

        if (getSelectManager().isSelected(model))
        {
            view_selected.setVisibility(View.VISIBLE);
        } else
        {
            view_selected.setVisibility(View.GONE);
        }

        // Reset items skip image loading and all download status, so only the reset drawable and
        // the name remain.
        if (model.isReset())
        {
            iv_image.setImageResource(R.drawable.bty_sticker_reset);
        } else
        {
            GlideUtil.load(model.getImage()).into(iv_image);

            // 0:未下载，1:下载中，2:解压中
            switch (model.getState())
            {
                // State 2 shows the unpacking text, state 0 the download icon, and state 1 the
                // progress as a percentage, so progress 45 shows "45%". Any other state, such as
                // 3, leaves both download views hidden.
                case 2:
                    tv_download_info.setVisibility(View.VISIBLE);
                    tv_download_info.setText("解压中");
                    break;
                case 0:
                    iv_download.setVisibility(View.VISIBLE);
                    break;
                case 1:
                    tv_download_info.setVisibility(View.VISIBLE);
                    tv_download_info.setText(model.getProgress() + "%");
                    break;
            }
        }

        holder.itemView.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                notifyItemClickCallback(model, v);
            }
        });

        // The long-click result comes from the callback, so whether the event is consumed is
        // decided outside the adapter.
        holder.itemView.setOnLongClickListener(new View.OnLongClickListener()
        {
            @Override
            public boolean onLongClick(View v)
            {
                return notifyItemLongClickCallback(model, v);
            }
        });
    }
}
