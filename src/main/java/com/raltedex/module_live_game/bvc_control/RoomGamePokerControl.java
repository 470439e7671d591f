/*
 * Shows one poker-game panel in a live room, either gold flower or bull, and keeps it in step with
 * game events. The constructor binds listener objects through FStreamManager, and each one answers
 * with the room stream tag. An init message with game id 1 or 2 builds the matching PokerGameView
 * subclass, records that id in mGameType and fills the view from the message and the stored
 * balance. The finished view is then sent out through the Callback stream. Later bet, deal,
 * result, auto-start, coin, log and banker events reach the view's manager only while it exists.
 * Taps on the view are sent back as room-tagged events that carry mGameType.
 */
package com.raltedex.module_live_game.bvc_control;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.raltedex.libgame.poker.bull.view.BullGameView;
import com.raltedex.libgame.poker.goldflower.view.GoldFlowerGameView;
import com.raltedex.libgame.poker.model.PokerGroupResultData;
import com.raltedex.libgame.poker.view.PokerGameView;
import com.raltedex.live.R;
import com.raltedex.live.common.AppRuntimeWorker;
import com.raltedex.module_common.dao.UserModelDao;
import com.raltedex.module_live.common.LiveInfo;
import com.raltedex.module_live.room.common.RoomStreamFactory;
import com.raltedex.module_live.room.common.bvc_control.BaseRoomControl;
import com.raltedex.module_live_game.bvc_business.BetGameBusiness;
import com.raltedex.module_live_game.bvc_business.GameBusiness;
import com.raltedex.module_live_game.bvc_business.PokerGameBusiness;
import com.raltedex.module_live_game.bvc_business.banker.BankerBusiness;
import com.raltedex.module_live_game.dialog.GameLogDialog;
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

public class RoomGamePokerControl extends BaseRoomControl
{
    /**
     * Holds either a GoldFlowerGameView or a BullGameView, or null when no panel is shown. Every
     * handler checks it before use.
     */
    private PokerGameView mGameView;
    /**
     * Set only in createPokerGameView, to 1 or 2. It is not reset on removal, and it is the game
     * id attached to every event the view sends.
     */
    private int mGameType;

    public RoomGamePokerControl(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        // Field initializers run after super() returns, so every listener field below is already
        // set when it is bound. A listener left out of this list would receive nothing.
        FStreamManager.getInstance().bindStream(mGamePanelCallback, this);
        FStreamManager.getInstance().bindStream(mBetGameBusinessCallback, this);

        FStreamManager.getInstance().bindStream(mPokerGameBusinessCallback, this);

        FStreamManager.getInstance().bindStream(mHasAutoStartModeCallback, this);
        FStreamManager.getInstance().bindStream(mAutoStartModeChangeCallback, this);
        FStreamManager.getInstance().bindStream(mUpdateGameCurrencyCallback, this);
        FStreamManager.getInstance().bindStream(mRequestDoBetCallback, this);

        FStreamManager.getInstance().bindStream(mRequestGameLogCallback, this);

        FStreamManager.getInstance().bindStream(mBankerInfoCallback, this);
    }

