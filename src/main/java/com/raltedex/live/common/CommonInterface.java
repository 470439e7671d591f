/*
 * Builds and sends app-level HTTP requests as PostRequests whose ctl/act pair selects the server
 * handler. Most methods fill in their parameters and pass the caller's AppRequestCallback straight
 * to execute. Some of them also return the RequestHandler from execute. Two requests add local
 * side effects through RequestCallbackProxy. A successful init is saved through InitActModelDao,
 * which the AppRuntimeWorker getters read, and a successful follow posts an ERequestFollowSuccess
 * event on the default FEventBus.
 */
package com.raltedex.live.common;

import android.text.TextUtils;

import com.raltedex.live.event.ERequestFollowSuccess;
import com.raltedex.live.model.AppPropModel;
import com.raltedex.live.model.App_followActModel;
import com.raltedex.live.model.App_gameExchangeRateActModel;
import com.raltedex.live.model.App_payActModel;
import com.raltedex.live.model.App_rechargeActModel;
import com.raltedex.live.model.App_tipoff_typeActModel;
import com.raltedex.live.model.App_user_homeActModel;
import com.raltedex.live.model.App_user_reviewActModel;
import com.raltedex.live.model.App_userinfoActModel;
import com.raltedex.live.model.CheckRoomResponse;
import com.raltedex.live.model.HomeRecommendModelResponse;
import com.raltedex.live.model.IndexSearch_areaActModel;
import com.raltedex.live.model.LiveRoomListModel;
import com.raltedex.live.model.LuckNumberResponse;
import com.raltedex.live.model.UserFollowModel;
import com.raltedex.live.model.User_set_blackActModel;
import com.raltedex.live.model.Video_add_videoActModel;
import com.raltedex.live.module.http.common.AppRequestCallback;
import com.raltedex.live.module.http.model.BaseResponse;
import com.raltedex.module_common.dao.InitActModelDao;
import com.raltedex.module_init.model.InitActModel;
import com.sd.lib.eventbus.FEventBus;
import com.sd.lib.http.RequestHandler;
import com.sd.lib.http.callback.ModelRequestCallback;
import com.sd.lib.http.callback.RequestCallbackProxy;
import com.sd.lib.http.impl.PostRequest;

import java.util.List;

/**
 * app的公共接口：每个请求都是POST，ctl和act决定服务端的处理，其余参数属于该请求
 */
public class CommonInterface
{
    /**
     * 初始化，成功后保存到本地再回调
     */
    public static void requestInit(AppRequestCallback<InitActModel> callback)
    {
        final PostRequest request = new PostRequest();
        // Init sends no parameters beyond ctl and act.
        request.getParams().put("ctl", "app").put("act", "init");
        // The proxy receives an inner callback that stores the result together with the caller's
        // callback, so the caller is still notified.
        request.execute(RequestCallbackProxy.get(new ModelRequestCallback<InitActModel>()
        {
            @Override
            public void onSuccess()
            {
                // Only a response whose isOk is true is stored; a failed init leaves the
                // previously saved configuration untouched, so AppRuntimeWorker keeps reading it.
                if (getActModel().isOk())
                    InitActModelDao.insertOrUpdate(getActModel());
            }
        }, callback));
    }

    /**
     * 退出登录
     */
    public static void requestLogout(AppRequestCallback<BaseResponse> callback)
    {
        final PostRequest request = new PostRequest();
        request.getParams().put("ctl", "user").put("act", "logout");
        // Only ctl and act are sent, and no local user data is cleared here.
        request.execute(callback);
    }

    /**
     * 告诉服务端用户在线(app回到前台)
     */
    public static void requestStateChangeLogin(AppRequestCallback<BaseResponse> callback)
    {
        final PostRequest request = new PostRequest();
        // state 1 marks the user as online; the offline variant below differs only in sending 0.
        request.getParams().put("ctl", "user").put("act", "state_change")
                .put("state", 1);
        request.execute(callback);
    }

    /**
     * 告诉服务端用户离线(app进入后台)
     */
    public static void requestStateChangeLogout(AppRequestCallback<BaseResponse> callback)
    {
        final PostRequest request = new PostRequest();
        request.getParams().put("ctl", "user").put("act", "state_change")
                .put("state", 0);
        request.execute(callback);
    }

    /**
     * 设置是否接收开播提醒，1接收，0不接收
     */
    public static void requestSet_push(int isRemind, AppRequestCallback<BaseResponse> callback)
    {
        final PostRequest request = new PostRequest();
        request.getParams().put("ctl", "user").put("act", "set_push")
                .put("is_remind", isRemind);
        request.execute(callback);
    }

