/*
 * Connects the room host's banker controls to a CreatorBankerBusiness. Menu click streams start
 * business requests: open the banker, stop the banker after a confirm dialog, or fetch the apply
 * list. The business answers through the banker-info and apply-list callbacks, which create, fill
 * or drop a banker info view and an apply-list dialog that are built only when first needed. The
 * business is initialised when the control attaches to a window and destroyed when it detaches.
 * Every stream here reports the room's stream tag, the same tag the business is built with.
 */
package com.raltedex.module_live_game.bvc_control.banker;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.raltedex.module_live.room.common.RoomStreamFactory;
import com.raltedex.module_live.room.common.bvc_control.BaseRoomControl;
import com.raltedex.module_live.room.module_bottom.stream.StreamClickMenuApplyBankerList;
import com.raltedex.module_live.room.module_bottom.stream.StreamClickMenuOpenBanker;
import com.raltedex.module_live.room.module_bottom.stream.StreamClickMenuStopBanker;
import com.raltedex.module_live_game.appview.RoomGameBankerInfoView;
import com.raltedex.module_live_game.bvc_business.GameBusiness;
import com.raltedex.module_live_game.bvc_business.banker.BankerBusiness;
import com.raltedex.module_live_game.bvc_business.banker.CreatorBankerBusiness;
import com.raltedex.module_live_game.dialog.GameBankerApplyListDialog;
import com.raltedex.module_live_game.model.BankerApplyListResponse;
import com.raltedex.module_live_game.model.GameBankerModel;
import com.raltedex.module_live_game.model.custommsg.CustomMsgGameData;
import com.sd.lib.dialogview.DialogConfirmView;
import com.sd.lib.dialogview.impl.FDialogConfirmView;
import com.sd.lib.stream.FStream;
import com.sd.lib.stream.FStreamManager;

/**
 * 房间（作为房主）庄家相关逻辑的处理
 */
public class RoomCreatorBankerControl extends BaseRoomControl
{
    /**
     * Built in a field initialiser, which runs right after the BaseRoomControl constructor
     * returns, so getStreamTagRoom() must already give a usable tag at that point.
     */
    private final CreatorBankerBusiness mBusiness = new CreatorBankerBusiness(getStreamTagRoom());
    /**
     * Null until the business first shows banker info, and set back to null on removal, so the
     * next show builds and attaches a new view.
     */
    private RoomGameBankerInfoView mBankerInfoView;
    /**
     * Null until the first apply-list response arrives, and set back to null on dismiss, so the
     * next response builds a new dialog.
     */
    private GameBankerApplyListDialog mBankerApplyListDialog;

    public RoomCreatorBankerControl(Context context, AttributeSet attrs)
    {
        super(context, attrs);

        // The stream fields below are declared after the constructor but are initialised before
        // its body runs, so none of them is null when bound here.
        FStreamManager.getInstance().bindStream(mStreamClickMenuOpenBanker, this);
        FStreamManager.getInstance().bindStream(mStreamClickMenuStopBanker, this);
        FStreamManager.getInstance().bindStream(mStreamClickMenuApplyBankerList, this);
        FStreamManager.getInstance().bindStream(mBankerInfoCallback, this);
        FStreamManager.getInstance().bindStream(mRequestBankerApplyListCallback, this);
        FStreamManager.getInstance().bindStream(mGameMsgCallback, this);
        FStreamManager.getInstance().bindStream(mGameMsgStopCallback, this);
    }

    @Override
    protected void onAttachedToWindow()
    {
        super.onAttachedToWindow();
        // Paired with onDestroy in onDetachedFromWindow. Reattaching the same control calls init
        // again on the same business instance.
        mBusiness.init();
    }

    @Override
    protected void onDetachedFromWindow()
    {
        super.onDetachedFromWindow();
        mBusiness.onDestroy();
    }

    private final StreamClickMenuOpenBanker mStreamClickMenuOpenBanker = new StreamClickMenuOpenBanker()
    {
        @Override
        public void onClickMenuOpenBanker()
        {
            mBusiness.requestOpenGameBanker();
        }

        @Override
        public Object getTagForStream(Class<? extends FStream> cls)
        {
            return getStreamTagRoom();
        }
    };

    private final StreamClickMenuStopBanker mStreamClickMenuStopBanker = new StreamClickMenuStopBanker()
    {
        @Override
        public void onClickMenuStopBanker()
        {
            // Stopping the banker needs an explicit confirm. If the dialog is closed without
            // confirming, no stop request is sent.
            DialogConfirmView viewConfirm = new FDialogConfirmView(getContext());
            viewConfirm.setTextContent("确定要移除该庄家？");
            viewConfirm.setTextConfirm("移除");
            viewConfirm.setCallback(new DialogConfirmView.Callback()
            {
                @Override
                public void onClickConfirm(View v, DialogConfirmView dialogView)
                {
                    super.onClickConfirm(v, dialogView);
                    mBusiness.requestStopGameBanker();
                }
            });
            viewConfirm.getDialoger().show();
        }

        @Override
        public Object getTagForStream(Class<? extends FStream> cls)
        {
            return getStreamTagRoom();
        }
    };

