/*
 * Shows a dice-game panel in a live room and keeps it in step with game events. The constructor
 * binds a set of listener objects through FStreamManager, and each one answers with the room
 * stream tag. An init message for game 4 builds a DiceGameView, fills it from that message and the
 * user's stored balance, then sends it out through the Callback stream. Later bet, result,
 * auto-start, coin, log and banker events go to the view's manager only while the view exists.
 * Taps on the view travel the other way as room-tagged stream events that always carry game id 4.
 * A remove message destroys the view, so the next init builds a fresh one.
 */
package com.raltedex.module_live_game.bvc_control;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.raltedex.libgame.dice.view.DiceGameView;
import com.raltedex.libgame.dice.view.base.DiceScoreBaseBoardView;
import com.raltedex.live.R;
import com.raltedex.live.common.AppRuntimeWorker;
import com.raltedex.module_common.dao.UserModelDao;
import com.raltedex.module_live.common.LiveInfo;
import com.raltedex.module_live.room.common.RoomStreamFactory;
import com.raltedex.module_live.room.common.bvc_control.BaseRoomControl;
import com.raltedex.module_live_game.bvc_business.BetGameBusiness;
import com.raltedex.module_live_game.bvc_business.DiceGameBusiness;
import com.raltedex.module_live_game.bvc_business.GameBusiness;
import com.raltedex.module_live_game.bvc_business.banker.BankerBusiness;
import com.raltedex.module_live_game.dialog.GameDiceResultHistoryDialog;
import com.raltedex.module_live_game.model.GameBankerModel;
import com.raltedex.module_live_game.model.Games_betActModel;
import com.raltedex.module_live_game.model.Games_logActModel;
import com.raltedex.module_live_game.model.custommsg.CustomMsgGameData;
import com.raltedex.module_live_game.stream.StreamGameClickAutoStartMode;
import com.raltedex.module_live_game.stream.StreamGameClickBetView;
import com.raltedex.module_live_game.stream.StreamGameClickGameClose;
import com.raltedex.module_live_game.stream.StreamGameClickGameLog;
import com.raltedex.module_live_game.stream.StreamGameClickRecharge;
import com.raltedex.module_live_game.stream.StreamGameClockFinish;
import com.sd.lib.stream.FStream;
import com.sd.lib.stream.FStreamManager;
import com.sd.lib.utils.FViewUtil;

import java.util.List;

public class RoomGameDiceControl extends BaseRoomControl
{
    /**
     * Null until a dice init message arrives, and null again after removal. Every handler below
     * checks it, so events that arrive with no panel are dropped without effect.
     */
    private DiceGameView mGameView;

    public RoomGameDiceControl(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        // Field initializers run after super() returns, so every listener field declared below is
        // already set when it is bound here. A listener left out of this list would never receive
        // its events.
        FStreamManager.getInstance().bindStream(mGamePanelCallback, this);
        FStreamManager.getInstance().bindStream(mBetGameBusinessCallback, this);

        FStreamManager.getInstance().bindStream(mDiceGameBusinessCallback, this);

        FStreamManager.getInstance().bindStream(mHasAutoStartModeCallback, this);
        FStreamManager.getInstance().bindStream(mAutoStartModeChangeCallback, this);
        FStreamManager.getInstance().bindStream(mUpdateGameCurrencyCallback, this);
        FStreamManager.getInstance().bindStream(mRequestDoBetCallback, this);

        FStreamManager.getInstance().bindStream(mRequestGameLogCallback, this);

        FStreamManager.getInstance().bindStream(mBankerInfoCallback, this);
    }

    /**
     * Drives the panel's lifetime. Init messages carrying any id other than 4 are ignored, while a
     * remove message always tears down whatever dice view exists.
     */
    private final GameBusiness.GamePanelCallback mGamePanelCallback = new GameBusiness.GamePanelCallback()
    {
        @Override
        public void bsGameInitPanel(CustomMsgGameData json)
        {
            // 4 is the dice game id
            if (json.getGame_id() == 4)
            {
                initGameView(json);
            }
        }

        @Override
        public void bsGameRemovePanel()
        {
            removeGameView();
        }

        @Override
        public Object getTagForStream(Class<? extends FStream> streamClass)
        {
            // Each listener returns the room tag, the same tag this control gives
            // RoomStreamFactory when it sends events. Only streams using this room's tag reach
            // these handlers.
            return getStreamTagRoom();
        }
    };

