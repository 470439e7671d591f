/*
 * Flat bean extending BaseResponse that holds the startup configuration: ids and names as strings,
 * switches, counts and limits as ints, several lists and two nested objects. Every member is a
 * plain getter or setter, with no validation and no derived value. Setters store the reference
 * they are given and getters return that same reference, so changing a returned list changes the
 * model itself.
 */
package com.raltedex.module_init.model;

import com.raltedex.live.model.AppNavigationTabModel;
import com.raltedex.live.model.App_InitH5Model;
import com.raltedex.live.model.HomeTabTitleModel;
import com.raltedex.live.model.custommsg.CustomMsgLiveMsg;
import com.raltedex.live.module.http.model.BaseResponse;

import java.util.List;

/**
 * 初始化接口(app/init)返回的配置，由InitActModelDao保存在本地
 */
public class InitActModel extends BaseResponse
{
    /**
     * Null until set, so callers need a null check before using the id.
     */
    private String full_group_id;
    /**
     * Held as text; any numeric use means parsing at the call site, which fails on an empty or
     * non-numeric value.
     */
    private String sdkappid;
    /**
     * DefaultLaunchTask passes the stored copy of this model to AppLogUploader.checkLog after the
     * main page is entered, so this value travels with it there.
     */
    private String user_log_code;
    private int user_open_log;
    /**
     * No unit is fixed by this class; the field starts at 0, which is also what an omitted value
     * leaves.
     */
    private int index_renovate_time;
    private int index_region_renovate_time;
    /**
     * Follows the same rule as the refresh times: it stays 0 unless the response sets it.
     */
    private int monitor_second;
    private int viaWWANShowAlert;
    /**
     * Can be null or empty; each entry is a HomeTabTitleModel, the same type as party_classified
     * uses.
     */
    private List<HomeTabTitleModel> video_classified;
    private List<HomeTabTitleModel> party_classified;
    /**
     * Null when absent, so iterating it without a check throws NullPointerException.
     */
    private List<CustomMsgLiveMsg> listmsg;
    /**
     * A nested App_InitH5Model object, not a string; null when absent.
     */
    private App_InitH5Model h5_url;
    /**
     * Null when absent, so reading evey_time through it needs a null check on this object first.
     */
    private FansConfBean fans_conf;
    /**
     * From here on, the int settings accept any value; this class does not restrict them to 0 or
     * 1.
     */
    private int has_private_chat;
    /**
     * open_send_coins_module and open_send_diamonds_module are independent ints, so any
     * combination of the two can arrive.
     */
    private int open_send_coins_module;
    private int open_send_diamonds_module;
    /**
     * wx_app_api, qq_app_api and sina_app_api are three separate ints; CommonOpenLoginSDK's
     * methods read none of them, so any gating on them happens in the caller.
     */
    private int wx_app_api;
    private int qq_app_api;
    private int sina_app_api;
    private int open_social;
    private int open_vehicle_module;
    private int open_receive_reward_log;
    private int is_authentication;
    private int private_letter_lv;
    /**
     * Display strings like this one can be null, so callers that show them need a fallback.
     */
    private String diamond_name;
    private String account_name;
    private String kf_id;
    private String ti_beauty_key;
    private int app_tab_type;
    /**
     * May be null or empty; nothing here checks its size against app_tab_type.
     */
    private List<AppNavigationTabModel> app_tab_list;
    private int open_vip;
    /**
     * UserModelDao.getGameCurrency() chooses between coins and diamonds through
     * AppRuntimeWorker.isUseGameCurrency(); it does not read this field directly.
     */
    private int open_game_currency;
    private String game_currency_unit;
    private int open_sociaty_module;
    private String sociaty_name;
    private int live_pay;
    private int distribution;
    /**
     * An int cannot be null, so an absent value and an explicit 0 look the same here.
     */
    private int max_link_mic_count;
    private int shopping_goods;
    private int open_podcast_goods;
    /**
     * Size and spacing are separate ints with no unit set here; both start at 0.
     */
    private int graffiti_item_size;
    private int graffiti_item_spacing;
    private int is_no_light;
    private String ticket_name;
    private int bullet_screen_diamond;
    private int send_msg_lv;
    private int open_lucky_prop;
    /**
     * Min and max are stored independently; nothing here checks that live_pay_min does not exceed
     * live_pay_max.
     */
    private int live_pay_min;
    private int live_pay_max;
    /**
     * The same holds for the scene pair: each bound is set on its own and never compared here.
     */
    private int live_pay_scene_min;
    private int live_pay_scene_max;
    private String party_name;
    private int is_classify;
    private int forbid_send_mobile;
    /**
     * A type code stored as an int; this class does not define what each value means.
     */
    private int beauty_sdk_type;
    /**
     * Another group id held as text, separate from full_group_id; both are null until set.
     */
    private String on_line_group_id;
    /**
     * Both type settings are free-form strings; this class does not limit them to a set of values.
     */
    private String acc_type;
    private String oss_type;

