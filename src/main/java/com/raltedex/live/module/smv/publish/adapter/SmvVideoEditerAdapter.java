/*
 * Timeline adapter where each row is a thumbnail bitmap, shown as-is in one cell with no click
 * handling.
 */
package com.raltedex.live.module.smv.publish.adapter;

import android.graphics.Bitmap;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.raltedex.live.module.smv.R;
import com.sd.lib.adapter.FSimpleRecyclerAdapter;
import com.sd.lib.adapter.viewholder.FRecyclerViewHolder;

/**
 * 视频编辑页时间轴适配器
 */
public class SmvVideoEditerAdapter extends FSimpleRecyclerAdapter<Bitmap> {
    @Override
    public int getLayoutId(ViewGroup parent, int viewType) {
        return R.layout.smv_item_video_editer;
    }

    @Override
    public void onBindData(FRecyclerViewHolder<Bitmap> holder, int position, Bitmap model) {
        ImageView iv_cutter = (ImageView) holder.itemView.findViewById(R.id.iv_cutter);
        // The bitmap is set directly, so the cell shows whatever the data holder currently has at
        // this position.
        iv_cutter.setImageBitmap(model);
    }
}