    private final BetGameBusiness.Callback mBetGameBusinessCallback = new BetGameBusiness.Callback()
    {
        @Override
        public void onBsGameBetMsgBegin(CustomMsgGameData json, boolean isRobotGame)
        {
            if (mGameView != null)
            {
                // The message time is multiplied by 1000 before the round starts, so a time of 30
                // reaches the manager as 30000.
                mGameView.getManager().start(json.getTime() * 1000);
            }
        }

        @Override
        public void onBsGameBetUpdateTotalBet(List<Integer> listBet)
        {
            if (mGameView != null)
            {
                mGameView.getManager().setTotalBetData(listBet);
            }
        }

        @Override
        public void onBsGameBetUpdateUserBet(List<Integer> listBet)
        {
            if (mGameView != null)
            {
                mGameView.getManager().setUserBetData(listBet);
            }
        }

        @Override
        public void onBsGameBetUpdateBetCoinsOption(List<Integer> listBet)
        {
            if (mGameView != null)
            {
                mGameView.getManager().setBetCoinsOptionData(listBet);
            }
        }

        @Override
        public Object getTagForStream(Class<? extends FStream> streamClass)
        {
            return getStreamTagRoom();
        }
    };

    private final DiceGameBusiness.Callback mDiceGameBusinessCallback = new DiceGameBusiness.Callback()
    {
        @Override
        public void onBsGameDiceThrowDice(List<Integer> listResult, int winArea, boolean isRobotGame)
        {
            if (mGameView != null)
            {
                // The winning area is set before the dice values are shown, so the manager already
                // holds it when it displays the result.
                mGameView.getManager().setWinPosition(winArea);
                mGameView.getManager().showResult(listResult);
            }
        }

        @Override
        public Object getTagForStream(Class<? extends FStream> streamClass)
        {
            return getStreamTagRoom();
        }
    };

    private final GameBusiness.HasAutoStartModeCallback mHasAutoStartModeCallback = new GameBusiness.HasAutoStartModeCallback()
    {
        @Override
        public void bsHasAutoStartMode(boolean has)
        {
            if (mGameView != null)
            {
                mGameView.getManager().setHasAutoStartMode(has);
            }
        }

        @Override
        public Object getTagForStream(Class<? extends FStream> streamClass)
        {
            return getStreamTagRoom();
        }
    };

    private final GameBusiness.AutoStartModeChangeCallback mAutoStartModeChangeCallback = new GameBusiness.AutoStartModeChangeCallback()
    {
        @Override
        public void bsAutoStartModeChanged(boolean isAutoStart)
        {
            if (mGameView != null)
            {
                mGameView.getManager().setAutoStartMode(isAutoStart);
            }
        }

        @Override
        public Object getTagForStream(Class<? extends FStream> streamClass)
        {
            return getStreamTagRoom();
        }
    };

    private final GameBusiness.UpdateGameCurrencyCallback mUpdateGameCurrencyCallback = new GameBusiness.UpdateGameCurrencyCallback()
    {
        @Override
        public void bsUpdateGameCurrency(long coins)
        {
            if (mGameView != null)
            {
                mGameView.getManager().setUserCoins(coins);
            }
        }

        @Override
        public Object getTagForStream(Class<? extends FStream> streamClass)
        {
            return getStreamTagRoom();
        }
    };

    /**
     * Runs only after a bet succeeds. It passes the bet area index and the single bet amount so
     * the manager can record that bet.
     */
    private final BetGameBusiness.RequestDoBetCallback mRequestDoBetCallback = new BetGameBusiness.RequestDoBetCallback()
    {
        @Override
        public void bsRequestDoBetSuccess(Games_betActModel model, int index, long onceBetCoins)
        {
            if (mGameView != null)
            {
                mGameView.getManager().onBetSuccess(index, onceBetCoins);
            }
        }

        @Override
        public Object getTagForStream(Class<? extends FStream> streamClass)
        {
            return getStreamTagRoom();
        }
    };

    private final BetGameBusiness.RequestGameLogCallback mRequestGameLogCallback = new BetGameBusiness.RequestGameLogCallback()
    {
        @Override
        public void bsRequestGameLogSuccess(Games_logActModel model, int gameId)
        {
            if (mGameView != null)
            {
                // The history dialog opens only for game 4 and only while a dice view exists. A
                // log reply for another game, or one that arrives after removal, shows nothing.
                if (gameId == 4)
                {
                    GameDiceResultHistoryDialog dialog = new GameDiceResultHistoryDialog(getActivity());
                    dialog.setData(model.getData());
                    dialog.show();
                }
            }
        }

        @Override
        public Object getTagForStream(Class<? extends FStream> streamClass)
        {
            return getStreamTagRoom();
        }
    };

