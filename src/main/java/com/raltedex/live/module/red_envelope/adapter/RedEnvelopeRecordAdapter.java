/*
 * Lists the people who took a red envelope, with each record's nickname and diamond amount in a
 * row of item_red_envelope_record. The adapter creates the holder, the holder looks up its two
 * text views once in onCreate, and the adapter's own onBindData fills them.
 */
package com.raltedex.live.module.red_envelope.adapter;

import android.view.ViewGroup;
import android.widget.TextView;

import com.raltedex.live.module.red_envelope.R;
import com.raltedex.live.module.red_envelope.model.RedEnvelopeRecordModel;
import com.sd.lib.adapter.FRecyclerAdapter;
import com.sd.lib.adapter.viewholder.FRecyclerViewHolder;

/**
 * 领取记录
 */
public class RedEnvelopeRecordAdapter extends FRecyclerAdapter<RedEnvelopeRecordModel.RecordList> {

    @Override
    public FRecyclerViewHolder<RedEnvelopeRecordModel.RecordList> onCreateVHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(R.layout.item_red_envelope_record, parent);
    }

    @Override
    public void onBindData(FRecyclerViewHolder<RedEnvelopeRecordModel.RecordList> holder, int position, RedEnvelopeRecordModel.RecordList model) {
        // The cast holds because onCreateVHolder only ever creates this ViewHolder type.
        final ViewHolder vh = (ViewHolder) holder;
        vh.tv_nickname.setText(model.getNick_name());
        vh.tv_diamonds.setText(model.getDiamonds());
    }

    private static class ViewHolder extends FRecyclerViewHolder<RedEnvelopeRecordModel.RecordList> {
        private TextView tv_nickname;
        private TextView tv_diamonds;

        private ViewHolder(int layoutId, ViewGroup parent) {
            super(layoutId, parent);
        }

        @Override
        public void onCreate() {
            // Runs once per holder, so binding later only sets text and never searches the row
            // again.
            tv_nickname = (TextView) findViewById(R.id.tv_nickname);
            tv_diamonds = (TextView) findViewById(R.id.tv_diamonds);
        }

        /**
         * Left empty because the adapter-level onBindData already fills both views.
         */
        @Override
        public void onBindData(int position, RedEnvelopeRecordModel.RecordList model) {
        }
    }
}
