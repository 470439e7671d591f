/*
 * Handles the banker side of a room for a viewer. Game messages and the apply-banker menu click go
 * to a ViewerBankerBusiness. When the business reports a banker change, a banker info view is
 * shown or removed. The apply click opens a GameBankerDialog, and the amount the user submits goes
 * back to the business as an apply request. The business is initialised on attach and destroyed on
 * detach, and every stream reports the room's stream tag.
 */
package com.raltedex.module_live_game.bvc_control.banker;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.raltedex.module_common.dao.UserModelDao;
import com.raltedex.module_live.room.common.RoomStreamFactory;
import com.raltedex.module_live.room.common.bvc_control.BaseRoomControl;
import com.raltedex.module_live.room.module_bottom.stream.StreamClickMenuApplyBanker;
import com.raltedex.module_live_game.appview.RoomGameBankerInfoView;
import com.raltedex.module_live_game.bvc_business.GameBusiness;
import com.raltedex.module_live_game.bvc_business.banker.BankerBusiness;
import com.raltedex.module_live_game.bvc_business.banker.ViewerBankerBusiness;
import com.raltedex.module_live_game.dialog.GameBankerDialog;
import com.raltedex.module_live_game.model.GameBankerModel;
import com.raltedex.module_live_game.model.custommsg.CustomMsgGameData;
import com.sd.lib.stream.FStream;
import com.sd.lib.stream.FStreamManager;

/**
 * 房间（作为观众）一些逻辑的处理
 */
public class RoomViewerBankerControl extends BaseRoomControl
{
    /**
     * Created in a field initialiser right after the super constructor, so the room stream tag
     * must already be usable then.
     */
    private final ViewerBankerBusiness mBusiness = new ViewerBankerBusiness(getStreamTagRoom());
    private RoomGameBankerInfoView mBankerInfoView;

    public RoomViewerBankerControl(Context context, AttributeSet attrs)
    {
        super(context, attrs);

        // The stream fields are initialised before this constructor body runs, so each bound
        // object is non-null.
        FStreamManager.getInstance().bindStream(mBankerInfoCallback, this);
        FStreamManager.getInstance().bindStream(mGameMsgCallback, this);
        FStreamManager.getInstance().bindStream(mGameMsgStopCallback, this);
        FStreamManager.getInstance().bindStream(mStreamClickMenuApplyBanker, this);
    }

    @Override
    protected void onAttachedToWindow()
    {
        super.onAttachedToWindow();
        mBusiness.init();
    }

    @Override
    protected void onDetachedFromWindow()
    {
        super.onDetachedFromWindow();
        mBusiness.onDestroy();
    }

    private final BankerBusiness.BankerInfoCallback mBankerInfoCallback = new BankerBusiness.BankerInfoCallback()
    {
        @Override
        public void bsShowBankerInfo(GameBankerModel info, boolean showTipView)
        {
            // The showTipView flag is not used. The view is built and attached on the first call,
            // and only rebound afterwards.
            getBankerInfoView().bindData(info);
        }

        @Override
        public void bsRemoveBankerInfo(boolean removeTipView)
        {
            removeBankerInfoView();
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
            // Game messages are passed to the business without the isAppActive flag.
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

    private final StreamClickMenuApplyBanker mStreamClickMenuApplyBanker = new StreamClickMenuApplyBanker()
    {
        @Override
        public void onClickMenuApplyBanker()
        {
            // A new dialog is built on every click and no reference is kept. It is shown with the
            // business's apply principal and the user's game currency, and the submitted long
            // amount is forwarded unchanged to requestApplyBanker.
            new GameBankerDialog(getActivity(), new GameBankerDialog.BankerSubmitListener()
            {
                @Override
                public void onClickSubmit(long amount)
                {
                    mBusiness.requestApplyBanker(amount);
                }
            }).show(mBusiness.getApplyBankerPrincipal(), UserModelDao.getGameCurrency());
        }

        @Override
        public Object getTagForStream(Class<? extends FStream> cls)
        {
            return getStreamTagRoom();
        }
    };

    private RoomGameBankerInfoView getBankerInfoView()
    {
        if (mBankerInfoView == null)
        {
            mBankerInfoView = new RoomGameBankerInfoView(getContext(), null);
            // Placing the view is left to whatever listens on the room-tagged Callback stream;
            // this control only creates it.
            final Callback callback = new RoomStreamFactory(getStreamTagRoom()).build(Callback.class);
            callback.attachBankerInfoView(mBankerInfoView);
        }
        return mBankerInfoView;
    }

    private void removeBankerInfoView()
    {
        if (mBankerInfoView != null)
        {
            // Clearing the field after detaching makes the next show create and attach a new view.
            mBankerInfoView.detach();
            mBankerInfoView = null;
        }
    }

    /**
     * Stream through which a room component receives the viewer's banker info view to place it.
     */
    public interface Callback extends FStream
    {
        void attachBankerInfoView(View view);
    }
}
