/*
 * Reads the saved init configuration for feature switches, prices, names and categories, checks
 * login, and sends the user into live rooms or to a user's home page. Each configuration getter
 * calls getInit anew and falls back to 0, null or false when no configuration is saved, so callers
 * must handle those defaults. The single-room joinRoom wraps the room in a one-item list and hands
 * it to the list version. That version validates its input, requires login, and sends the host of
 * their own live room back to a creator screen. Otherwise it builds a JoinRoomModelHolder for the
 * swipeable viewer screen.
 */
package com.raltedex.live.common;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.raltedex.live.activity.SVUserHomeActivity;
import com.raltedex.live.model.App_InitH5Model;
import com.raltedex.live.model.HomeTabTitleModel;
import com.raltedex.live.model.LiveRoomModel;
import com.raltedex.live.module.login.activity.LoginActivity;
import com.raltedex.module_common.dao.InitActModelDao;
import com.raltedex.module_common.dao.UserModelDao;
import com.raltedex.module_init.model.InitActModel;
import com.raltedex.module_live.activity.RoomCreatorVideoActivity;
import com.raltedex.module_live.activity.RoomViewerActivity;
import com.raltedex.module_live.constant.LiveType;
import com.raltedex.module_live.module_room_scroll.model.JoinRoomModel;
import com.raltedex.module_live.module_room_scroll.model.JoinRoomModelHolder;
import com.raltedex.module_live_party.activity.RoomCreatorPartyActivity;
import com.sd.lib.utils.context.FToast;

import java.util.ArrayList;
import java.util.List;

/**
 * app运行时的公共入口：初始化配置的读取、进入直播间、打开用户主页
 */
public class AppRuntimeWorker
{
    /**
     * 保存的初始化配置，没有初始化过返回null
     */
    private static InitActModel getInit()
    {
        // Every getter calls this anew, so values follow whatever the DAO returns at call time;
        // nothing is cached in this class.
        return InitActModelDao.query();
    }

    /**
     * 首页底部tab的样式：1文字，其他为图标
     */
    public static int getAppTabType()
    {
        final InitActModel model = getInit();
        // Without a saved configuration this returns 0, which is not 1, so the tab bar takes the
        // icon style.
        return model == null ? 0 : model.getApp_tab_type();
    }

    /**
     * 是否开启公会
     */
    public static int getOpen_sociaty_module()
    {
        final InitActModel model = getInit();
        // All numeric switches and limits follow this pattern: 0 when nothing is saved, otherwise
        // the raw model value, so an unsaved configuration reads as switched off or zero.
        return model == null ? 0 : model.getOpen_sociaty_module();
    }

    /**
     * 是否开启付费直播
     */
    public static int getLive_pay()
    {
        final InitActModel model = getInit();
        return model == null ? 0 : model.getLive_pay();
    }

    /**
     * 是否开启分享收益
     */
    public static int getDistribution()
    {
        final InitActModel model = getInit();
        return model == null ? 0 : model.getDistribution();
    }

    /**
     * 最多同时连麦的人数
     */
    public static int getMaxLinkMicCount()
    {
        final InitActModel model = getInit();
        return model == null ? 0 : model.getMax_link_mic_count();
    }

    /**
     * 是否开启购物
     */
    public static int getShopping_goods()
    {
        final InitActModel model = getInit();
        return model == null ? 0 : model.getShopping_goods();
    }

    /**
     * 是否开启主播商品
     */
    public static int getOpen_podcast_goods()
    {
        final InitActModel model = getInit();
        return model == null ? 0 : model.getOpen_podcast_goods();
    }

    /**
     * 涂鸦礼物的大小(dp)
     */
    public static int getGraffitiItemSize()
    {
        final InitActModel model = getInit();
        return model == null ? 0 : model.getGraffiti_item_size();
    }

    /**
     * 涂鸦礼物的间距(dp)
     */
    public static int getGraffitiItemSpacing()
    {
        final InitActModel model = getInit();
        return model == null ? 0 : model.getGraffiti_item_spacing();
    }

    /**
     * 是否关闭点亮
     */
    public static int getIs_no_light()
    {
        final InitActModel model = getInit();
        return model == null ? 0 : model.getIs_no_light();
    }

