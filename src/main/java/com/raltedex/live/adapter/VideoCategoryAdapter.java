/*
 * Renders the category labels as a horizontal list. The selection mode is set to single and
 * must-have-one. Each bind reads the select manager to choose the background and text colour of a
 * label. A click is forwarded as an item-click callback and does not change the selection here, so
 * the callback's handler decides what gets selected.
 */
package com.raltedex.live.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.view.ViewGroup;
import android.widget.TextView;

import com.raltedex.live.R;
import com.raltedex.live.model.HomeTabTitleModel;
import com.sd.lib.adapter.FSimpleRecyclerAdapter;
import com.sd.lib.adapter.selectable.FAdapterSelectManager;
import com.sd.lib.adapter.viewholder.FRecyclerViewHolder;
import com.sd.lib.selectmanager.SelectManager;

import java.util.List;

/**
 * 分类页顶部横向的分类标签（单选）
 */
public class VideoCategoryAdapter extends FSimpleRecyclerAdapter<HomeTabTitleModel>
{
    private final SelectManager<HomeTabTitleModel> mSelectManager = new FAdapterSelectManager<>(this);

    public VideoCategoryAdapter(List<HomeTabTitleModel> list, Activity activity)
    {
        super(activity);
        // The mode is set before the data is filled in, so the list is already under
        // single-must-one rules when items arrive.
        mSelectManager.setMode(SelectManager.Mode.SINGLE_MUST_ONE_SELECTED);
        getDataHolder().setData(list);
    }

    public SelectManager<HomeTabTitleModel> getSelectManager()
    {
        return mSelectManager;
    }

    @Override
    public int getLayoutId(ViewGroup parent, int viewType)
    {
        return R.layout.item_video_category;
    }

    @Override
    public void onBindData(FRecyclerViewHolder<HomeTabTitleModel> holder, int position, final HomeTabTitleModel model)
    {
        final TextView tv_category = holder.findViewById(R.id.tv_category);
        tv_category.setText(model.getTitle());
        // Both the background and the text colour come from this one flag, so the two always
        // switch together.
        final boolean selected = mSelectManager.isSelected(model);
        tv_category.setBackgroundResource(selected ? R.drawable.video_category_selected_shape : R.drawable.video_category_shape);
        tv_category.setTextColor(selected ? Color.WHITE : Color.parseColor("#666666"));
        // The click does not touch mSelectManager. Whoever listens for item clicks has to call
        // setSelected for the highlight to move.
        holder.itemView.setOnClickListener(v -> notifyItemClickCallback(model, v));
    }
}
