/*
 * Fills each grid cell with a video's thumbnail, loaded from its local file path, and its duration
 * formatted by formatDuring2mmss. Tapping a cell forwards the model and view to the adapter's item
 * click callback.
 */
package com.raltedex.live.module.smv.publish.adapter;

import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.raltedex.live.module.common.stream.ComStreamImageLoader;
import com.raltedex.live.module.smv.R;
import com.raltedex.live.module.smv.publish.model.SmvVideoFileInfoModel;
import com.sd.lib.adapter.FSimpleRecyclerAdapter;
import com.sd.lib.adapter.viewholder.FRecyclerViewHolder;
import com.sd.lib.utils.FDateUtil;

import java.io.File;

/**
 * 选择视频适配器
 */
public class SmvSelectUpVidAdapter extends FSimpleRecyclerAdapter<SmvVideoFileInfoModel> {
    @Override
    public int getLayoutId(ViewGroup parent, int viewType) {
        return R.layout.smv_item_select_up_vid;
    }

    @Override
    public void onBindData(FRecyclerViewHolder<SmvVideoFileInfoModel> holder, int position,
                           final SmvVideoFileInfoModel model) {
        ImageView iv_pic = holder.findViewById(R.id.iv_pic);
        // The image comes from the model's file path, wrapped as a file Uri for the shared image
        // loader.
        ComStreamImageLoader.DEFAULT.comLoadImageHead(getContext(), Uri.fromFile(new File(model.getFilePath())),iv_pic);
        TextView tv_time = holder.findViewById(R.id.tv_time);
        // The model's duration is passed straight to formatDuring2mmss without conversion.
        tv_time.setText(FDateUtil.formatDuring2mmss(model.getDuration()));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                notifyItemClickCallback(model, v);
            }
        });
    }
}