    public String getFull_group_id()
    {
        return full_group_id;
    }

    public void setFull_group_id(String full_group_id)
    {
        this.full_group_id = full_group_id;
    }

    public String getSdkappid()
    {
        return sdkappid;
    }

    public void setSdkappid(String sdkappid)
    {
        this.sdkappid = sdkappid;
    }

    public String getUser_log_code()
    {
        return user_log_code;
    }

    public void setUser_log_code(String user_log_code)
    {
        this.user_log_code = user_log_code;
    }

    public int getUser_open_log()
    {
        return user_open_log;
    }

    public void setUser_open_log(int user_open_log)
    {
        this.user_open_log = user_open_log;
    }

    public int getIndex_renovate_time()
    {
        return index_renovate_time;
    }

    public void setIndex_renovate_time(int index_renovate_time)
    {
        this.index_renovate_time = index_renovate_time;
    }

    public int getIndex_region_renovate_time()
    {
        return index_region_renovate_time;
    }

    public void setIndex_region_renovate_time(int index_region_renovate_time)
    {
        this.index_region_renovate_time = index_region_renovate_time;
    }

    public int getMonitor_second()
    {
        return monitor_second;
    }

    public void setMonitor_second(int monitor_second)
    {
        this.monitor_second = monitor_second;
    }

    public int getViaWWANShowAlert()
    {
        return viaWWANShowAlert;
    }

    public void setViaWWANShowAlert(int viaWWANShowAlert)
    {
        this.viaWWANShowAlert = viaWWANShowAlert;
    }

    public List<HomeTabTitleModel> getVideo_classified()
    {
        return video_classified;
    }

    public void setVideo_classified(List<HomeTabTitleModel> video_classified)
    {
        this.video_classified = video_classified;
    }

    public List<HomeTabTitleModel> getParty_classified()
    {
        return party_classified;
    }

    public void setParty_classified(List<HomeTabTitleModel> party_classified)
    {
        this.party_classified = party_classified;
    }

    public List<CustomMsgLiveMsg> getListmsg()
    {
        return listmsg;
    }

    public void setListmsg(List<CustomMsgLiveMsg> listmsg)
    {
        this.listmsg = listmsg;
    }

    public App_InitH5Model getH5_url()
    {
        return h5_url;
    }

    public void setH5_url(App_InitH5Model h5_url)
    {
        this.h5_url = h5_url;
    }

    public FansConfBean getFans_conf()
    {
        return fans_conf;
    }

    public void setFans_conf(FansConfBean fans_conf)
    {
        this.fans_conf = fans_conf;
    }

    public int getHas_private_chat()
    {
        return has_private_chat;
    }

    public void setHas_private_chat(int has_private_chat)
    {
        this.has_private_chat = has_private_chat;
    }

    public int getOpen_send_coins_module()
    {
        return open_send_coins_module;
    }

    public void setOpen_send_coins_module(int open_send_coins_module)
    {
        this.open_send_coins_module = open_send_coins_module;
    }

    public int getOpen_send_diamonds_module()
    {
        return open_send_diamonds_module;
    }

    public void setOpen_send_diamonds_module(int open_send_diamonds_module)
    {
        this.open_send_diamonds_module = open_send_diamonds_module;
    }

    public int getWx_app_api()
    {
        return wx_app_api;
    }

    public void setWx_app_api(int wx_app_api)
    {
        this.wx_app_api = wx_app_api;
    }

    public int getQq_app_api()
    {
        return qq_app_api;
    }

