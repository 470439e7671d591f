/*
 * Builds POST requests for the live-room game features: starting and stopping a game, reading a
 * room's game info, auto-start, betting, income, play logs and the banker workflow. Each static
 * method makes a new PostRequest and sets "ctl" to "games", an "act" naming the action, and any
 * arguments. It then executes the request with the caller's callback, whose generic type selects
 * the response model to parse. No state is shared between calls. Only requestStartGame returns its
 * RequestHandler; the other methods discard theirs.
 */
package com.raltedex.module_live_game.common;

import com.raltedex.live.module.http.common.AppRequestCallback;
import com.raltedex.live.module.http.model.BaseResponse;
import com.raltedex.module_live_game.model.App_banker_applyActModel;
import com.raltedex.module_live_game.model.App_getGamesActModel;
import com.raltedex.module_live_game.model.App_requestGameIncomeActModel;
import com.raltedex.module_live_game.model.App_startGameActModel;
import com.raltedex.module_live_game.model.BankerApplyListResponse;
import com.raltedex.module_live_game.model.Games_autoStartActModel;
import com.raltedex.module_live_game.model.Games_betActModel;
import com.raltedex.module_live_game.model.Games_logActModel;
import com.sd.lib.http.Request;
import com.sd.lib.http.RequestHandler;
import com.sd.lib.http.impl.PostRequest;

public class GameInterface
{
    /**
     * 主播开始玩游戏
     */
    public static RequestHandler requestStartGame(int games_id, AppRequestCallback<App_startGameActModel> callback)
    {
        // A new request is made on every call, so parameters from one action never carry into
        // another.
        final Request request = new PostRequest();
        request.getParams()
                .put("ctl", "games")
                .put("act", "start")
                .put("id", games_id);
        // Returning the handler lets the caller keep a reference to the running start request.
        return request.execute(callback);
    }

    /**
     * 主播游戏中停止游戏
     */
    public static void requestStopGame(AppRequestCallback<BaseResponse> callback)
    {
        final Request request = new PostRequest();
        // Only ctl and act are sent; no game or room id goes with a stop.
        request.getParams().put("ctl", "games").put("act", "stop");
        request.execute(callback);
    }

    /**
     * 获取直播间游戏信息
     */
    public static void requestGameInfo(int videoId, AppRequestCallback<App_getGamesActModel> callback)
    {
        final Request request = new PostRequest();
        // This action names its parameter "video_id" rather than the "id" used by the
        // game-specific calls.
        request.getParams().put("ctl", "games").put("act", "get_video").put("video_id", videoId);
        request.execute(callback);
    }

    /**
     * 设置自动开始游戏
     */
    public static void requestAutoStartGame(int open_notauto, AppRequestCallback<Games_autoStartActModel> callback)
    {
        final Request request = new PostRequest();
        // The int is forwarded unchanged under the key "auto_start"; no range is checked here.
        request.getParams().put("ctl", "games").put("act", "autoStart").put("auto_start", open_notauto);
        request.execute(callback);
    }

    /**
     * 用户投注
     */
    public static void requestDoBet(int games_id, int bet, long gameTossRetainNum, AppRequestCallback<Games_betActModel> callback)
    {
        final Request request = new PostRequest();
        // The chosen bet option goes as "bet" and the staked amount as "money". The amount is a
        // long, so values beyond the int range are accepted.
        request.getParams().put("ctl", "games").put("act", "bet").put("id", games_id)
                .put("bet", bet)
                .put("money", gameTossRetainNum);
        request.execute(callback);
    }

    /**
     * 主播获取游戏收益
     */
    public static void requestGameIncome(int games_id, AppRequestCallback<App_requestGameIncomeActModel> callback)
    {
        final Request request = new PostRequest();
        // Income is fetched through the "userDiamonds" action, keyed by the same "id" as start and
        // bet.
        request.getParams().put("ctl", "games").put("act", "userDiamonds").put("id", games_id);
        request.execute(callback);
    }

    /**
     * 游戏记录
     */
    public static void requestGamesLog(int gamesId, String podcastId, AppRequestCallback<Games_logActModel> callback)
    {
        final Request request = new PostRequest();
        // The log action uses "game_id" instead of "id". podcastId is passed as given, without any
        // check for null or empty.
        request.getParams()
                .put("ctl", "games")
                .put("act", "log")
                .put("game_id", gamesId)
                .put("podcast_id", podcastId);
        request.execute(callback);
    }

    /**
     * 开启庄家
     */
    public static void requestOpenGameBanker(AppRequestCallback<BaseResponse> callback)
    {
        final Request request = new PostRequest();
        request.getParams()
                .put("ctl", "games")
                .put("act", "openBanker");
        request.execute(callback);
    }

    /**
     * 关闭庄家
     */
    public static void requestStopBanker(AppRequestCallback<BaseResponse> callback)
    {
        final Request request = new PostRequest();
        request.getParams()
                .put("ctl", "games")
                .put("act", "stopBanker");
        request.execute(callback);
    }

    /**
     * 选择庄家
     */
    public static void requestChooseBanker(String banker_log_id, AppRequestCallback<BaseResponse> callback)
    {
        // The banker is chosen by a string log id, not by user or room id.
        final Request request = new PostRequest();
        request.getParams()
                .put("ctl", "games")
                .put("act", "chooseBanker")
                .put("banker_log_id", banker_log_id);
        request.execute(callback);
    }

    /**
     * 获取申请庄家列表
     */
    public static void requestBankerApplyList(AppRequestCallback<BankerApplyListResponse> callback)
    {
        // The response type here is the one GameBankerApplyListDialog.bindData consumes to fill
        // its list.
        final Request request = new PostRequest();
        request.getParams()
                .put("ctl", "games")
                .put("act", "getBankerList");
        request.execute(callback);
    }

    /**
     * 申请做庄
     */
    public static void requestApplyBanker(int video_id, long apply_coin_number, AppRequestCallback<App_banker_applyActModel> callback)
    {
        final Request request = new PostRequest();
        // The applied coin amount is sent as a long under "coin", alongside the room's "video_id".
        request.getParams()
                .put("ctl", "games").put("act", "applyBanker")
                .put("video_id", video_id)
                .put("coin", apply_coin_number);
        request.execute(callback);
    }
}
