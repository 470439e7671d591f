/*
 * Tracks the banker state for a room's game from two sources: banker IM messages caught in
 * onReceiveMsg, and game messages handed to onGameMsg. Both go through setState, which acts only
 * on real changes, either calling hideAllControl for state 3 or calling onBankerStateChanged
 * otherwise. Both also drive the show and remove banker-info callbacks, where mHasBankerInfo stops
 * removals from repeating. Subclasses supply hideAllControl and can react to state changes.
 */
package com.raltedex.module_live_game.bvc_business.banker;

import com.raltedex.live.module.im.constant.CustomMsgType;
import com.raltedex.module_live.room.common.bvc_business.BaseRoomBusiness;
import com.raltedex.module_live_game.model.GameBankerModel;
import com.raltedex.module_live_game.model.custommsg.CustomMsgGameBanker;
import com.raltedex.module_live_game.model.custommsg.CustomMsgGameData;
import com.sd.lib.im.msg.FIMMsg;
import com.sd.lib.stream.FStream;

/**
 * 游戏庄家。状态：0未开庄，1申请上庄中，2有庄家，3游戏已停止(隐藏所有按钮)
 */
public abstract class BankerBusiness extends BaseRoomBusiness
{
    /**
     * -1 matches no real state, so the first setState always takes effect, even for 0.
     */
    private int mState = -1;
    /**
     * 申请上庄的最低底金
     */
    private long mApplyBankerPrincipal;
    private boolean mHasBankerInfo;

    public BankerBusiness(String roomId)
    {
        super(roomId);
    }

    @Override
    protected void onReceiveMsg(FIMMsg msg)
    {
        super.onReceiveMsg(msg);
        if (msg.getDataType() == CustomMsgType.MSG_GAME_BANKER)
        {
            onBankerMsg((CustomMsgGameBanker) msg.getData());
        }
    }

    /**
     * 庄家消息，action：1开启上庄申请，2有观众申请做庄，3选定庄家，4庄家下庄
     */
    protected void onBankerMsg(CustomMsgGameBanker msg)
    {
        final int action = msg.getAction();
        // Action 2 (a viewer applies) and unknown actions change nothing here; a subclass can
        // override this method to handle them.
        if (action == 1)
        {
            setState(1);
        } else if (action == 3)
        {
            setState(2);
            showBankerInfo(msg.getBanker());
        } else if (action == 4)
        {
            setState(0);
            removeBankerInfo();
        }
    }

    /**
     * 每条游戏消息都带着庄家状态
     */
    public void onGameMsg(CustomMsgGameData msg)
    {
        mApplyBankerPrincipal = msg.getPrincipal();
        // Each game message overwrites the state. Banker info is removed unless the status is 2
        // and a banker is present.
        setState(msg.getBanker_status());
        if (msg.getBanker_status() == 2 && msg.getBanker() != null)
        {
            showBankerInfo(msg.getBanker());
        } else
        {
            removeBankerInfo();
        }
    }

    public long getApplyBankerPrincipal()
    {
        return mApplyBankerPrincipal;
    }

    public void setState(int state)
    {
        // Repeating the same state does nothing: two game messages with status 2 do not re-notify,
        // although the banker info is still shown again.
        if (mState != state)
        {
            mState = state;
            if (state == 3)
            {
                // State 3 skips onBankerStateChanged and clears both the controls and the banker
                // info.
                hideAllControl();
                removeBankerInfo();
            } else
            {
                onBankerStateChanged(state);
            }
        }
    }

    protected void onBankerStateChanged(int curState)
    {
    }

    /**
     * 隐藏所有庄家相关的按钮
     */
    protected abstract void hideAllControl();

    private void showBankerInfo(GameBankerModel model)
    {
        // A null banker leaves the info flag unchanged, so state 2 without a model shows nothing.
        if (model == null)
        {
            return;
        }
        mHasBankerInfo = true;
        getStream(BankerInfoCallback.class).bsShowBankerInfo(model, false);
    }

    private void removeBankerInfo()
    {
        if (mHasBankerInfo)
        {
            mHasBankerInfo = false;
            getStream(BankerInfoCallback.class).bsRemoveBankerInfo(false);
        }
    }

    public interface BankerInfoCallback extends FStream
    {
        void bsShowBankerInfo(GameBankerModel model, boolean isRobotGame);

        void bsRemoveBankerInfo(boolean isRobotGame);
    }
}
