/*
 * Shows lucky numbers, each row holding a horizontal nested list of renewal periods from
 * LuckNumberItemAdapter. The outer adapter keeps a single selected number. Clicking a period in a
 * row marks that row selected and reports both the number and the period through SelectedCallback.
 * A row's nested adapter is created on the holder's first bind and reused after recycling, so each
 * bind resets its data, selection and click callback to match the row now shown.
 */
package com.raltedex.live.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.raltedex.live.R;
import com.raltedex.live.model.LuckNumberModel;
import com.raltedex.live.model.LuckNumberRenewModel;
import com.sd.lib.adapter.FSimpleRecyclerAdapter;
import com.sd.lib.adapter.callback.OnItemClickCallback;
import com.sd.lib.adapter.selectable.FAdapterSelectManager;
import com.sd.lib.adapter.viewholder.FRecyclerViewHolder;
import com.sd.lib.selectmanager.SelectManager;
import com.sd.lib.views.FRecyclerView;

public class LuckNumberAdapter extends FSimpleRecyclerAdapter<LuckNumberModel> {

    /**
     * A single-choice set of numbers; only the row holding this selection keeps a chosen period in
     * its nested list once rows are rebound.
     */
    private final SelectManager<LuckNumberModel> mSelectManager = new FAdapterSelectManager<>(this);
    private SelectedCallback mCallback;

    public LuckNumberAdapter(Activity activity) {
        super(activity);
        getSelectManager().setMode(SelectManager.Mode.SINGLE);
    }

    public SelectManager<LuckNumberModel> getSelectManager() {
        return mSelectManager;
    }

    @Override
    public void onBindData(FRecyclerViewHolder<LuckNumberModel> holder, int position, final LuckNumberModel model) {
        FRecyclerView fRecyclerView = holder.findViewById(R.id.rv_renew);
        TextView textView = holder.findViewById(R.id.tv_number);
        textView.setText(model.getLuck_num());


        // Rows with is_sale == 1 stop here, with the number text bound and any recycled renew list emptied.
        if (model.getIs_sale() == 1) {
            // A recycled holder may still carry another number's periods and listener, so both are
            // cleared rather than left visible.
            if (fRecyclerView.getAdapter() != null) {
                final LuckNumberItemAdapter soldAdapter = (LuckNumberItemAdapter) fRecyclerView.getAdapter();
                soldAdapter.getDataHolder().setData(new ArrayList<LuckNumberRenewModel>());
                soldAdapter.getCallbackHolder().setOnItemClickCallback(null);
            }
            return;
        }

        final LuckNumberItemAdapter luckNumberItemAdapter;
        if (fRecyclerView.getAdapter() == null) {
            // The cast requires the adapter's context to be an Activity, since the nested
            // adapter's constructor takes one.
            luckNumberItemAdapter = new LuckNumberItemAdapter((Activity) getContext());
            // Orientation and adapter are set once per holder, and later binds reuse them.
            fRecyclerView.setLinearLayoutManager(RecyclerView.HORIZONTAL);
            fRecyclerView.setAdapter(luckNumberItemAdapter);
        } else {
            luckNumberItemAdapter = (LuckNumberItemAdapter) fRecyclerView.getAdapter();
        }

        luckNumberItemAdapter.getDataHolder().setData(model.getOpen_time());

        // A row that is not the selected number drops any period chosen before, so after rebinding
        // at most one row shows a chosen period.
        if (!getSelectManager().isSelected(model)) {
            luckNumberItemAdapter.getSelectManager().clearSelected();
        }

        // The callback is replaced on every bind so a click refers to this row's model. The outer
        // selection is set before mCallback runs, and mCallback may be null.
        luckNumberItemAdapter.getCallbackHolder().setOnItemClickCallback(new OnItemClickCallback<LuckNumberRenewModel>() {
            @Override
            public void onItemClick(LuckNumberRenewModel item, View view) {
                getSelectManager().setSelected(model, true);
                if (mCallback != null) mCallback.onSelected(model, item);
            }
        });
    }

    @Override
    public int getLayoutId(@NonNull ViewGroup parent, int viewType) {
        return R.layout.item_luck_number;
    }

    public void setCallback(SelectedCallback callback) {
        mCallback = callback;
    }

    public interface SelectedCallback {
        void onSelected(LuckNumberModel item, LuckNumberRenewModel luckNumberRenewModel);
    }
}
