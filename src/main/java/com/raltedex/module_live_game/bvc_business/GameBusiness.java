/*
 * Central game state for a live room. It receives the game and stop-game IM messages, keeps the
 * latest round data that the bet businesses read, and drives panel, button, auto-start and balance
 * callbacks through FStream. Live messages arrive through onReceiveMsg, while requestGameInfo
 * fetches the current game and replays it through the same onGameMsg path, flagged as history. The
 * button updates and the income requests depend on LiveInfo saying whether this user is the
 * creator. A delayed task re-fetches game info, and every game message, stop message or onDestroy
 * cancels it.
 */
package com.raltedex.module_live_game.bvc_business;

import com.raltedex.live.common.AppRuntimeWorker;
import com.raltedex.live.common.CommonInterface;
import com.raltedex.live.model.App_gameExchangeRateActModel;
import com.raltedex.live.model.App_userinfoActModel;
import com.raltedex.live.module.http.common.AppRequestCallback;
import com.raltedex.live.module.http.model.BaseResponse;
import com.raltedex.live.module.im.constant.CustomMsgType;
import com.raltedex.module_common.dao.UserModelDao;
import com.raltedex.module_live.common.LiveInfo;
import com.raltedex.module_live.room.common.bvc_business.BaseRoomBusiness;
import com.raltedex.module_live_game.common.GameInterface;
import com.raltedex.module_live_game.model.App_getGamesActModel;
import com.raltedex.module_live_game.model.App_requestGameIncomeActModel;
import com.raltedex.module_live_game.model.App_startGameActModel;
import com.raltedex.module_live_game.model.Games_autoStartActModel;
import com.raltedex.module_live_game.model.custommsg.CustomMsgGameData;
import com.sd.lib.http.RequestHandler;
import com.sd.lib.im.msg.FIMMsg;
import com.sd.lib.stream.FStream;
import com.sd.lib.utils.extend.FDelayTask;

/**
 * 直播间游戏：接收游戏消息(39)和停止游戏消息(34)，主播开始、停止游戏，用户的游戏币余额
 */
public class GameBusiness extends BaseRoomBusiness
{
    /**
     * 主播在插件里选中的游戏
     */
    private int mGameId;
    /**
     * 当前局的游戏数据，没有游戏时为null
     */
    private CustomMsgGameData mGameData;
    /**
     * True between bsGameInitPanel and bsGameRemovePanel, so the panel is built once per game and
     * removed at most once.
     */
    private boolean mHasPanel;
    /**
     * Listeners hear about this flag only when it actually changes, through setAutoStartMode.
     */
    private boolean mAutoStartMode;
    /**
     * The start request in flight. A new start cancels it and onFinish clears it, so at most one
     * start is pending.
     */
    private RequestHandler mStartGameHandler;

    /**
     * 倒计时结束后还没收到开奖消息时，延迟再取一次游戏信息
     */
    private final FDelayTask mRequestGameInfoTask = new FDelayTask()
    {
        @Override
        protected void onRun()
        {
            requestGameInfo();
        }
    };

    public GameBusiness(String tag)
    {
        super(tag);
    }

    /**
     * Read on every call rather than cached, so the result follows LiveInfo for this tag.
     */
    private boolean isCreator()
    {
        return LiveInfo.get(getTag()).isCreator();
    }

    /**
     * 当前局的游戏数据
     */
    public CustomMsgGameData getGameData()
    {
        return mGameData;
    }

    @Override
    protected void onReceiveMsg(FIMMsg msg)
    {
        super.onReceiveMsg(msg);
        final int type = msg.getDataType();
        // Other message types are left to the base class.
        if (type == CustomMsgType.MSG_GAME)
        {
            onGameMsg((CustomMsgGameData) msg.getData(), false);
        } else if (type == CustomMsgType.MSG_GAMES_STOP)
        {
            onStopGameMsg();
        }
    }

    private void onGameMsg(CustomMsgGameData msg, boolean isHistory)
    {
        // Stored before any callback fires, so listeners that call getGameData see this message.
        // mGameId is also overwritten, so the incoming game replaces the host's earlier selection.
        mGameData = msg;
        mGameId = msg.getGame_id();
        // A fresh message makes the pending delayed re-fetch unnecessary, so it is cancelled.
        mRequestGameInfoTask.removeDelay();

        // The first message after a removal (or ever) builds the panel, and the following messages
        // only update it.
        if (!mHasPanel)
        {
            mHasPanel = true;
            getStream(GamePanelCallback.class).bsGameInitPanel(msg);
            // 只有主播可以切换自动开始
            getStream(HasAutoStartModeCallback.class).bsHasAutoStartMode(isCreator());
        }
        // Runs before bsGameMsg and before the host button logic below, so both see the auto-start
        // flag from this message.
        setAutoStartMode(msg.getAuto_start() == 1);
        getStream(GameMsgCallback.class).bsGameMsg(msg, isHistory);

        if (isCreator())
        {
            // Example: status 2 with auto_start 0 hides the waiting button and shows start, while
            // status 1 shows waiting and hides start.
            final boolean inRound = msg.getGame_status() == 1;
            getStream(GameButtonCallback.class).bsShowWaiting(inRound, 0);
            getStream(GameButtonCallback.class).bsShowStart(!inRound && !mAutoStartMode, 0);
        } else if (!isHistory && msg.getGame_action() == 3)
        {
            // 开奖后取本局收益和最新余额
            requestGameIncome(msg.getGame_log_id());
            // Only non-hosts get these two requests, and only on a live action-3 message; history
            // replays skip them.
            requestGameCurrency();
        }
    }