    /**
     * 发一条弹幕需要的钻石
     */
    public static int getBullet_screen_diamond()
    {
        final InitActModel model = getInit();
        return model == null ? 0 : model.getBullet_screen_diamond();
    }

    /**
     * 发言需要的等级
     */
    public static int getSend_msg_lv()
    {
        final InitActModel model = getInit();
        return model == null ? 0 : model.getSend_msg_lv();
    }

    /**
     * 是否开启幸运礼物
     */
    public static int getOpen_lucky_prop()
    {
        final InitActModel model = getInit();
        return model == null ? 0 : model.getOpen_lucky_prop();
    }

    /**
     * 按分钟付费的最低价格
     */
    public static int getLivePayMin()
    {
        final InitActModel model = getInit();
        return model == null ? 0 : model.getLive_pay_min();
    }

    /**
     * 按分钟付费的最高价格
     */
    public static int getLivePayMax()
    {
        final InitActModel model = getInit();
        return model == null ? 0 : model.getLive_pay_max();
    }

    /**
     * 按场付费的最低价格
     */
    public static int getLivePaySceneMin()
    {
        final InitActModel model = getInit();
        return model == null ? 0 : model.getLive_pay_scene_min();
    }

    /**
     * 按场付费的最高价格
     */
    public static int getLivePaySceneMax()
    {
        final InitActModel model = getInit();
        return model == null ? 0 : model.getLive_pay_scene_max();
    }

    /**
     * 美颜SDK的类型
     */
    public static int getBeautySDKType()
    {
        final InitActModel model = getInit();
        return model == null ? 0 : model.getBeauty_sdk_type();
    }

    /**
     * 创建直播是否必须选分类
     */
    public static int getIs_classify()
    {
        final InitActModel model = getInit();
        return model == null ? 0 : model.getIs_classify();
    }

    /**
     * 腾讯云的sdkappid
     */
    public static String getSdkappid()
    {
        final InitActModel model = getInit();
        // String, model and list getters return null instead of 0 when no configuration is saved,
        // so callers must null-check before use.
        return model == null ? null : model.getSdkappid();
    }

    /**
     * 主播收益的名称
     */
    public static String getTicketName()
    {
        final InitActModel model = getInit();
        return model == null ? null : model.getTicket_name();
    }

    /**
     * 钻石的名称
     */
    public static String getDiamondName()
    {
        final InitActModel model = getInit();
        return model == null ? null : model.getDiamond_name();
    }

    /**
     * 公会的名称
     */
    public static String getSociatyNmae()
    {
        final InitActModel model = getInit();
        return model == null ? null : model.getSociaty_name();
    }

    /**
     * 游戏币的单位
     */
    public static String getGameCurrencyUnit()
    {
        final InitActModel model = getInit();
        return model == null ? null : model.getGame_currency_unit();
    }

    /**
     * 派对的名称
     */
    public static String getPartyName()
    {
        final InitActModel model = getInit();
        return model == null ? null : model.getParty_name();
    }

    /**
     * h5页面地址
     */
    public static App_InitH5Model getH5Url()
    {
        final InitActModel model = getInit();
        return model == null ? null : model.getH5_url();
    }

    /**
     * 直播的分类
     */
    public static List<HomeTabTitleModel> getListTags()
    {
        final InitActModel model = getInit();
        return model == null ? null : model.getVideo_classified();
    }

    /**
     * 派对的分类
     */
    public static List<HomeTabTitleModel> getPartyListTags()
    {
        final InitActModel model = getInit();
        return model == null ? null : model.getParty_classified();
    }

    /**
     * 是否开启VIP
     */
    public static boolean isOpenVip()
    {
        final InitActModel model = getInit();
        // Only the exact value 1 counts as enabled; any other value, or no saved configuration,
        // gives false.
        return model != null && model.getOpen_vip() == 1;
    }

    /**
     * 游戏是否使用游戏币(否则用钻石)
     */
    public static boolean isUseGameCurrency()
    {
        final InitActModel model = getInit();
        return model != null && model.getOpen_game_currency() == 1;
    }

    /**
     * 是否禁止在聊天中发送手机号
     */
    public static boolean isForbidSendMobile()
    {
        final InitActModel model = getInit();
        return model != null && model.getForbid_send_mobile() == 1;
    }

