/*
 * Shows a list of gift burst options in a recycler view and reports the option the user taps. The
 * list handed to the constructor is bound to the adapter, and each row shows a count and a name. A
 * divider separates the rows except after the last one. A tap passes that row's bean to the
 * callback set through setOnClickItemCallback. The background is not dimmed.
 */
package com.raltedex.live.dialog;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.raltedex.live.R;
import com.raltedex.live.model.LiveGiftModel;
import com.sd.lib.adapter.FSimpleRecyclerAdapter;
import com.sd.lib.adapter.viewholder.FRecyclerViewHolder;
import com.sd.lib.dialoger.impl.FDialoger;
import com.sd.lib.views.FRecyclerView;

import java.util.List;

public class LiveGiftBurstDialog extends FDialoger {

    private FRecyclerView rv_content;
    private List<LiveGiftModel.BurstBean> mList;
    private ItemCallback itemCallback;

    public LiveGiftBurstDialog(Activity activity, List<LiveGiftModel.BurstBean> mList) {
        super(activity);
        setPadding(0, 0, 0, 0);
        setBackgroundDim(false);
        this.mList = mList;
        setContentView(R.layout.dialog_gift_burst);
        rv_content = findViewById(R.id.rv_gift_burst);
        rv_content.setAdapter(mAdapter);
        // mAdapter is a field initializer, so it already exists when the constructor body runs
        // here.
        mAdapter.getDataHolder().setData(this.mList);
    }

    private final FSimpleRecyclerAdapter<LiveGiftModel.BurstBean> mAdapter = new FSimpleRecyclerAdapter<LiveGiftModel.BurstBean>() {
        @Override
        public int getLayoutId(ViewGroup parent, int viewType) {
            return R.layout.item_gift_burst;
        }

        @Override
        public void onBindData(FRecyclerViewHolder<LiveGiftModel.BurstBean> holder, int position, final LiveGiftModel.BurstBean model) {
            final TextView tvNum = holder.get(R.id.tv_gift_burst_sum);
            final TextView tvName = holder.get(R.id.tv_gift_burst_name);
            final View viewLine = holder.findViewById(R.id.view_line);
            // The divider is hidden only on the final row; with three items, position 2 has none.
            if (position == getItemCount() - 1) {
                viewLine.setVisibility(View.GONE);
            } else {
                viewLine.setVisibility(View.VISIBLE);
            }
            tvNum.setText(String.valueOf(model.getNum()));
            tvName.setText(model.getName());
            // The listener is reattached on each bind so a recycled row reports the bean it
            // currently shows.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The callback is optional; taps before one is set are ignored.
                    if (itemCallback != null) {
                        itemCallback.onClickItem(model);
                    }
                }
            });
        }
    };

    public void setOnClickItemCallback(ItemCallback itemCallback) {
        this.itemCallback = itemCallback;
    }

    public interface ItemCallback {
        void onClickItem(LiveGiftModel.BurstBean model);
    }

}