    private void onStopGameMsg()
    {
        // Clearing the data makes requestDoBet, requestGameLog and isInGameRound treat the room as
        // having no game.
        mGameData = null;
        mRequestGameInfoTask.removeDelay();
        // The panel is removed and the host's buttons are hidden before bsStopGame fires.
        notifyRemovePanel();
        if (isCreator())
        {
            getStream(GameButtonCallback.class).bsShowWaiting(false, 0);
            getStream(GameButtonCallback.class).bsShowStart(false, 0);
        }
        getStream(GameMsgStopCallback.class).bsStopGame();
    }

    /**
     * 移除游戏面板
     */
    public void notifyRemovePanel()
    {
        // Guarded, so repeated stop messages or calls fire bsGameRemovePanel only once.
        if (mHasPanel)
        {
            mHasPanel = false;
            getStream(GamePanelCallback.class).bsGameRemovePanel();
        }
    }

    /**
     * 主播选中游戏，显示开始按钮
     */
    public void selectGame(int gameId)
    {
        // Stored for the next requestStartGame. The start button is shown only when no round data
        // exists; during a game the selection waits.
        mGameId = gameId;
        if (mGameData == null)
        {
            getStream(GameButtonCallback.class).bsShowStart(true, 0);
        }
    }

    /**
     * 主播开始一局游戏，开始后服务端下发游戏消息
     */
    public void requestStartGame()
    {
        // With no game selected (0 or negative), nothing is sent.
        if (mGameId <= 0)
        {
            return;
        }
        if (mStartGameHandler != null)
        {
            // Cancels any earlier start, so two quick taps leave only the latest request alive.
            mStartGameHandler.cancel();
        }
        mStartGameHandler = GameInterface.requestStartGame(mGameId, new AppRequestCallback<App_startGameActModel>(getHttpTag())
        {
            @Override
            public void onSuccess()
            {
                if (getActModel().isOk())
                {
                    // Only the start button is hidden here; the round itself is shown later by the
                    // game message.
                    getStream(GameButtonCallback.class).bsShowStart(false, 0);
                }
            }

            @Override
            public void onFinish()
            {
                super.onFinish();
                // Cleared on finish so the field only ever holds a request that is still in
                // flight.
                mStartGameHandler = null;
            }
        });
    }

    /**
     * 主播停止游戏，停止后服务端下发停止游戏消息
     */
    public void requestStopGame()
    {
        // Nothing changes on success; the state changes only when onStopGameMsg later runs.
        GameInterface.requestStopGame(new AppRequestCallback<BaseResponse>(getHttpTag())
        {
            @Override
            public void onSuccess()
            {
            }
        });
    }

    /**
     * 获取直播间当前的游戏，作为历史消息处理
     */
    public void requestGameInfo()
    {
        GameInterface.requestGameInfo(getRoomId(), new AppRequestCallback<App_getGamesActModel>(getHttpTag())
        {
            @Override
            public void onSuccess()
            {
                final App_getGamesActModel model = getActModel();
                // A reply without a game leaves the current data and panel untouched.
                if (model.isOk() && model.getGame() != null)
                {
                    // Replayed as history, so begin is detected by status and viewers do not
                    // request income.
                    onGameMsg(model.getGame(), true);
                    if (model.getUser_bet() != null)
                    {
                        // The user's own bets from this reply go to BetGameBusiness.Callback
                        // listeners after the replay has fired its begin and total updates.
                        getStream(BetGameBusiness.Callback.class).onBsGameBetUpdateUserBet(model.getUser_bet());
                    }
                }
            }
        });
    }

    /**
     * 延迟获取游戏信息
     */
    public void startRequestGameInfoDelay()
    {
        // Runs requestGameInfo after 5000 ms unless a game message, a stop message or onDestroy
        // removes it first.
        mRequestGameInfoTask.runDelay(5000);
    }

    /**
     * 是否在一局的投注中
     */
    public boolean isInGameRound()
    {
        // Betting is open only while the status is 1. Null data (no game or after a stop) returns
        // false.
        return mGameData != null && mGameData.getGame_status() == 1;
    }

    public boolean isAutoStartMode()
    {
        return mAutoStartMode;
    }