    private final StreamClickMenuApplyBankerList mStreamClickMenuApplyBankerList = new StreamClickMenuApplyBankerList()
    {
        @Override
        public void onClickMenuApplyBankerList()
        {
            mBusiness.requestBankerApplyList();
        }

        @Override
        public Object getTagForStream(Class<? extends FStream> cls)
        {
            return getStreamTagRoom();
        }
    };

    private final BankerBusiness.BankerInfoCallback mBankerInfoCallback = new BankerBusiness.BankerInfoCallback()
    {
        @Override
        public void bsShowBankerInfo(GameBankerModel info, boolean showTipView)
        {
            // The showTipView flag is not used. The first call creates and attaches the view, and
            // later calls only rebind the new model to it.
            getBankerInfoView().bindData(info);
        }

        @Override
        public void bsRemoveBankerInfo(boolean removeTipView)
        {
            // The removeTipView flag is not used. Removal happens through removeBankerInfoView,
            // which is a no-op when no view exists.
            removeBankerInfoView();
        }

        @Override
        public Object getTagForStream(Class<? extends FStream> cls)
        {
            return getStreamTagRoom();
        }
    };

    private final CreatorBankerBusiness.RequestBankerApplyListCallback mRequestBankerApplyListCallback = new CreatorBankerBusiness.RequestBankerApplyListCallback()
    {
        @Override
        public void bsRequestBankerApplyListFinish(BankerApplyListResponse response)
        {
            // Both calls return the same instance, because the first call stores the new dialog in
            // mBankerApplyListDialog.
            getBankerApplyListDialog().bindData(response);
            getBankerApplyListDialog().getDialoger().show();
        }

        @Override
        public Object getTagForStream(Class<? extends FStream> cls)
        {
            return getStreamTagRoom();
        }
    };

    private final GameBusiness.GameMsgCallback mGameMsgCallback = new GameBusiness.GameMsgCallback()
    {
        @Override
        public void bsGameMsg(CustomMsgGameData msg, boolean isAppActive)
        {
            //自己实现消息事件
            mBusiness.onGameMsg(msg);
        }

        @Override
        public Object getTagForStream(Class<? extends FStream> cls)
        {
            return getStreamTagRoom();
        }
    };

    private final GameBusiness.GameMsgStopCallback mGameMsgStopCallback = new GameBusiness.GameMsgStopCallback()
    {
        @Override
        public void bsStopGame()
        {
            // Passes the fixed state 3 to the business when the game-stop message arrives.
            mBusiness.setState(3);
        }

        @Override
        public Object getTagForStream(Class<? extends FStream> cls)
        {
            return getStreamTagRoom();
        }
    };

    private GameBankerApplyListDialog getBankerApplyListDialog()
    {
        if (mBankerApplyListDialog == null)
        {
            mBankerApplyListDialog = new GameBankerApplyListDialog(getActivity());
            mBankerApplyListDialog.setCallback(new DialogConfirmView.Callback()
            {
                @Override
                public void onClickConfirm(View v, DialogConfirmView dialogView)
                {
                    // The selection is read from the dialog field at click time. If nothing is
                    // selected, no choose request is sent and the dialog still closes.
                    final GameBankerModel info = mBankerApplyListDialog.getSelectedItem();
                    if (info != null)
                    {
                        mBusiness.requestChooseBanker(info.getBanker_log_id());
                    }

                    // Dismissing also clears the field, so the next apply-list response creates a
                    // fresh dialog with fresh data.
                    dismissBankerApplyListDialog();
                }
            });
        }
        return mBankerApplyListDialog;
    }

    private RoomGameBankerInfoView getBankerInfoView()
    {
        if (mBankerInfoView == null)
        {
            mBankerInfoView = new RoomGameBankerInfoView(getContext(), null);
            // The control only creates the view. Placing it is delegated through a Callback proxy
            // built for this room's tag, which hands the view to whatever registered for that
            // stream.
            final Callback callback = new RoomStreamFactory(getStreamTagRoom()).build(Callback.class);
            callback.attachBankerInfoView(mBankerInfoView);
        }
        return mBankerInfoView;
    }

    private void dismissBankerApplyListDialog()
    {
        if (mBankerApplyListDialog != null)
        {
            mBankerApplyListDialog.getDialoger().dismiss();
            mBankerApplyListDialog = null;
        }
    }

    private void removeBankerInfoView()
    {
        if (mBankerInfoView != null)
        {
            // Detach first, then clear the reference, so a later bsShowBankerInfo builds and
            // attaches a new view instead of rebinding a detached one.
            mBankerInfoView.detach();
            mBankerInfoView = null;
        }
    }

    /**
     * Stream through which a room component receives the banker info view to place it.
     */
    public interface Callback extends FStream
    {
        void attachBankerInfoView(View view);
    }
}