    /**
     * 检查当前用户能否发布短视频
     */
    public static RequestHandler requestSmvVerifyUser(AppRequestCallback<BaseResponse> callback)
    {
        final PostRequest request = new PostRequest();
        request.getParams().put("ctl", "user").put("act", "smv_verify");
        // Returns the handler from execute so the caller can keep a reference to the running
        // request.
        return request.execute(callback);
    }

    /**
     * 当前登录用户的信息
     */
    public static void requestMyUserInfo(AppRequestCallback<App_userinfoActModel> callback)
    {
        final PostRequest request = new PostRequest();
        // Shares act userinfo with requestUserInfo; leaving out user_id is the only difference
        // between the two requests.
        request.getParams().put("ctl", "user").put("act", "userinfo");
        request.execute(callback);
    }

    /**
     * 指定用户的信息
     */
    public static void requestUserInfo(String userId, AppRequestCallback<App_userinfoActModel> callback)
    {
        final PostRequest request = new PostRequest();
        request.getParams().put("ctl", "user").put("act", "userinfo")
                .put("user_id", userId);
        request.execute(callback);
    }

    /**
     * 用户主页
     */
    public static RequestHandler requestUser_home(String userId, AppRequestCallback<App_user_homeActModel> callback)
    {
        final PostRequest request = new PostRequest();
        // The target user goes under to_user_id, not under user_id as in requestUserInfo.
        request.getParams().put("ctl", "user").put("act", "user_home")
                .put("to_user_id", userId);
        return request.execute(callback);
    }

    /**
     * 用户的回播列表
     */
    public static void requestUser_review(int page, int sort, String userId, AppRequestCallback<App_user_reviewActModel> callback)
    {
        final PostRequest request = new PostRequest();
        // page and sort are passed through unchanged; no range is checked here.
        request.getParams().put("ctl", "user").put("act", "user_review")
                .put("page", page)
                .put("sort", sort)
                .put("to_user_id", userId);
        request.execute(callback);
    }

    /**
     * 关注或取消关注，成功后发送ERequestFollowSuccess事件；roomId为所在的直播间，不在直播间为0
     */
    public static void requestFollow(final String userId, int roomId, AppRequestCallback<App_followActModel> callback)
    {
        final PostRequest request = new PostRequest();
        // roomId is sent as given, so 0 goes out when the follow happens outside a room.
        request.getParams().put("ctl", "user").put("act", "follow")
                .put("to_user_id", userId)
                .put("room_id", roomId);
        // userId is final because the anonymous callback reads it when the response arrives; here
        // the caller's callback is passed first and the event callback second, the reverse of
        // requestInit.
        request.execute(RequestCallbackProxy.get(callback, new ModelRequestCallback<App_followActModel>()
        {
            @Override
            public void onSuccess()
            {
                // The event is posted only for an isOk response and carries both the target user
                // id and the full response model.
                if (getActModel().isOk())
                {
                    final ERequestFollowSuccess event = new ERequestFollowSuccess();
                    event.userId = userId;
                    event.actModel = getActModel();
                    FEventBus.getDefault().post(event);
                }
            }
        }));
    }

    /**
     * 批量关注，userIds用逗号分隔
     */
    public static void requestBatchFollow(String userIds, AppRequestCallback<BaseResponse> callback)
    {
        final PostRequest request = new PostRequest();
        // The id string is passed through unchanged, for example "12,34" for two users; an empty
        // string is not rejected here.
        request.getParams().put("ctl", "user").put("act", "batch_follow")
                .put("to_user_ids", userIds);
        request.execute(callback);
    }

    /**
     * 首页推荐关注的主播(不含已关注的)，登录后进入主页时请求
     */
    public static void requestHomeRecommend(AppRequestCallback<HomeRecommendModelResponse> callback)
    {
        final PostRequest request = new PostRequest();
        // Only ctl and act are sent; there is no page parameter.
        request.getParams().put("ctl", "index").put("act", "recommend_anchor");
        request.execute(callback);
    }

    /**
     * 我关注的用户(含互相关注)，keyword可以为null
     */
    public static RequestHandler requestUserFollow(int page, String keyword, AppRequestCallback<UserFollowModel> callback)
    {
        final PostRequest request = new PostRequest();
        // keyword is put into the params even when it is null.
        request.getParams().put("ctl", "user").put("act", "user_follow")
                .put("page", page)
                .put("keyword", keyword);
        return request.execute(callback);
    }

    /**
     * 拉黑或取消拉黑
     */
    public static void requestSet_black(String userId, AppRequestCallback<User_set_blackActModel> callback)
    {
        final PostRequest request = new PostRequest();
        // The same act serves both directions; the request carries no flag for block versus
        // unblock.
        request.getParams().put("ctl", "user").put("act", "set_black")
                .put("to_user_id", userId);
        request.execute(callback);
    }

