/*
 * Provides the shared panel for picking friends in a private room, with a title, a selectable
 * list, a cancel button and a confirm button. A subclass supplies how the friends are loaded and
 * what happens on submit. setRoomId stores the room id and triggers requestFriends, and the
 * subclass passes its result back through setFriends. On confirm the selected users' ids are
 * joined with commas and handed to onSubmit together with the stored room id. close runs whatever
 * runnable the host has registered.
 */
package com.raltedex.live.appview.room;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.ViewGroup;

import com.raltedex.live.adapter.SelectFriendsAdapter;
import com.raltedex.live.databinding.ViewRoomSelectFriendsBinding;
import com.raltedex.live.module.common.model.UserModel;
import com.sd.lib.utils.context.FToast;
import com.sd.lib.views.FRecyclerView;
import com.sd.libcore.view.FAppView;

import java.util.ArrayList;
import java.util.List;

/**
 * 私密直播间选择好友的列表：标题、好友多选列表、取消、确定
 */
public abstract class RoomSelectFriendsView extends FAppView
{
    /**
     * This is protected so subclasses can set the title text and change other views in the layout.
     */
    protected final ViewRoomSelectFriendsBinding mBinding;
    protected final SelectFriendsAdapter mAdapter;
    /**
     * The room id stays 0 until setRoomId is called, and onSubmit receives whatever value is
     * stored at click time.
     */
    private int mRoomId;
    /**
     * The host supplies this runnable to dismiss the panel. Without one, close does nothing.
     */
    private Runnable mCloseRunnable;

    public RoomSelectFriendsView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        mBinding = ViewRoomSelectFriendsBinding.inflate(getActivity().getLayoutInflater(), this, true);
        mAdapter = new SelectFriendsAdapter(getActivity());
        final FRecyclerView recyclerView = new FRecyclerView(context);
        recyclerView.setAdapter(mAdapter);
        mBinding.flContent.addView(recyclerView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        mBinding.tvCancel.setText("取消");
        mBinding.tvSubmit.setText("确定");
        mBinding.tvCancel.setOnClickListener(v -> close());
        mBinding.tvSubmit.setOnClickListener(v ->
        {
            final List<String> ids = new ArrayList<>();
            // The ids follow the order in which the select manager returns the selected items.
            for (UserModel item : mAdapter.getSelectManager().getSelectedItems())
            {
                ids.add(item.getUser_id());
            }
            // If nothing is selected, a toast is shown and no request is made, so onSubmit never
            // receives an empty string.
            if (ids.isEmpty())
            {
                FToast.show("请选择好友");
                return;
            }
            // For example, if the selected users have ids "3" and "7", onSubmit receives "3,7".
            onSubmit(mRoomId, TextUtils.join(",", ids));
        });
    }

    /**
     * Storing the id and loading the list happen together here. A host must call this for the list
     * to fill and for submit to use the right room.
     */
    public void setRoomId(int roomId)
    {
        mRoomId = roomId;
        requestFriends(roomId);
    }

    public void setCloseRunnable(Runnable runnable)
    {
        mCloseRunnable = runnable;
    }

    protected final void close()
    {
        if (mCloseRunnable != null)
            mCloseRunnable.run();
    }

    /**
     * This replaces the whole list, so any earlier entries and their rows are discarded.
     */
    protected final void setFriends(List<UserModel> list)
    {
        mAdapter.getDataHolder().setData(list);
    }

    protected abstract void requestFriends(int roomId);

    protected abstract void onSubmit(int roomId, String userIds);
}
