/*
 * Hosts a party room on top of RoomCreatorActivity. start passes a room id and a close-back flag
 * as extras, while startCreate passes none. In onCreate, a non-positive mRoomId shows a
 * LiveCreatePartyView. When creation succeeds, that form is removed, mRoomId takes the new room id
 * and the binding's party room view joins that room. A positive mRoomId joins the room directly.
 * Back navigation uses the parent's handling only once a room id exists.
 */
package com.raltedex.module_live_party.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.raltedex.live.R;
import com.raltedex.live.appview.create.LiveCreatePartyView;
import com.raltedex.live.databinding.ActRoomCreatorPartyBinding;
import com.raltedex.live.model.Video_add_videoActModel;
import com.raltedex.module_live.activity.RoomCreatorActivity;
import com.raltedex.module_live.common.LiveInfo;
import com.sd.lib.utils.FViewUtil;

public class RoomCreatorPartyActivity extends RoomCreatorActivity
{
    private ActRoomCreatorPartyBinding mBinding;

    public static void start(int roomId, boolean isCloseBack, Activity activity)
    {
        Intent intent = new Intent(activity, RoomCreatorPartyActivity.class);
        intent.putExtra("extra_room_id", roomId);
        intent.putExtra("extra_is_close_back", isCloseBack);
        activity.startActivity(intent);
    }

    public static void startCreate(Activity activity)
    {
        Intent intent = new Intent(activity, RoomCreatorPartyActivity.class);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_room_creator_party);
        mBinding = ActRoomCreatorPartyBinding.bind(getContentView());

        // A room id of zero or less means there is no room yet, so the creation form is shown
        // instead of joining.
        if (mRoomId <= 0)
        {
            final LiveCreatePartyView view = new LiveCreatePartyView(RoomCreatorPartyActivity.this, null);
            view.setCallback(new LiveCreatePartyView.Callback()
            {
                @Override
                public void onClickStart()
                {
                    // The party request runs inside the runnable given to checkNetwork. The
                    // network receiver is registered afterwards unless the network tips have
                    // already been shown.
                    checkNetwork(new Runnable()
                    {
                        @Override
                        public void run()
                        {
                            view.requestAddParty();
                            if (!hasShowNetTips())
                            {
                                mNetworkReceiver.register(getActivity());
                            }
                        }
                    });
                }

                @Override
                public void onCreateSuccess(Video_add_videoActModel model)
                {
                    // A failed response leaves the form in place and mRoomId unchanged, so the
                    // user can press start again.
                    if (model.isOk())
                    {
                        // The form is cleared from the container before the room view joins, so it
                        // no longer covers the room.
                        mBinding.flContainerCreateLive.removeAllViews();
                        mRoomId = model.getRoom_id();
                        joinRoom(mRoomId);
                    }
                }
            });

            FViewUtil.replaceView(mBinding.flContainerCreateLive, view);
        } else
        {
            joinRoom(mRoomId);
        }

        // Live type 1 is set on both paths, after the join or the form setup above.
        LiveInfo.get(this).setLiveType(1);
    }

    private void joinRoom(int roomId)
    {
        mBinding.viewRoomParty.joinRoom(roomId);
    }

    @Override
    public void onBackPressed()
    {
        // Before a room exists, back only finishes the activity and skips the parent's back
        // handling.
        if (mRoomId > 0)
        {
            super.onBackPressed();
        } else
        {
            finish();
        }
    }
}
