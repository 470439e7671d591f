/*
 * Lays out the moments feed. Each row hands its MomentsData to a MomentsItemView, which does all
 * of the drawing. A tap on a row is reported to the adapter's item click callbacks with that
 * moment.
 */
package com.raltedex.live.module.moments.adapter;

import android.view.View;
import android.view.ViewGroup;

import com.raltedex.live.module.moments.R;
import com.raltedex.live.module.moments.appview.MomentsItemView;
import com.raltedex.live.module.moments.model.MomentsData;
import com.sd.lib.adapter.FSimpleRecyclerAdapter;
import com.sd.lib.adapter.viewholder.FRecyclerViewHolder;

/**
 * 动态列表Adapter
 */
public class MomentsListAdapter extends FSimpleRecyclerAdapter<MomentsData>
{
    @Override
    public int getLayoutId(ViewGroup parent, int viewType)
    {
        return R.layout.moments_view_list_item;
    }

    @Override
    public void onBindData(FRecyclerViewHolder<MomentsData> holder, int position, final MomentsData model)
    {
        final MomentsItemView view_moments = (MomentsItemView) holder.findViewById(R.id.view_moments);
        // All field binding for the moment is done inside MomentsItemView; this adapter only
        // supplies the model and the boolean flag shown here.
        view_moments.setData(model, false);

        // The row click is set on holder.itemView, so touches that child views of MomentsItemView
        // handle themselves do not reach this listener.
        holder.itemView.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                getCallbackHolder().notifyItemClickCallback(model, view);
            }
        });
    }
}
