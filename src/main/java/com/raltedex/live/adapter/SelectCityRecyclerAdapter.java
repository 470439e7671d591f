/*
 * Shows cities as a single-choice list in which the selected city is drawn with the highlighted
 * shape and white text. The selection lives in the adapter's select manager. A click selects the
 * row by position and then passes the city to the item click callback, so the callback sees the
 * updated choice.
 */
package com.raltedex.live.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.raltedex.live.R;
import com.raltedex.live.model.SelectCityModel;
import com.sd.lib.adapter.FRecyclerAdapter;
import com.sd.lib.adapter.selectable.FAdapterSelectManager;
import com.sd.lib.adapter.viewholder.FRecyclerViewHolder;
import com.sd.lib.context.FContext;
import com.sd.lib.selectmanager.SelectManager;
import com.sd.lib.utils.FViewUtil;

import java.util.List;

public class SelectCityRecyclerAdapter extends FRecyclerAdapter<SelectCityModel> {

    private final SelectManager<SelectCityModel> mSelectManager = new FAdapterSelectManager<SelectCityModel>(this);

    public SelectCityRecyclerAdapter(List<SelectCityModel> list, Activity activity) {
        super(activity);
        // In single mode, selecting a city replaces the previous choice in the manager.
        getSelectManager().setMode(SelectManager.Mode.SINGLE);
    }

    public SelectManager<SelectCityModel> getSelectManager() {
        return mSelectManager;
    }

    @Override
    public FRecyclerViewHolder<SelectCityModel> onCreateVHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(parent, R.layout.item_location_select);
    }

    @Override
    public void onBindData(FRecyclerViewHolder<SelectCityModel> holder, int position, SelectCityModel model) {
        final ViewHolder viewHolder = (ViewHolder) holder;
        viewHolder.mTvLocation.setText(model.getCity());
        // Both branches set the background and the text colour, because recycled holders keep
        // their earlier styling.
        if (getSelectManager().isSelected(model)) {
            FViewUtil.setBackgroundResource(viewHolder.itemView, R.drawable.video_category_selected_shape);
            viewHolder.mTvLocation.setTextColor(FContext.get().getResources().getColor(R.color.white));
        } else {
            FViewUtil.setBackgroundResource(viewHolder.itemView, R.drawable.video_category_shape);
            viewHolder.mTvLocation.setTextColor(FContext.get().getResources().getColor(R.color.smv_share_title_color));
        }

        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Selects by the position captured at bind time, while the callback receives the
                // model captured with it.
                getSelectManager().setSelected(position, true);
                notifyItemClickCallback(model, viewHolder.itemView);
            }
        });
    }

    private static class ViewHolder extends FRecyclerViewHolder<SelectCityModel> {

        private TextView mTvLocation;

        private ViewHolder(ViewGroup parent, int layoutId) {
            super(layoutId, parent);
        }

        @Override
        public void onCreate() {
            // Looked up once per holder; the adapter's onBindData fills it, so the holder's own
            // onBindData is empty.
            mTvLocation = get(R.id.tv_location);
        }

        @Override
        public void onBindData(int position, SelectCityModel model) {

        }
    }
}