    public void setQq_app_api(int qq_app_api)
    {
        this.qq_app_api = qq_app_api;
    }

    public int getSina_app_api()
    {
        return sina_app_api;
    }

    public void setSina_app_api(int sina_app_api)
    {
        this.sina_app_api = sina_app_api;
    }

    public int getOpen_social()
    {
        return open_social;
    }

    public void setOpen_social(int open_social)
    {
        this.open_social = open_social;
    }

    public int getOpen_vehicle_module()
    {
        return open_vehicle_module;
    }

    public void setOpen_vehicle_module(int open_vehicle_module)
    {
        this.open_vehicle_module = open_vehicle_module;
    }

    public int getOpen_receive_reward_log()
    {
        return open_receive_reward_log;
    }

    public void setOpen_receive_reward_log(int open_receive_reward_log)
    {
        this.open_receive_reward_log = open_receive_reward_log;
    }

    public int getIs_authentication()
    {
        return is_authentication;
    }

    public void setIs_authentication(int is_authentication)
    {
        this.is_authentication = is_authentication;
    }

    public int getPrivate_letter_lv()
    {
        return private_letter_lv;
    }

    public void setPrivate_letter_lv(int private_letter_lv)
    {
        this.private_letter_lv = private_letter_lv;
    }

    public String getDiamond_name()
    {
        return diamond_name;
    }

    public void setDiamond_name(String diamond_name)
    {
        this.diamond_name = diamond_name;
    }

    public String getAccount_name()
    {
        return account_name;
    }

    public void setAccount_name(String account_name)
    {
        this.account_name = account_name;
    }

    public String getKf_id()
    {
        return kf_id;
    }

    public void setKf_id(String kf_id)
    {
        this.kf_id = kf_id;
    }

    public String getTi_beauty_key()
    {
        return ti_beauty_key;
    }

    public void setTi_beauty_key(String ti_beauty_key)
    {
        this.ti_beauty_key = ti_beauty_key;
    }

    public int getApp_tab_type()
    {
        return app_tab_type;
    }

    public void setApp_tab_type(int app_tab_type)
    {
        this.app_tab_type = app_tab_type;
    }

    /**
     * 首页底部导航的标签，按顺序填入导航栏
     */
    public List<AppNavigationTabModel> getApp_tab_list()
    {
        return app_tab_list;
    }

    public void setApp_tab_list(List<AppNavigationTabModel> app_tab_list)
    {
        // Replaces the whole tab list; passing null clears it, and the getter then returns null.
        this.app_tab_list = app_tab_list;
    }

    public int getOpen_vip()
    {
        return open_vip;
    }

    public void setOpen_vip(int open_vip)
    {
        this.open_vip = open_vip;
    }

    public int getOpen_game_currency()
    {
        return open_game_currency;
    }

    public void setOpen_game_currency(int open_game_currency)
    {
        this.open_game_currency = open_game_currency;
    }

    public String getGame_currency_unit()
    {
        return game_currency_unit;
    }

    public void setGame_currency_unit(String game_currency_unit)
    {
        this.game_currency_unit = game_currency_unit;
    }

    public int getOpen_sociaty_module()
    {
        return open_sociaty_module;
    }

    public void setOpen_sociaty_module(int open_sociaty_module)
    {
        this.open_sociaty_module = open_sociaty_module;
    }

    public String getSociaty_name()
    {
        return sociaty_name;
    }

    public void setSociaty_name(String sociaty_name)
    {
        this.sociaty_name = sociaty_name;
    }

    public int getLive_pay()
    {
        return live_pay;
    }

    public void setLive_pay(int live_pay)
    {
        this.live_pay = live_pay;
    }

    public int getDistribution()
    {
        return distribution;
    }

    public void setDistribution(int distribution)
    {
        this.distribution = distribution;
    }

    public int getMax_link_mic_count()
    {
        return max_link_mic_count;
    }

    public void setMax_link_mic_count(int max_link_mic_count)
    {
        this.max_link_mic_count = max_link_mic_count;
    }

    public int getShopping_goods()
    {
        return shopping_goods;
    }

    public void setShopping_goods(int shopping_goods)
    {
        this.shopping_goods = shopping_goods;
    }