    private final BankerBusiness.BankerInfoCallback mBankerInfoCallback = new BankerBusiness.BankerInfoCallback() {
        @Override
        public void bsShowBankerInfo(GameBankerModel model, boolean isRobotGame) {
            // Only robot games change betting here: showing a banker disables bets and removing it
            // enables them again. For other games banker events leave the view as it is.
            if (isRobotGame) {
                if (mGameView != null) {
                    mGameView.getManager().setCanBet(false);
                }
            }
        }

        @Override
        public void bsRemoveBankerInfo(boolean isRobotGame) {
            if (isRobotGame) {
                if (mGameView != null) {
                    mGameView.getManager().setCanBet(true);
                }
            }
        }

        @Override
        public Object getTagForStream(Class<? extends FStream> streamClass) {
            return getStreamTagRoom();
        }
    };

    private void initGameView(CustomMsgGameData json)
    {
        // Creation happens once per panel. A second init message while a view exists is ignored,
        // including any new bet options it carries.
        if (mGameView == null)
        {
            mGameView = new DiceGameView(getContext());
            mGameView.setCallback(mGameViewCallback);
            // The creator flag comes from the room's LiveInfo for the current activity.
            mGameView.getManager().setCreater(LiveInfo.get(getActivity()).isCreator());
            mGameView.getManager().setBetMultipleData(json.getOption());
            mGameView.getManager().setBetCoinsOptionData(json.getBet_option());
            // The starting balance is read from UserModelDao here. After that it changes only
            // through bsUpdateGameCurrency.
            mGameView.getManager().setUserCoins(UserModelDao.getGameCurrency());
            // The coin icon follows AppRuntimeWorker.isUseGameCurrency(): the game-coin image when
            // it is true, the diamond image when it is false.
            mGameView.getManager().setUserCoinsImageRes(AppRuntimeWorker.isUseGameCurrency() ? R.drawable.ic_game_coins : R.drawable.ic_user_coins_diamond);

            // The view is configured fully before it is handed to the room's Callback listeners,
            // so whoever places it receives a ready panel.
            new RoomStreamFactory(getStreamTagRoom()).build(Callback.class).attachGameView(mGameView);
        }
    }

    private void removeGameView()
    {
        if (mGameView != null)
        {
            // The manager is destroyed before the view is detached. Clearing the field afterwards
            // lets the next init build a new view.
            mGameView.getManager().onDestroy();
            FViewUtil.removeView(mGameView);
            mGameView = null;
        }
    }

    private final DiceGameView.DiceGameViewCallback mGameViewCallback = new DiceGameView.DiceGameViewCallback()
    {
        @Override
        public void onClickBetView(DiceScoreBaseBoardView betView, int index, long betValue)
        {
            // Taps with a zero or negative bet value are dropped before any event is sent.
            if (betValue <= 0)
            {
                return;
            }
            // Sends the bet area index, the bet value and game id 4 to the room's bet-click
            // listeners.
            new RoomStreamFactory(getStreamTagRoom()).build(StreamGameClickBetView.class).onClickBetView(index, betValue, 4);
        }

        @Override
        public void onClockFinish()
        {
            new RoomStreamFactory(getStreamTagRoom()).build(StreamGameClockFinish.class).onGameClockFinish(4);
        }

        @Override
        public void onClickRecharge()
        {
            new RoomStreamFactory(getStreamTagRoom()).build(StreamGameClickRecharge.class).onClickRecharge(4);
        }

        @Override
        public void onClickChangeAutoStartMode() {
            new RoomStreamFactory(getStreamTagRoom()).build(StreamGameClickAutoStartMode.class).onClickChangeAutoStartMode(4);
        }

        @Override
        public void onClickGameLog()
        {
            new RoomStreamFactory(getStreamTagRoom()).build(StreamGameClickGameLog.class).onClickGameLog(4);
        }

        @Override
        public void onClickGameClose(View view)
        {
            new RoomStreamFactory(getStreamTagRoom()).build(StreamGameClickGameClose.class).onClickGameClose(4);
        }
    };

    /**
     * Stream used once per created view to pass that view to whichever room component attaches it.
     */
    public interface Callback extends FStream
    {
        void attachGameView(View view);
    }

}