    /**
     * Passes every init message on without checking its id. createPokerGameView does the filtering
     * by returning null for ids other than 1 and 2.
     */
    private final GameBusiness.GamePanelCallback mGamePanelCallback = new GameBusiness.GamePanelCallback()
    {
        @Override
        public void bsGameInitPanel(CustomMsgGameData json)
        {
            initGameView(json);
        }

        @Override
        public void bsGameRemovePanel()
        {
            removeGameView();
        }

        @Override
        public Object getTagForStream(Class<? extends FStream> streamClass)
        {
            // Returns the room tag, which is the same tag this control gives RoomStreamFactory.
            // Only streams using this room's tag reach these handlers.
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
                // Dealing gets true only when the view is VISIBLE and the round is a robot game. A
                // hidden view or a non-robot round always gets false.
                if (mGameView.getVisibility() == VISIBLE && isRobotGame)
                {
                    mGameView.getManager().startDealPoker(true);
                } else
                {
                    mGameView.getManager().startDealPoker(false);
                }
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

    private final PokerGameBusiness.Callback mPokerGameBusinessCallback = new PokerGameBusiness.Callback()
    {
        @Override
        public void bsUpdatePokerData(List<PokerGroupResultData> listResult, int winType, boolean isShowResult)
        {
            if (mGameView != null)
            {
                // Result data and the win position are set before showResult, so the manager has
                // both when isShowResult is true.
                mGameView.getManager().setResultData(listResult);
                mGameView.getManager().setWinPosition(winType);
                mGameView.getManager().showResult(isShowResult);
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
                // 1: gold flower, 2: bull
                if (gameId == 1 || gameId == 2)
                {
                    // The log dialog opens only for ids 1 or 2 and only while a view exists. It
                    // receives the id as well as the records.
                    GameLogDialog dialog = new GameLogDialog(getActivity());
                    dialog.setGameId(gameId);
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
            // enables them again.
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
        // along with its options.
        if (mGameView == null)
        {
            mGameView = createPokerGameView(json);
            // For unknown game ids no view is created and mGameView stays null, so every later
            // event is dropped until a valid init arrives.
            if (mGameView == null)
            {
                return;
            }
            mGameView.setCallback(mGameViewCallback);
            mGameView.getManager().setCreater(LiveInfo.get(getActivity()).isCreator());
            mGameView.getManager().setBetMultipleData(json.getOption());
            mGameView.getManager().setBetCoinsOptionData(json.getBet_option());
            // The starting balance is read from UserModelDao here. After that it changes only
            // through bsUpdateGameCurrency.
            mGameView.getManager().setUserCoins(UserModelDao.getGameCurrency());
            // The coin icon follows AppRuntimeWorker.isUseGameCurrency(): the game-coin image when
            // it is true, the diamond image when it is false.
            mGameView.getManager().setUserCoinsImageRes(AppRuntimeWorker.isUseGameCurrency() ? R.drawable.ic_game_coins : R.drawable.ic_user_coins_diamond);

            // The view is handed to the room's Callback listeners only after it is fully
            // configured.
            new RoomStreamFactory(getStreamTagRoom()).build(Callback.class).attachGameView(mGameView);
        }
    }

    /**
     * Maps game id 1 to a GoldFlowerGameView and 2 to a BullGameView, storing the id in mGameType.
     * For example, id 2 gives mGameType 2 and a bull view. Any other id returns null and leaves
     * mGameType unchanged.
     */
    private PokerGameView createPokerGameView(CustomMsgGameData json)
    {
        if (json.getGame_id() == 1)
        {
            mGameType = 1;
            return new GoldFlowerGameView(getContext(), null);
        } else if (json.getGame_id() == 2)
        {
            mGameType = 2;
            return new BullGameView(getContext(), null);
        } else
        {
            return null;
        }
    }

    private void removeGameView()
    {
        if (mGameView != null)
        {
            // The manager is destroyed before the view is detached, and the field is cleared so
            // the next init creates a new view.
            mGameView.getManager().onDestroy();
            FViewUtil.removeView(mGameView);
            mGameView = null;
        }
    }

    /**
     * Every user action becomes a room-tagged stream event carrying mGameType, so receivers can
     * tell gold flower from bull.
     */
    private PokerGameView.PokerGameViewCallback mGameViewCallback = new PokerGameView.PokerGameViewCallback()
    {
        @Override
        public void onClickBetView(int index, long betValue)
        {
            // Taps with a zero or negative bet value are dropped before any event is sent.
            if (betValue <= 0)
            {
                return;
            }
            new RoomStreamFactory(getStreamTagRoom()).build(StreamGameClickBetView.class).onClickBetView(index, betValue, mGameType);
        }

        @Override
        public void onClockFinish()
        {
            new RoomStreamFactory(getStreamTagRoom()).build(StreamGameClockFinish.class).onGameClockFinish(mGameType);
        }

        @Override
        public void onClickRecharge()
        {
            new RoomStreamFactory(getStreamTagRoom()).build(StreamGameClickRecharge.class).onClickRecharge(mGameType);
        }

        @Override
        public void onClickGameLog()
        {
            new RoomStreamFactory(getStreamTagRoom()).build(StreamGameClickGameLog.class).onClickGameLog(mGameType);
        }

        @Override
        public void onClickGameClose(View view)
        {
            new RoomStreamFactory(getStreamTagRoom()).build(StreamGameClickGameClose.class).onClickGameClose(mGameType);
        }

        @Override
        public void onClickChangeAutoStartMode()
        {
            new RoomStreamFactory(getStreamTagRoom()).build(StreamGameClickAutoStartMode.class).onClickChangeAutoStartMode(mGameType);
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
