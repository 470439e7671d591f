/*
 * Base screen for the host side of a room. onCreate copies the room id and close-back flag from
 * the intent into LiveInfo and marks the user as creator. checkNetwork runs a given action, first
 * showing a one-time mobile-data warning whose style comes from the cached init model. The network
 * receiver repeats the check with an empty action whenever connectivity changes, and it is
 * unregistered in onDestroy.
 */
package com.raltedex.module_live.activity;

import android.os.Bundle;
import android.view.View;

import com.raltedex.live.R;
import com.raltedex.module_common.dao.InitActModelDao;
import com.raltedex.module_init.model.InitActModel;
import com.raltedex.module_live.common.LiveInfo;
import com.raltedex.module_live.room.common.RoomStreamFactory;
import com.raltedex.module_live.room.common.stream.StreamQuitRoom;
import com.sd.lib.dialogview.DialogConfirmView;
import com.sd.lib.dialogview.impl.FDialogConfirmView;
import com.sd.lib.receiver.FNetworkReceiver;
import com.sd.lib.utils.context.FToast;

public abstract class RoomCreatorActivity extends RoomActivity
{
    public static final String EXTRA_ROOM_ID = "extra_room_id";
    public static final String EXTRA_IS_CLOSE_BACK = "extra_is_close_back";

    protected int mRoomId;
    protected boolean mIsCloseBack;

    /**
     * Once set, checkNetwork skips every check and runs the action at once, so the warning appears
     * at most once per activity instance.
     */
    private boolean mHasShowNetTips;

    protected final FNetworkReceiver mNetworkReceiver = new FNetworkReceiver()
    {
        @Override
        protected void onNetworkChanged(int type)
        {
            // The action is empty, so a network change can only trigger the warning itself.
            checkNetwork(new Runnable()
            {
                @Override
                public void run()
                {
                }
            });
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // A missing extra gives 0; subclasses treat a value of 0 or less as having no room yet.
        mRoomId = getIntent().getIntExtra(EXTRA_ROOM_ID, 0);
        mIsCloseBack = getIntent().getBooleanExtra(EXTRA_IS_CLOSE_BACK, false);
        LiveInfo.get(this).setRoomId(mRoomId);
        LiveInfo.get(this).setCreator(true);
        LiveInfo.get(this).setCloseBack(mIsCloseBack);
    }

    public boolean hasShowNetTips()
    {
        return mHasShowNetTips;
    }

    protected void checkNetwork(final Runnable runnable)
    {
        if (mHasShowNetTips)
        {
            runnable.run();
            return;
        }

        // 0: mobile network
        final int networkType = FNetworkReceiver.getNetworkType(this);
        // On any type other than 0 the action runs without setting the flag, so a later switch to
        // mobile data can still warn.
        if (networkType != 0)
        {
            runnable.run();
            return;
        }

        final InitActModel model = InitActModelDao.query();
        // With no cached init model the action runs and the flag stays unset, so a later check can
        // still warn.
        if (model == null)
        {
            runnable.run();
            return;
        }

        // Set before branching, so even the silent value 2 counts as the warning having been
        // handled.
        mHasShowNetTips = true;
        // From the cached value: 1 shows a toast and continues, 2 continues silently, and any
        // other value, such as 0, asks for confirmation first.
        if (model.getViaWWANShowAlert() == 1)
        {
            showNetTipsSimple(runnable);
        } else if (model.getViaWWANShowAlert() == 2)
        {
            runnable.run();
        } else
        {
            showNetTipsConfirm(runnable);
        }
    }

    protected void showNetTipsSimple(Runnable runnable)
    {
        FToast.show(getResources().getString(R.string.mobile_network_text_1));
        runnable.run();
    }

    protected void showNetTipsConfirm(final Runnable runnable)
    {
        DialogConfirmView dialog = new FDialogConfirmView(getActivity());
        dialog.setTextContent(getResources().getString(R.string.mobile_network_text_2)).setTextCancel("退出").setTextConfirm("继续");
        dialog.setCallback(new DialogConfirmView.Callback()
        {
            @Override
            public void onClickCancel(View v, DialogConfirmView dialog)
            {
                super.onClickCancel(v, dialog);
                // Exit quits the room through the stream, and the pending action never runs.
                new RoomStreamFactory(getActivity()).build(StreamQuitRoom.class).quitRoom(true);
            }

            @Override
            public void onClickConfirm(View v, DialogConfirmView dialog)
            {
                super.onClickConfirm(v, dialog);
                runnable.run();
            }
        });
        // Not cancelable, so the user must choose to continue or exit.
        dialog.getDialoger().setCancelable(false);
        dialog.getDialoger().show();
    }

    @Override
    protected void onDestroy()
    {
        super.onDestroy();
        mNetworkReceiver.unregister(this);
    }
}
