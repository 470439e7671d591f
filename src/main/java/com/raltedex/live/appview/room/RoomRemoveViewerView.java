/*
 * Specialises the friend-selection panel for removing viewers from a private room. It sets the
 * title, then fetches the first page of friends currently in the room. On submit it sends the
 * comma-joined ids of the selected users to the drop-user request. The panel closes only when the
 * server answers OK, so a failure keeps the panel and the selection visible.
 */
package com.raltedex.live.appview.room;

import android.content.Context;
import android.util.AttributeSet;

import com.raltedex.live.module.http.common.AppRequestCallback;
import com.raltedex.live.module.http.model.BaseResponse;
import com.raltedex.module_live.common.LiveInterface;
import com.raltedex.module_live.model.Video_private_room_friendsResponse;

/**
 * 从私密直播间移除观众：列出房间里的好友，确定后把选中的人移出房间
 */
public class RoomRemoveViewerView extends RoomSelectFriendsView
{
    public RoomRemoveViewerView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        mBinding.tvTitle.setText("移除观众");
    }

    @Override
    protected void requestFriends(int roomId)
    {
        // Only page 1 of the room's friends is fetched, so anyone past the first page can't be
        // selected here.
        LiveInterface.requestPrivateRoomFriends("", roomId, 1, new AppRequestCallback<Video_private_room_friendsResponse>()
        {
            @Override
            public void onSuccess()
            {
                if (getActModel().isOk())
                    setFriends(getActModel().getList());
            }
        });
    }

    @Override
    protected void onSubmit(int roomId, String userIds)
    {
        LiveInterface.requestPrivateDropUser(roomId, userIds, new AppRequestCallback<BaseResponse>()
        {
            @Override
            public void onSuccess()
            {
                // The panel is closed only after an OK response. Otherwise it stays open so the
                // user can try again.
                if (getActModel().isOk())
                    close();
            }
        });
    }
}
