/*
 * Grid adapter for picking up to nine images, where each picked cell shows its pick order. A
 * multi-select manager tracks the selection, and its callback mirrors picks into list in the order
 * they were made. Each toggle posts an SmvESelectUpPic carrying that list on the event bus. Order
 * numbers are stored on the models: a new pick gets the current count plus one, and removing a
 * pick moves every later number down by one.
 */
package com.raltedex.live.module.smv.publish.adapter;

import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.raltedex.live.module.common.stream.ComStreamImageLoader;
import com.raltedex.live.module.smv.R;
import com.raltedex.live.module.smv.publish.event.SmvESelectUpPic;
import com.raltedex.live.module.smv.publish.model.SmvVideoFileInfoModel;
import com.sd.lib.adapter.FSimpleRecyclerAdapter;
import com.sd.lib.adapter.selectable.FAdapterSelectManager;
import com.sd.lib.adapter.viewholder.FRecyclerViewHolder;
import com.sd.lib.eventbus.FEventBus;
import com.sd.lib.selectmanager.SelectManager;
import com.sd.lib.utils.context.FToast;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 选择图片适配器
 */

public class SmvSelectUpPicAdapter extends FSimpleRecyclerAdapter<SmvVideoFileInfoModel> {
    /**
     * The manager is tied to this adapter and is set to multi-select in the constructor.
     */
    private FAdapterSelectManager<SmvVideoFileInfoModel> mSelectManager = new FAdapterSelectManager<>(this);
    /**
     * Selected models in pick order, kept in step by the select callback; getList returns this
     * same instance and every event carries it.
     */
    private ArrayList<SmvVideoFileInfoModel> list = new ArrayList<>();

    public SmvSelectUpPicAdapter() {
        mSelectManager.setMode(SelectManager.Mode.MULTI);
        mSelectManager.addCallback(new SelectManager.Callback<SmvVideoFileInfoModel>() {
            @Override
            public void onSelectedChanged(boolean selected, SmvVideoFileInfoModel model) {
                if (selected) {
                    list.add(model);
                } else {
                    list.remove(model);
                }
            }
        });
    }

    public ArrayList<SmvVideoFileInfoModel> getList() {
        return list;
    }

    @Override
    public int getLayoutId(ViewGroup parent, int viewType) {
        return R.layout.smv_item_select_up_pic;
    }

    @Override
    public void onBindData(FRecyclerViewHolder<SmvVideoFileInfoModel> holder, final int position,
                           final SmvVideoFileInfoModel model) {
        ImageView iv_pic = holder.findViewById(R.id.iv_pic);
        final TextView tv_sel_number = holder.findViewById(R.id.tv_sel_number);
        FrameLayout fl_sel_number = holder.findViewById(R.id.fl_sel_number);
        ImageView iv_sel_pic = holder.findViewById(R.id.iv_sel_pic);
        ComStreamImageLoader.DEFAULT.comLoadImageHead(getContext(), Uri.fromFile(new File(model.getFilePath())),iv_pic);
        // The number is always written to the view but only shown while the model is selected.
        tv_sel_number.setText(String.valueOf(model.getShowPostion()));
        if (getSelectManager().isSelected(model)) {
            tv_sel_number.setVisibility(View.VISIBLE);
            iv_sel_pic.setImageResource(R.drawable.smv_ic_pic_selected);
        } else {
            tv_sel_number.setVisibility(View.GONE);
            iv_sel_pic.setImageResource(R.drawable.smv_ic_pic_normal);
        }
        fl_sel_number.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int size = getSelectManager().getSelectedItems().size();
                // At nine or more picks, only new picks are refused; a selected item can still be
                // removed.
                if (size >= 9 && !getSelectManager().isSelected(model)) {
                    FToast.show(getContext().getString(R.string.sm_select_up_content_text_7) + size + getContext().getString(R.string.sm_select_up_content_text_8));
                    return;
                }
                if (getSelectManager().isSelected(model)) {
                    // Before a pick is removed, later numbers move down, this model's number
                    // resets to -1, and all rows redraw because other cells' numbers changed. For
                    // example, with picks 1, 2, 3, removing 2 turns 3 into 2.
                    decPostionIndex(model.getShowPostion());
                    model.setShowPostion(-1);
                    notifyDataSetChanged();
                } else {
                    // Set before performClick, so size is the count before this pick: with two
                    // already picked, the new one gets 3.
                    model.setShowPostion(size + 1);
                }
                // Toggles the selection, which drives the callback that updates list; the event is
                // posted after this.
                getSelectManager().performClick(position);
                SmvESelectUpPic smvESelectUpPic = new SmvESelectUpPic();
                smvESelectUpPic.list = list;
                FEventBus.getDefault().post(smvESelectUpPic);
            }
        });

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps outside the number area go to the item click callback and do not change the
                // selection.
                notifyItemClickCallback(model, v);
            }
        });
    }

    public FAdapterSelectManager<SmvVideoFileInfoModel> getSelectManager() {
        return mSelectManager;
    }

    /**
     * 某一个记录被删除的时候，把它之后的记录全部往前移动一个位置
     */
    private void decPostionIndex(int position) {
        List<SmvVideoFileInfoModel> list = getDataHolder().getData();
        for (SmvVideoFileInfoModel info : list) {
            // Unselected models hold -1 and a removed pick held at least 1, so only selected
            // models with higher numbers are moved.
            if (info.getShowPostion() > position) {
                info.setShowPostion(info.getShowPostion() - 1);
            }
        }
    }
}
