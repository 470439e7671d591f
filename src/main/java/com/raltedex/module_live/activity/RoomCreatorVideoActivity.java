/*
 * Host screen for a video room. Without a room id from the intent it shows a create-room panel,
 * whose buttons flip the camera, open the beauty dialog, or start. Start passes the network check,
 * requests a new room, and on an OK reply removes the panel and joins the returned room id. With a
 * room id from the intent it joins directly. A beauty-dialog listener hides the panel while that
 * dialog is visible. Back finishes the screen directly until a room id exists.
 */
package com.raltedex.module_live.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.raltedex.live.R;
import com.raltedex.live.appview.create.LiveCreateRoomView;
import com.raltedex.live.databinding.ActRoomCreatorVideoBinding;
import com.raltedex.live.model.Video_add_videoActModel;
import com.raltedex.module_live.common.LiveInfo;
import com.raltedex.module_live.room.common.RoomStreamFactory;
import com.raltedex.module_live.room.common.stream.StreamSwitchCamera;
import com.raltedex.module_live.room.module_creator_beauty.stream.StreamBeautyDialog;
import com.raltedex.module_live.room.module_creator_beauty.stream.StreamBeautyDialogVisibilityListener;
import com.sd.lib.stream.FStream;
import com.sd.lib.stream.FStreamManager;
import com.sd.lib.utils.FViewUtil;

public class RoomCreatorVideoActivity extends RoomCreatorActivity
{
    /**
     * Opens an existing room; mRoomId comes from EXTRA_ROOM_ID in the base onCreate.
     */
    public static void start(int roomId, boolean isCloseBack, Activity activity)
    {
        Intent intent = new Intent(activity, RoomCreatorVideoActivity.class);
        intent.putExtra(EXTRA_ROOM_ID, roomId);
        intent.putExtra(EXTRA_IS_CLOSE_BACK, isCloseBack);
        activity.startActivity(intent);
    }

    /**
     * Passes no extras, so mRoomId defaults to 0 and the create-room panel is shown.
     */
    public static void startCreate(Activity activity)
    {
        Intent intent = new Intent(activity, RoomCreatorVideoActivity.class);
        activity.startActivity(intent);
    }

    private ActRoomCreatorVideoBinding mBinding;
    private LiveCreateRoomView mCreateRoomView;

    /**
     * Bound in both modes, while the panel exists only in create mode, hence the null check on
     * mCreateRoomView.
     */
    private final StreamBeautyDialogVisibilityListener mStreamBeautyDialogVisibilityListener = new StreamBeautyDialogVisibilityListener()
    {

        @Override
        public void onBeautyDialogVisibilityChanged(boolean visible)
        {
            if (mCreateRoomView != null)
            {
                mCreateRoomView.setVisibility(visible ? View.GONE : View.VISIBLE);
            }
        }

        @Override
        public Object getTagForStream(Class<? extends FStream> streamClass)
        {
            return getStreamTag();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_room_creator_video);
        mBinding = ActRoomCreatorVideoBinding.bind(getContentView());

        // A value of 0 or less means create mode: a panel is shown instead of joining.
        if (mRoomId <= 0)
        {
            final LiveCreateRoomView view = new LiveCreateRoomView(this, null);
            view.setCallback(new LiveCreateRoomView.Callback()
            {
                @Override
                public void onClickFlipCamera()
                {
                    new RoomStreamFactory(RoomCreatorVideoActivity.this).build(StreamSwitchCamera.class).switchCamera();
                }

                @Override
                public void onClickBeauty()
                {
                    new RoomStreamFactory(RoomCreatorVideoActivity.this).build(StreamBeautyDialog.class).showBeautyDialog(true);
                }

                @Override
                public void onClickStart()
                {
                    checkNetwork(new Runnable()
                    {
                        @Override
                        public void run()
                        {
                            view.requestAddVideo();
                            // The receiver is registered only when no warning has been shown yet.
                            // For example, on Wi-Fi the request goes out and the receiver starts
                            // listening, so a later switch to mobile data triggers the warning
                            // through checkNetwork.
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
                    // A reply that is not OK leaves the panel in place, so the user can press
                    // start again.
                    if (model.isOk())
                    {
                        mBinding.flContainerCreateLive.removeAllViews();
                        // The panel is gone, so the listener that toggles its visibility is
                        // unbound as well.
                        FStreamManager.getInstance().unbindStream(mStreamBeautyDialogVisibilityListener);
                        // Storing the new id switches onBackPressed to the base handling used for
                        // joined rooms.
                        mRoomId = model.getRoom_id();
                        joinRoom(mRoomId);
                    }
                }
            });

            FViewUtil.replaceView(mBinding.flContainerCreateLive, view);
            mCreateRoomView = view;
        } else
        {
            joinRoom(mRoomId);
        }

        LiveInfo.get(this).setLiveType(0);
        FStreamManager.getInstance().bindStream(mStreamBeautyDialogVisibilityListener, this);
    }

    private void joinRoom(int roomId)
    {
        mBinding.viewRoomVideo.joinRoom(roomId);
    }

    @Override
    public void onBackPressed()
    {
        // While still creating, back finishes the screen directly; once a room id is positive, the
        // inherited back handling applies.
        if (mRoomId > 0)
        {
            super.onBackPressed();
        } else
        {
            finish();
        }
    }

}
