/*
 * Binds member or fan rows into the fans item layout, showing live markers and, on some lists, a
 * delete button. Callers must call setType with a non-negative type before any row binds, because
 * onBindData throws while the type is unset. Delete visibility depends on three things: that type,
 * a leader flag read once when the adapter is built, and each row's position. Row, watch-live and
 * delete taps are forwarded to the optional Callback with the row's model.
 */
package com.raltedex.live.module.society.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.raltedex.live.module.common.stream.ComStreamImageLoader;
import com.raltedex.live.module.society.R;
import com.raltedex.live.module.society.model.SocietyDetailListModel;
import com.raltedex.live.module.society.stream.SocietyStreamIsLeaderGetter;
import com.raltedex.live.module.society.stream.SocietyStreamTitleGetter;
import com.sd.lib.adapter.FSimpleRecyclerAdapter;
import com.sd.lib.adapter.viewholder.FRecyclerViewHolder;
import com.sd.lib.utils.FViewUtil;
import com.sd.libcore.view.CircleImageView;

public class SocietyDetailsListFansAdapter extends FSimpleRecyclerAdapter<SocietyDetailListModel>
{
    /**
     * Optional listener; while it is null, all three click kinds are dropped.
     */
    private Callback mCallback;
    /**
     * -1 means not yet set; onBindData refuses to bind in that state.
     */
    private int mType = -1;
    /**
     * Read once when the adapter is constructed, so a later change in leadership is not reflected
     * until a new adapter is made.
     */
    private boolean mIsLeader = SocietyStreamIsLeaderGetter.DEFAULT.societyIsLeader();

    public void setCallback(Callback callback)
    {
        mCallback = callback;
    }

    public void setType(int type)
    {
        // Only the first non-negative type is kept, and later calls are ignored. A negative
        // argument leaves mType unset, so another call can still set it.
        if (mType < 0)
        {
            mType = type;
            // Rows already bound before the type was known are rebound so their delete buttons
            // follow the new type.
            notifyDataSetChanged();
        }
    }

    @Override
    public int getLayoutId(ViewGroup parent, int viewType)
    {
        return R.layout.society_item_society_details_list_fans;
    }

    @Override
    public void onBindData(FRecyclerViewHolder<SocietyDetailListModel> holder, int position, final SocietyDetailListModel model)
    {
        final LinearLayout ll_root = (LinearLayout) holder.get(R.id.ll_root);
        CircleImageView civ_head_image = (CircleImageView) holder.get(R.id.civ_head_image);
        TextView tv_show_live = (TextView) holder.get(R.id.tv_show_live);
        TextView tv_nick_name = (TextView) holder.get(R.id.tv_nick_name);
        TextView tv_family = (TextView) holder.get(R.id.tv_family);
        ImageView iv_global_male = (ImageView) holder.get(R.id.iv_global_male);
        ImageView iv_rank = (ImageView) holder.get(R.id.iv_rank);
        final TextView tv_del = (TextView) holder.get(R.id.tv_del);
        final TextView tv_watch_live = (TextView) holder.get(R.id.tv_watch_live);

        // The delete label is a resource format string filled with the society title on every
        // bind.
        tv_del.setText(String.format(getContext().getString(R.string.society_detail_fans_delete_member), SocietyStreamTitleGetter.DEFAULT.getSocietyTitle()));

        ComStreamImageLoader.DEFAULT.comLoadImageHead(getContext(), model.getUser_image(), civ_head_image);

        // The live badge and the watch-live button are shown or hidden together from the same
        // live_in == 1 test.
        if (model.getLive_in() == 1)
        {
            FViewUtil.setVisibility(tv_show_live, View.VISIBLE);
            FViewUtil.setVisibility(tv_watch_live, View.VISIBLE);
        } else
        {
            FViewUtil.setVisibility(tv_show_live, View.GONE);
            FViewUtil.setVisibility(tv_watch_live, View.GONE);
        }

        tv_nick_name.setText(model.getUser_name());

        if (model.getUser_position() == 1)
        {
            FViewUtil.setVisibility(tv_family, View.VISIBLE);
            tv_family.setText(model.getSociety_captain_name());
        } else
        {
            FViewUtil.setVisibility(tv_family, View.GONE);
        }

        // Binding with no type set fails here, so setType has to come before the list is filled.
        if (mType < 0)
        {
            throw new RuntimeException();
        } else
        {
            // type 2 is the fans list, which never shows the delete button
            if (mType == 2)
            {
                FViewUtil.setVisibility(tv_del, View.GONE);
            } else
            {
                // For other list types, delete is shown only to a leader and never on the
                // position-1 row. For example, type 1 with mIsLeader true shows it for position 0
                // and hides it for position 1.
                if (mIsLeader)
                {
                    if (model.getUser_position() == 1)
                    {
                        FViewUtil.setVisibility(tv_del, View.GONE);
                    } else
                    {
                        FViewUtil.setVisibility(tv_del, View.VISIBLE);
                    }
                } else
                {
                    FViewUtil.setVisibility(tv_del, View.GONE);
                }
            }
        }

        if (model.getUser_sex() > 0)
        {
            FViewUtil.setVisibility(iv_global_male, View.VISIBLE);
            iv_global_male.setImageResource(model.getSexResId());
        } else
        {
            FViewUtil.setVisibility(iv_global_male, View.GONE);
        }
        iv_rank.setImageResource(model.getLevelImageResId());

        ll_root.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // Each handler checks the callback at click time, so setCallback can be called
                // after rows are already bound.
                if (mCallback != null)
                {
                    mCallback.onClickItem(model, v);
                }
            }
        });

        tv_watch_live.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                if (mCallback != null)
                {
                    mCallback.onClickJoinLive(model, v);
                }
            }
        });

        tv_del.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                if (mCallback != null)
                {
                    mCallback.onClickDelete(model, v);
                }
            }
        });

    }


    /**
     * Row actions reported to the host; each call passes the model bound to the tapped row and the
     * view that was tapped.
     */
    public interface Callback
    {
        void onClickItem(SocietyDetailListModel model, View v);

        void onClickJoinLive(SocietyDetailListModel model, View v);

        void onClickDelete(SocietyDetailListModel model, View v);
    }

}