    /**
     * 举报类型
     */
    public static void requestTipoff_type(AppRequestCallback<App_tipoff_typeActModel> callback)
    {
        final PostRequest request = new PostRequest();
        request.getParams().put("ctl", "app").put("act", "tipoff_type");
        request.execute(callback);
    }

    /**
     * 举报用户，roomId不在直播间为0
     */
    public static void requestTipoff(int roomId, String userId, long type, AppRequestCallback<BaseResponse> callback)
    {
        final PostRequest request = new PostRequest();
        // type is a long, unlike the int parameters elsewhere in this class.
        request.getParams().put("ctl", "user").put("act", "tipoff")
                .put("room_id", roomId)
                .put("to_user_id", userId)
                .put("type", type);
        request.execute(callback);
    }

    /**
     * 热门直播列表，renovate_type：0翻页，1刷新整页
     */
    public static RequestHandler requestIndex(int page, int classifiedId, int renovateType, String keyword, AppRequestCallback<LiveRoomListModel> callback)
    {
        final PostRequest request = new PostRequest();
        // renovateType and keyword are passed straight through; keyword is put even when it is
        // null.
        request.getParams().put("ctl", "index").put("act", "index")
                .put("page", page)
                .put("classified_id", classifiedId)
                .put("renovate_type", renovateType)
                .put("keyword", keyword);
        return request.execute(callback);
    }

    /**
     * 派对直播列表
     */
    public static RequestHandler requestIndexParty(int page, int renovateType, int classifiedId, AppRequestCallback<LiveRoomListModel> callback)
    {
        final PostRequest request = new PostRequest();
        // The parameter order differs from requestIndex: renovateType comes before classifiedId
        // here.
        request.getParams().put("ctl", "index").put("act", "party")
                .put("page", page)
                .put("renovate_type", renovateType)
                .put("classified_id", classifiedId);
        return request.execute(callback);
    }

    /**
     * 某个分类的派对直播列表
     */
    public static void requestIndexParty(int classifiedId, AppRequestCallback<LiveRoomListModel> callback)
    {
        final PostRequest request = new PostRequest();
        // This overload sends only classified_id, with no page or renovate_type, and returns
        // nothing.
        request.getParams().put("ctl", "index").put("act", "party")
                .put("classified_id", classifiedId);
        request.execute(callback);
    }

    /**
     * 附近直播列表，sex：0全部，1男，2女
     */
    public static RequestHandler requestNewVideo(int page, int renovateType, String city, int sex, AppRequestCallback<LiveRoomListModel> callback)
    {
        // city is put as given, even when it is null or empty, alongside the paging fields.
        final PostRequest request = new PostRequest();
        request.getParams().put("ctl", "index").put("act", "new_video")
                .put("page", page)
                .put("renovate_type", renovateType)
                .put("city", city)
                .put("sex", sex);
        return request.execute(callback);
    }

    /**
     * 关注的主播的直播列表
     */
    public static void requestFocusVideo(AppRequestCallback<LiveRoomListModel> callback)
    {
        final PostRequest request = new PostRequest();
        // Takes no paging or filter parameters.
        request.getParams().put("ctl", "index").put("act", "focus_video");
        request.execute(callback);
    }

    /**
     * 某个分类的直播列表
     */
    public static void requestCategoryVideo(int classifiedId, AppRequestCallback<LiveRoomListModel> callback)
    {
        final PostRequest request = new PostRequest();
        // Uses act index like requestIndex but sends only classified_id, with no page,
        // renovate_type or keyword.
        request.getParams().put("ctl", "index").put("act", "index")
                .put("classified_id", classifiedId);
        request.execute(callback);
    }

    /**
     * 刷新可见的直播间，返回这些房间的最新信息(已结束的live_in为0)
     */
    public static RequestHandler requestRefreshVideo(List<Integer> roomIds, int type, AppRequestCallback<LiveRoomListModel> callback)
    {
        final PostRequest request = new PostRequest();
        // The ids are joined with commas, so [12, 7] becomes "12,7" and an empty list gives an
        // empty string; type is passed through unchanged.
        request.getParams().put("ctl", "index").put("act", "refresh_video")
                .put("room_ids", TextUtils.join(",", roomIds))
                .put("type", type);
        return request.execute(callback);
    }

    /**
     * 附近筛选可选的地区
     */
    public static void requestIndexSearch_area(int sex, AppRequestCallback<IndexSearch_areaActModel> callback)
    {
        final PostRequest request = new PostRequest();
        // Only sex narrows the area list; no page is sent.
        request.getParams().put("ctl", "index").put("act", "search_area")
                .put("sex", sex);
        request.execute(callback);
    }

