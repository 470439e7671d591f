/*
 * Shared logic for room games that take bets. A subclass claims game ids through isMyGame, and
 * onGameMsg turns each game message into begin, total-update or result callbacks on FStream
 * listeners. Betting and the log request read the current round from the GameBusiness passed in,
 * so they do nothing while it holds no game data. A successful bet writes the new balance into the
 * stored user, asks GameBusiness to republish it, and then notifies listeners. Areas are 0-based
 * for callers and 1-based in requests.
 */
package com.raltedex.module_live_game.bvc_business;

import com.raltedex.live.common.AppRuntimeWorker;
import com.raltedex.live.module.common.model.UserModel;
import com.raltedex.live.module.http.common.AppRequestCallback;
import com.raltedex.module_common.dao.UserModelDao;
import com.raltedex.module_live.room.common.bvc_business.BaseRoomBusiness;
import com.raltedex.module_live_game.common.GameInterface;
import com.raltedex.module_live_game.model.Games_betActModel;
import com.raltedex.module_live_game.model.Games_logActModel;
import com.raltedex.module_live_game.model.custommsg.CustomMsgGameData;
import com.sd.lib.stream.FStream;

import java.util.List;

/**
 * 可投注的游戏：处理自己游戏的投注阶段，投注和游戏记录。区域在接口里从1开始，在列表里从0开始
 */
public abstract class BetGameBusiness extends BaseRoomBusiness
{
    /**
     * Supplies the current round data and the balance refresh; this class only reads from it.
     */
    private final GameBusiness mGameBusiness;

    public BetGameBusiness(String tag, GameBusiness gameBusiness)
    {
        super(tag);
        mGameBusiness = gameBusiness;
    }

    /**
     * 是否本业务处理的游戏
     */
    protected abstract boolean isMyGame(int gameId);

    /**
     * 开奖
     */
    protected abstract void onGameResult(CustomMsgGameData msg, boolean isHistory);

    /**
     * 新一局开始投注
     */
    protected void onGameBegin(CustomMsgGameData msg)
    {
    }

    public void onGameMsg(CustomMsgGameData msg, boolean isHistory)
    {
        // Messages whose game id isMyGame rejects are ignored, so several subclasses can receive
        // the same stream and each one handles only its own game.
        if (!isMyGame(msg.getGame_id()))
        {
            return;
        }

        // 历史消息按状态处理，实时消息按动作处理
        final boolean begin = isHistory ? msg.getGame_status() == 1 : msg.getGame_action() == 1;
        if (begin)
        {
            // The subclass hook runs first, then listeners get the begin, the bet amount options
            // and the area totals, in that order. This class always passes false for isRobotGame.
            onGameBegin(msg);
            getStream(Callback.class).onBsGameBetMsgBegin(msg, false);
            getStream(Callback.class).onBsGameBetUpdateBetCoinsOption(msg.getBet_option());
            getStream(Callback.class).onBsGameBetUpdateTotalBet(msg.getBet());
        } else if (msg.getGame_action() == 2)
        {
            // Action 2 only refreshes the per-area totals.
            getStream(Callback.class).onBsGameBetUpdateTotalBet(msg.getBet());
        } else if (msg.getGame_action() == 3 || msg.getGame_status() == 2)
        {
            // Reached for action 3 or for status 2. Totals are updated before the subclass reports
            // the result, and isHistory is handed on so subclasses can tell replays from live
            // results.
            getStream(Callback.class).onBsGameBetUpdateTotalBet(msg.getBet());
            onGameResult(msg, isHistory);
        }
    }

    /**
     * 在当前局的某个区域投注
     *
     * @param index 区域下标，从0开始
     * @param coins 投注的游戏币
     */
    public void requestDoBet(final int index, final long coins)
    {
        final CustomMsgGameData game = mGameBusiness.getGameData();
        // Bets are allowed only while the round status is 1; otherwise the call returns with no
        // request and no callback.
        if (game == null || game.getGame_status() != 1)
        {
            return;
        }
        // index + 1 converts to the 1-based area used in requests: index 0 is sent as 1.
        GameInterface.requestDoBet(game.getGame_log_id(), index + 1, coins, new AppRequestCallback<Games_betActModel>(getHttpTag())
        {
            @Override
            public void onSuccess()
            {
                // A response that is not ok produces no callback at all, so listeners only ever
                // hear about successes.
                final Games_betActModel model = getActModel();
                if (model.isOk())
                {
                    final UserModel user = UserModelDao.query();
                    if (user != null)
                    {
                        // game_currency is taken as the new balance and written to coin or
                        // diamonds, depending on which currency the app uses. It is saved before
                        // refreshGameCurrency, because that method reads the balance back from
                        // UserModelDao.
                        if (AppRuntimeWorker.isUseGameCurrency())
                        {
                            user.setCoin(model.getGame_currency());
                        } else
                        {
                            user.setDiamonds(model.getGame_currency());
                        }
                        UserModelDao.insertOrUpdate(user);
                    }
                    mGameBusiness.refreshGameCurrency();
                    // Listeners get the 0-based index and the amount as requested, not values
                    // echoed by the reply.
                    getStream(RequestDoBetCallback.class).bsRequestDoBetSuccess(model, index, coins);
                    // The user's own per-area bets are forwarded only when the reply includes
                    // them.
                    if (model.getUser_bet() != null)
                    {
                        getStream(Callback.class).onBsGameBetUpdateUserBet(model.getUser_bet());
                    }
                }
            }
        });
    }

    /**
     * 当前游戏的开奖记录
     */
    public void requestGameLog()
    {
        final CustomMsgGameData game = mGameBusiness.getGameData();
        if (game == null)
        {
            return;
        }
        // The game id is captured now, so the callback reports the game that was asked for even if
        // the round data changes before the reply.
        final int gameId = game.getGame_id();
        GameInterface.requestGamesLog(gameId, getCreatorId(), new AppRequestCallback<Games_logActModel>(getHttpTag())
        {
            @Override
            public void onSuccess()
            {
                if (getActModel().isOk())
                {
                    getStream(RequestGameLogCallback.class).bsRequestGameLogSuccess(getActModel(), gameId);
                }
            }
        });
    }

    /**
     * GameBusiness.requestGameInfo also fires onBsGameBetUpdateUserBet on this interface.
     */
    public interface Callback extends FStream
    {
        void onBsGameBetMsgBegin(CustomMsgGameData msg, boolean isRobotGame);

        void onBsGameBetUpdateTotalBet(List<Integer> listBet);

        void onBsGameBetUpdateUserBet(List<Integer> listBet);

        void onBsGameBetUpdateBetCoinsOption(List<Integer> listBet);
    }

    public interface RequestDoBetCallback extends FStream
    {
        void bsRequestDoBetSuccess(Games_betActModel model, int index, long onceBetCoins);
    }

    public interface RequestGameLogCallback extends FStream
    {
        void bsRequestGameLogSuccess(Games_logActModel model, int gameId);
    }
}