    /**
     * 我的等级页面地址
     */
    public static String getUrl_my_grades()
    {
        final App_InitH5Model h5Url = getH5Url();
        // Chains through getH5Url, so the result is null both when no configuration is saved and
        // when the configuration has no H5 section.
        return h5Url == null ? null : h5Url.getUrl_my_grades();
    }

    /**
     * 当前登录用户的id
     */
    public static String getLoginUserID()
    {
        // Reads the id straight from UserModelDao, whereas isLogin checks the whole stored user
        // record.
        return UserModelDao.getUserId();
    }

    /**
     * 是否已登录，未登录时打开登录界面
     */
    public static boolean isLogin(Activity activity)
    {
        // Login is judged only by whether a user record is stored, and the method has a side
        // effect: it opens the login screen whenever it returns false with a non-null activity.
        if (UserModelDao.query() != null)
            return true;
        if (activity != null)
            activity.startActivity(new Intent(activity, LoginActivity.class));
        return false;
    }

    /**
     * 进入直播间
     */
    public static void joinRoom(LiveRoomModel model, Activity activity)
    {
        // A null room is ignored silently, without the toast that the list version shows for an
        // invalid room.
        if (model == null)
            return;
        final List<LiveRoomModel> list = new ArrayList<>();
        list.add(model);
        // Index 0 points at the only entry, so the viewer opens with no neighbouring rooms to
        // swipe to.
        joinRoom(list, 0, activity);
    }

    /**
     * 进入列表中index位置的直播间，列表中的其他房间可以上下滑动切换
     * 自己正在直播的房间以主播身份回到房间
     */
    public static void joinRoom(List<LiveRoomModel> list, int index, Activity activity)
    {
        // Bad arguments return silently; the range check keeps list.get from throwing, for example
        // on index 3 of a three-item list.
        if (activity == null || list == null || index < 0 || index >= list.size())
            return;
        final LiveRoomModel model = list.get(index);
        // The room id is checked before login, so an invalid room shows a toast without pushing
        // the user to the login screen.
        if (model == null || model.getRoom_id() <= 0)
        {
            FToast.show("房间id为空");
            return;
        }
        if (!isLogin(activity))
            return;

        // A live room (live_in 1) owned by the current user is reopened on the creator side
        // instead of as a viewer; TextUtils.equals compares the ids without throwing on null.
        if (model.getLive_in() == 1 && TextUtils.equals(model.getUser_id(), getLoginUserID()))
        {
            // Party rooms and every other live type go to different creator screens, and both
            // starters receive true.
            if (model.getLive_type() == LiveType.PARTY)
                RoomCreatorPartyActivity.start(model.getRoom_id(), true, activity);
            else
                RoomCreatorVideoActivity.start(model.getRoom_id(), true, activity);
            return;
        }

        // Every non-null room in the list becomes a JoinRoomModel, so the viewer can swipe between
        // them and not just show the chosen one.
        final JoinRoomModelHolder holder = new JoinRoomModelHolder();
        for (LiveRoomModel item : list)
        {
            // Null entries are skipped, so holder positions can be lower than list positions: for
            // [null, B, C] with index 2, C becomes holder entry 1 and setIndex(1) is called.
            if (item == null)
                continue;
            final JoinRoomModel joinModel = new JoinRoomModel();
            joinModel.roomId = item.getRoom_id();
            joinModel.liveType = item.getLive_type();
            joinModel.creatorId = item.getUser_id();
            joinModel.roomImage = item.getLive_image();
            joinModel.privateKey = item.getPrivateKey();
            // isVod is set only when live_in is 3; a live room (1) and any other value give false.
            joinModel.isVod = item.getLive_in() == 3;
            holder.add(joinModel);
            // The match is by object identity, not room id; if the same instance appears twice,
            // the later position becomes the start index.
            if (item == model)
                holder.setIndex(holder.getList().size() - 1);
        }
        RoomViewerActivity.start(holder, activity);
    }

    /**
     * 打开用户主页
     */
    public static void openUserHomeActivity(Activity activity, String userId)
    {
        // Nothing opens for a null activity or for a null or empty user id.
        if (activity == null || TextUtils.isEmpty(userId))
            return;
        SVUserHomeActivity.start(activity, userId);
    }
}