    private void setAutoStartMode(boolean autoStartMode)
    {
        // Equal values are ignored, so messages that repeat the same auto_start fire no callback.
        if (mAutoStartMode != autoStartMode)
        {
            mAutoStartMode = autoStartMode;
            getStream(AutoStartModeChangeCallback.class).bsAutoStartModeChanged(autoStartMode);
        }
    }

    /**
     * 设置是否自动开始下一局
     */
    public void requestAutoStartGame(boolean autoStart)
    {
        GameInterface.requestAutoStartGame(autoStart ? 1 : 0, new AppRequestCallback<Games_autoStartActModel>(getHttpTag())
        {
            @Override
            public void onSuccess()
            {
                if (getActModel().isOk())
                {
                    // The mode follows the auto_start value in the reply, not the argument, so a
                    // rejected change leaves it as it was.
                    setAutoStartMode(getActModel().getAuto_start() == 1);
                }
            }
        });
    }

    private void requestGameIncome(int gameLogId)
    {
        GameInterface.requestGameIncome(gameLogId, new AppRequestCallback<App_requestGameIncomeActModel>(getHttpTag())
        {
            @Override
            public void onSuccess()
            {
                if (getActModel().isOk())
                {
                    // Listeners get the income only when the reply is ok; failures are silent.
                    getStream(RequestGameIncomeCallback.class).bsRequestGameIncomeSuccess(getActModel());
                }
            }
        });
    }

    /**
     * 从服务端取最新的用户信息，更新游戏币余额
     */
    public void requestGameCurrency()
    {
        CommonInterface.requestMyUserInfo(new AppRequestCallback<App_userinfoActModel>(getHttpTag())
        {
            @Override
            public void onSuccess()
            {
                if (getActModel().isOk() && getActModel().getUser() != null)
                {
                    // Saved first so that refreshGameCurrency reads the fresh balance from
                    // UserModelDao.
                    UserModelDao.insertOrUpdate(getActModel().getUser());
                    refreshGameCurrency();
                }
            }
        });
    }

    /**
     * 用本地保存的用户信息刷新游戏币余额
     */
    public void refreshGameCurrency()
    {
        // Makes no request and only republishes the stored balance, so it is only as current as
        // the last save.
        getStream(UpdateGameCurrencyCallback.class).bsUpdateGameCurrency(UserModelDao.getGameCurrency());
    }

    /**
     * 游戏币余额是否足够
     */
    public boolean canGameCurrencyPay(long coins)
    {
        // Compares against the stored balance, inclusively: a stored 100 allows 100 but not 101.
        return UserModelDao.getGameCurrency() >= coins;
    }

    /**
     * 充值：使用游戏币时进入兑换，否则进入充值
     */
    public void clickRecharge()
    {
        // With game currency, listeners get the exchange rate before the exchange view is shown;
        // without it, they are told directly to show recharge.
        if (AppRuntimeWorker.isUseGameCurrency())
        {
            CommonInterface.requestGamesExchangeRate(new AppRequestCallback<App_gameExchangeRateActModel>(getHttpTag())
            {
                @Override
                public void onSuccess()
                {
                    if (getActModel().isOk())
                    {
                        getStream(RechargeCallback.class).bsShowGameExchange(getActModel());
                    }
                }
            });
        } else
        {
            getStream(RechargeCallback.class).bsShowRecharge();
        }
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();
        // Stops the delayed re-fetch and cancels any pending start, so neither callback runs after
        // destruction.
        mRequestGameInfoTask.removeDelay();
        if (mStartGameHandler != null)
        {
            mStartGameHandler.cancel();
            mStartGameHandler = null;
        }
    }

    public interface GameMsgCallback extends FStream
    {
        /**
         * @param isHistory true-来自游戏信息接口，false-实时消息
         */
        void bsGameMsg(CustomMsgGameData msg, boolean isHistory);
    }

    public interface GameMsgStopCallback extends FStream
    {
        void bsStopGame();
    }

    public interface GamePanelCallback extends FStream
    {
        void bsGameInitPanel(CustomMsgGameData msg);

        void bsGameRemovePanel();
    }

    public interface HasAutoStartModeCallback extends FStream
    {
        void bsHasAutoStartMode(boolean has);
    }

    public interface AutoStartModeChangeCallback extends FStream
    {
        void bsAutoStartModeChanged(boolean isAutoStart);
    }

    public interface UpdateGameCurrencyCallback extends FStream
    {
        void bsUpdateGameCurrency(long coins);
    }

    public interface RechargeCallback extends FStream
    {
        void bsShowRecharge();

        void bsShowGameExchange(App_gameExchangeRateActModel exchangeModel);
    }

    public interface RequestGameIncomeCallback extends FStream
    {
        void bsRequestGameIncomeSuccess(App_requestGameIncomeActModel model);
    }

    /**
     * 主播底部的游戏按钮
     */
    public interface GameButtonCallback extends FStream
    {
        void bsShowStart(boolean show, int indexTab);

        void bsShowClose(boolean show, int indexTab);

        void bsShowWaiting(boolean show, int indexTab);
    }
}