    public int getOpen_podcast_goods()
    {
        return open_podcast_goods;
    }

    public void setOpen_podcast_goods(int open_podcast_goods)
    {
        this.open_podcast_goods = open_podcast_goods;
    }

    public int getGraffiti_item_size()
    {
        return graffiti_item_size;
    }

    public void setGraffiti_item_size(int graffiti_item_size)
    {
        this.graffiti_item_size = graffiti_item_size;
    }

    public int getGraffiti_item_spacing()
    {
        return graffiti_item_spacing;
    }

    public void setGraffiti_item_spacing(int graffiti_item_spacing)
    {
        this.graffiti_item_spacing = graffiti_item_spacing;
    }

    public int getIs_no_light()
    {
        return is_no_light;
    }

    public void setIs_no_light(int is_no_light)
    {
        this.is_no_light = is_no_light;
    }

    public String getTicket_name()
    {
        return ticket_name;
    }

    public void setTicket_name(String ticket_name)
    {
        this.ticket_name = ticket_name;
    }

    public int getBullet_screen_diamond()
    {
        return bullet_screen_diamond;
    }

    public void setBullet_screen_diamond(int bullet_screen_diamond)
    {
        this.bullet_screen_diamond = bullet_screen_diamond;
    }

    public int getSend_msg_lv()
    {
        return send_msg_lv;
    }

    public void setSend_msg_lv(int send_msg_lv)
    {
        this.send_msg_lv = send_msg_lv;
    }

    public int getOpen_lucky_prop()
    {
        return open_lucky_prop;
    }

    public void setOpen_lucky_prop(int open_lucky_prop)
    {
        this.open_lucky_prop = open_lucky_prop;
    }

    public int getLive_pay_min()
    {
        return live_pay_min;
    }

    public void setLive_pay_min(int live_pay_min)
    {
        this.live_pay_min = live_pay_min;
    }

    public int getLive_pay_max()
    {
        return live_pay_max;
    }

    public void setLive_pay_max(int live_pay_max)
    {
        this.live_pay_max = live_pay_max;
    }

    public int getLive_pay_scene_min()
    {
        return live_pay_scene_min;
    }

    public void setLive_pay_scene_min(int live_pay_scene_min)
    {
        this.live_pay_scene_min = live_pay_scene_min;
    }

    public int getLive_pay_scene_max()
    {
        return live_pay_scene_max;
    }

    public void setLive_pay_scene_max(int live_pay_scene_max)
    {
        this.live_pay_scene_max = live_pay_scene_max;
    }

    public String getParty_name()
    {
        return party_name;
    }

    public void setParty_name(String party_name)
    {
        this.party_name = party_name;
    }

    public int getIs_classify()
    {
        return is_classify;
    }

    public void setIs_classify(int is_classify)
    {
        this.is_classify = is_classify;
    }

    public int getForbid_send_mobile()
    {
        return forbid_send_mobile;
    }

    public void setForbid_send_mobile(int forbid_send_mobile)
    {
        this.forbid_send_mobile = forbid_send_mobile;
    }

    public int getBeauty_sdk_type()
    {
        return beauty_sdk_type;
    }

    public void setBeauty_sdk_type(int beauty_sdk_type)
    {
        this.beauty_sdk_type = beauty_sdk_type;
    }

    public String getOn_line_group_id()
    {
        return on_line_group_id;
    }

    public void setOn_line_group_id(String on_line_group_id)
    {
        this.on_line_group_id = on_line_group_id;
    }

    public String getAcc_type()
    {
        return acc_type;
    }

    public void setAcc_type(String acc_type)
    {
        this.acc_type = acc_type;
    }

    public String getOss_type()
    {
        return oss_type;
    }

    public void setOss_type(String oss_type)
    {
        this.oss_type = oss_type;
    }

    /**
     * 粉丝团配置
     */
    public static class FansConfBean
    {
        /**
         * 观看多少分钟增加一次亲密度
         */
        private int evey_time;

        /**
         * Returns 0 when unset, so a caller that divides by it or schedules on it must treat 0 as
         * no interval.
         */
        public int getEvey_time()
        {
            return evey_time;
        }

        public void setEvey_time(int evey_time)
        {
            this.evey_time = evey_time;
        }
    }
}
