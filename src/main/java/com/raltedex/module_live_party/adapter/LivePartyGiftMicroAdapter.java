/*
 * Grid of seats for choosing gift recipients, with multi-selection kept by an
 * FAdapterSelectManager built on this adapter. setAnchorSeat keeps an optional anchor seat at
 * index 0 of the data. onBindData draws each seat's label, avatar and highlight from the selection
 * state. Taps only reach the item-click callbacks, so the listener decides what to select.
 * getSelectedUserId turns the selection into user ids and skips seats with no user.
 */
package com.raltedex.module_live_party.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.raltedex.live.R;
import com.raltedex.live.module.common.glide.GlideUtil;
import com.raltedex.module_live_party.model.LivePartyMicroSeatModel;
import com.raltedex.module_live_party.model.PartySeat;
import com.sd.lib.adapter.FSimpleRecyclerAdapter;
import com.sd.lib.adapter.selectable.FAdapterSelectManager;
import com.sd.lib.adapter.viewholder.FRecyclerViewHolder;
import com.sd.lib.selectmanager.SelectManager;
import com.sd.libcore.view.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class LivePartyGiftMicroAdapter extends FSimpleRecyclerAdapter<LivePartyMicroSeatModel>
{
    /**
     * Selection state lives in this manager, not in the models. The constructor switches it to
     * MULTI.
     */
    private final SelectManager<LivePartyMicroSeatModel> mSelectManager = new FAdapterSelectManager<>(this);

    private LivePartyMicroSeatModel mAnchorSeat;

    public LivePartyGiftMicroAdapter()
    {
        getSelectManager().setMode(SelectManager.Mode.MULTI);
    }

    public SelectManager<LivePartyMicroSeatModel> getSelectManager()
    {
        return mSelectManager;
    }

    /**
     * Passing a seat whose user id matches the current anchor does nothing. Passing null removes
     * the current anchor and leaves none. Example: with anchor A at index 0, passing B removes A
     * and inserts B at index 0.
     */
    public void setAnchorSeat(LivePartyMicroSeatModel anchorSeat)
    {
        if (mAnchorSeat != null && anchorSeat != null && mAnchorSeat.getUser_id().equals(anchorSeat.getUser_id()))
            return;

        if (mAnchorSeat != null)
            getDataHolder().removeData(mAnchorSeat);

        mAnchorSeat = anchorSeat;
        if (anchorSeat != null)
            getDataHolder().addData(0, mAnchorSeat);
    }

    @Override
    public void onBindData(FRecyclerViewHolder<LivePartyMicroSeatModel> holder, int position, final LivePartyMicroSeatModel model)
    {
        CircleImageView ivBgChecked = holder.findViewById(R.id.iv_bg_checked);
        CircleImageView ivHead = holder.findViewById(R.id.iv_head);
        TextView tvName = holder.findViewById(R.id.tv_micro_name);

        final int microPosition = model.getMicro_position();
        // A positive micro position is shown as a number, so position 3 shows "3". Zero or less
        // falls back to the seat's micro name.
        if (microPosition > 0)
        {
            tvName.setText(String.valueOf(microPosition));
        } else
        {
            tvName.setText(model.getMicro_name());
        }

        final PartySeat seatInfo = model.getSeatInfo();
        // The avatar loads only when the seat has a user. Otherwise the pending Glide load and the
        // drawable are cleared, so a recycled view does not keep a previous avatar.
        if (seatInfo != null && seatInfo.getUser() != null)
        {
            GlideUtil.loadHeadImage(model.getHead_image()).into(ivHead);
        } else
        {
            Glide.with(ivHead.getContext()).clear(ivHead);
            ivHead.setImageDrawable(null);
        }

        final boolean isSelected = getSelectManager().isSelected(model);
        // A selected seat gets the selected name background and a visible check ring. INVISIBLE
        // hides the ring but keeps its space in the layout.
        if (isSelected)
        {
            tvName.setBackgroundResource(R.drawable.bg_party_gift_micro_name_selected);
            ivBgChecked.setVisibility(View.VISIBLE);
        } else
        {
            tvName.setBackgroundResource(R.drawable.bg_party_gift_micro_name_normal);
            ivBgChecked.setVisibility(View.INVISIBLE);
        }

        holder.itemView.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                getCallbackHolder().notifyItemClickCallback(model, v);
            }
        });
    }

    /**
     * This also selects empty seats. getSelectedUserId filters those out later.
     */
    public void selectAll()
    {
        getSelectManager().selectAll();
    }

    public void clearSelected()
    {
        getSelectManager().clearSelected();
    }

    public List<LivePartyMicroSeatModel> getSelectedMicro()
    {
        return getSelectManager().getSelectedItems();
    }

    public List<String> getSelectedUserId()
    {
        final List<LivePartyMicroSeatModel> list = getSelectManager().getSelectedItems();
        final List<String> listResult = new ArrayList<>();
        for (LivePartyMicroSeatModel item : list)
        {
            // Every selected item must have seat info here, unlike in onBindData. Seats without a
            // user are skipped, so three selected seats with one empty give two ids.
            if (!item.getSeatInfo().hasUser())
                continue;

            listResult.add(item.getUser_id());
        }
        return listResult;
    }

    @Override
    public int getLayoutId(ViewGroup parent, int viewType)
    {
        return R.layout.view_party_gift_micro;
    }
}
