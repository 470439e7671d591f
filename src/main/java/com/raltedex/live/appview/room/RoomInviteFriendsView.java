/*
 * Specialises the friend-selection panel for inviting users into a private room. It sets the
 * title, then fetches the first page of friends for the room with an empty first argument. On
 * submit it sends the comma-joined ids of the selected users to the push-user request. The panel
 * closes only when that response is OK. On a failed response it stays open.
 */
package com.raltedex.live.appview.room;

import android.content.Context;
import android.util.AttributeSet;

import com.raltedex.live.module.http.common.AppRequestCallback;
import com.raltedex.live.module.http.model.BaseResponse;
import com.raltedex.module_live.common.LiveInterface;
import com.raltedex.module_live.model.User_friendsResponse;

/**
 * 邀请好友进私密直播间：列出可邀请的好友，确定后把选中的好友加进房间
 */
public class RoomInviteFriendsView extends RoomSelectFriendsView
{
    public RoomInviteFriendsView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        mBinding.tvTitle.setText("邀请好友");
    }

    @Override
    protected void requestFriends(int roomId)
    {
        // Only page 1 is requested. Friends beyond the first page are never loaded into the list.
        LiveInterface.requestFriends("", roomId, 1, new AppRequestCallback<User_friendsResponse>()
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
        LiveInterface.requestPrivatePushUser(roomId, userIds, new AppRequestCallback<BaseResponse>()
        {
            @Override
            public void onSuccess()
            {
                // Closing waits for an OK response. A failed response leaves the panel open with
                // the selection kept.
                if (getActModel().isOk())
                    close();
            }
        });
    }
}