    /**
     * 创建视频直播间
     */
    public static void requestAddVideo(String liveImage, String title, String videoClassified, String city, String province, String shareType, int locationSwitch, int isPrivate, String goodsId, AppRequestCallback<Video_add_videoActModel> callback)
    {
        final PostRequest request = new PostRequest();
        // All fields go in one request; locationSwitch and isPrivate are ints, while the image,
        // classification, share type and goods id are strings.
        request.getParams().put("ctl", "video").put("act", "add_video")
                .put("live_image", liveImage)
                .put("title", title)
                .put("video_classified", videoClassified)
                .put("city", city)
                .put("province", province)
                .put("share_type", shareType)
                .put("location_switch", locationSwitch)
                .put("is_private", isPrivate)
                .put("goods_id", goodsId);
        request.execute(callback);
    }

    /**
     * 检查房间能否进入，只有私密直播的key时roomId为-1
     */
    public static RequestHandler requestCheckRoom(int roomId, String privateKey, AppRequestCallback<CheckRoomResponse> callback)
    {
        final PostRequest request = new PostRequest();
        // private_key is sent alongside room_id on every call, even when it is null.
        request.getParams().put("ctl", "video").put("act", "check_room")
                .put("room_id", roomId)
                .put("private_key", privateKey);
        return request.execute(callback);
    }

    /**
     * 直播间的礼物列表
     */
    public static RequestHandler requestGiftLive(AppRequestCallback<AppPropModel> callback)
    {
        final PostRequest request = new PostRequest();
        // The three gift requests share act prop_list and differ only in their type value: live,
        // graffiti or chat.
        request.getParams().put("ctl", "app").put("act", "prop_list")
                .put("type", "live");
        return request.execute(callback);
    }

    /**
     * 涂鸦礼物列表
     */
    public static RequestHandler requestGiftGraffiti(AppRequestCallback<AppPropModel> callback)
    {
        final PostRequest request = new PostRequest();
        request.getParams().put("ctl", "app").put("act", "prop_list")
                .put("type", "graffiti");
        return request.execute(callback);
    }

    /**
     * 私聊的礼物列表
     */
    public static RequestHandler requestGiftChat(AppRequestCallback<AppPropModel> callback)
    {
        final PostRequest request = new PostRequest();
        request.getParams().put("ctl", "app").put("act", "prop_list")
                .put("type", "chat");
        return request.execute(callback);
    }

    /**
     * 靓号列表，search为搜索的号码
     */
    public static void requestLuckNumber(String search, int page, AppRequestCallback<LuckNumberResponse> callback)
    {
        final PostRequest request = new PostRequest();
        // The search text is sent under the key keyword.
        request.getParams().put("ctl", "user").put("act", "luck_num_list")
                .put("keyword", search)
                .put("page", page);
        request.execute(callback);
    }

    /**
     * 购买靓号
     */
    public static void requestLuckNumberBuy(String luckNum, String time, String price, AppRequestCallback<BaseResponse> callback)
    {
        final PostRequest request = new PostRequest();
        // time and price are strings and are sent as given, with no parsing here.
        request.getParams().put("ctl", "user").put("act", "luck_num_buy")
                .put("luck_num", luckNum)
                .put("time", time)
                .put("price", price);
        request.execute(callback);
    }

    /**
     * 充值页面的支付方式和充值选项
     */
    public static void requestRecharge(AppRequestCallback<App_rechargeActModel> callback)
    {
        final PostRequest request = new PostRequest();
        request.getParams().put("ctl", "pay").put("act", "recharge");
        request.execute(callback);
    }

    /**
     * 发起支付：ruleId为充值选项(自定义金额时为0)，money为自定义的金额
     */
    public static void requestPay(int payId, int ruleId, int money, AppRequestCallback<App_payActModel> callback)
    {
        final PostRequest request = new PostRequest();
        // rule_id and money are both always sent; with a preset option the money value still goes
        // along.
        request.getParams().put("ctl", "pay").put("act", "pay")
                .put("pay_id", payId)
                .put("rule_id", ruleId)
                .put("money", money);
        request.execute(callback);
    }

    /**
     * 游戏币兑换比例
     */
    public static void requestGamesExchangeRate(AppRequestCallback<App_gameExchangeRateActModel> callback)
    {
        final PostRequest request = new PostRequest();
        // No parameters are sent beyond ctl and act.
        request.getParams().put("ctl", "games").put("act", "exchange_rate");
        request.execute(callback);
    }
}
