/*
 * Lists renewal periods as selectable chips for one lucky number, with at most one chip selected.
 * The selection manager carries the chosen period over whenever the data list is replaced, and
 * binding styles each chip from that selection. Clicking a chip selects it and then fires the item
 * click callback, which LuckNumberAdapter uses to select the owning number.
 */
package com.raltedex.live.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.raltedex.live.R;
import com.raltedex.live.model.LuckNumberRenewModel;
import com.sd.lib.adapter.FSimpleRecyclerAdapter;
import com.sd.lib.adapter.selectable.FAdapterSelectManager;
import com.sd.lib.adapter.viewholder.FRecyclerViewHolder;
import com.sd.lib.context.FContext;
import com.sd.lib.selectmanager.SelectManager;

import java.util.List;

public class LuckNumberItemAdapter extends FSimpleRecyclerAdapter<LuckNumberRenewModel> {

    /**
     * The selected item is read before super.onDataChanged runs with the new list and is selected
     * again afterwards. LuckNumberAdapter calls setData on every bind, so this is what carries a
     * chosen period through those rebinds.
     */
    private FAdapterSelectManager<LuckNumberRenewModel> mSelectManager = new FAdapterSelectManager<LuckNumberRenewModel>(this) {
        @Override
        public void onDataChanged(List<LuckNumberRenewModel> datas) {
            LuckNumberRenewModel lastSelected = getSelectedItem();
            super.onDataChanged(datas);
            setSelected(lastSelected, true);
        }
    };

    public LuckNumberItemAdapter(Activity activity) {
        super(activity);
        getSelectManager().setMode(SelectManager.Mode.SINGLE);
    }

    public SelectManager<LuckNumberRenewModel> getSelectManager() {
        return mSelectManager;
    }

    @Override
    public void onBindData(final FRecyclerViewHolder<LuckNumberRenewModel> holder, int position, final LuckNumberRenewModel model) {
        TextView textView = holder.findViewById(R.id.tv_item);

        textView.setText(model.getTime_desc());

        // Both branches set the background and the colour, so recycled chips lose any earlier
        // selected look.
        if (getSelectManager().isSelected(model)) {
            textView.setBackgroundResource(R.drawable.video_category_selected_shape);
            textView.setTextColor(FContext.get().getResources().getColor(R.color.white));
        } else {
            textView.setBackgroundResource(R.drawable.video_category_shape);
            textView.setTextColor(FContext.get().getResources().getColor(R.color.smv_share_title_color));
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Selects before notifying, so the callback sees the new selection.
                getSelectManager().setSelected(model, true);
                getCallbackHolder().notifyItemClickCallback(model, holder.itemView);
            }
        });

    }

    @Override
    public int getLayoutId(@NonNull ViewGroup parent, int viewType) {
        return R.layout.item_luck_number_select;
    }
}
