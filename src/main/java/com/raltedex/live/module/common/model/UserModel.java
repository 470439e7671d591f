/*
 * User record with plain getters and setters for profile, balance, count and flag fields. It adds
 * three behaviours of its own: identity by user_id in equals and hashCode, an index target of
 * nick_name through getTarget, and a display id that prefers luck_num. It extends the index
 * library's BaseIndexPinyinBean and is Serializable. No serialVersionUID is declared, so the JVM
 * derives one from the class shape, and adding or removing fields makes copies serialized earlier
 * fail to read back. Setters assign without checks, so any field may be null or zero until it is
 * set.
 */
package com.raltedex.live.module.common.model;

import android.text.TextUtils;

import com.mcxtzhang.indexlib.IndexBar.bean.BaseIndexPinyinBean;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

/**
 * 用户信息，当前登录用户由UserModelDao保存在本地
 */
public class UserModel extends BaseIndexPinyinBean implements Serializable
{
    /**
     * Key for equals, hashCode and the fallback of getShowId.
     */
    private String user_id;
    /**
     * Also the value getTarget hands to the index library, so a null nick_name reaches that
     * library as null.
     */
    private String nick_name;
    private String head_image;
    /**
     * sex, user_level and the other int fields stay 0 when never set; this class gives 0 no
     * meaning of its own.
     */
    private int sex;
    private int user_level;
    private String v_icon;
    private String v_explain;
    private String signature;
    /**
     * diamonds, coin, ticket, lucky_coin and fans_count are long and can hold values past the int
     * limit of 2147483647, while focus_count, video_count and n_svideo_count are int. Changing a
     * type also changes the getter and setter signatures.
     */
    private long diamonds;
    private long coin;
    private long ticket;
    private long lucky_coin;
    private long fans_count;
    private int focus_count;
    private int video_count;
    private int n_svideo_count;
    /**
     * n_fans_count, n_focus_count and n_use_diamonds are Strings kept apart from the numeric
     * fields; nothing here parses them or keeps them in step with fans_count or focus_count.
     */
    private String n_fans_count;
    private String n_focus_count;
    private String n_use_diamonds;
    /**
     * digg_count through zhibo_count are counts held as String text, so callers must parse them
     * before any arithmetic and must handle null.
     */
    private String digg_count;
    private String like_svideo_count;
    private String works_count;
    private String zhibo_count;
    /**
     * is_vip and the other is_ and has_ fields are ints, not booleans, and this class offers no
     * helper for them; callers compare the raw value themselves.
     */
    private int is_vip;
    /**
     * Also drives getShowId: only a value above 0 replaces user_id as the shown id.
     */
    private int luck_num;
    private int is_authentication;
    private int is_agree;
    private int is_remind;
    private int has_focus;
    private int is_show_shop;
    private int store_status;
    private int store_level;
    private String two_level_store;
    private int society_id;
    private int society_chieftain;
    private String now_rank;
    private int sort_num;
    private String fans_level;
    private String fans_name;
    private int is_join_fans;
    /**
     * Stored by reference, so later changes to the map passed in, or to the map returned by
     * getItem, show up in this model.
     */
    private Map<String, String> item;
    private String weibo_photo_img;
    /**
     * Like item, held by reference and null until set.
     */
    private List<String> weibo_imgs;
    private String age;
    private String city;
    private String job;
    private String distribution_num;
    private String distribution_num_image;
    private String my_contribution_msg;
    private String mobile;

    public String getUser_id()
    {
        return user_id;
    }

    /**
     * Changing user_id on a model already stored in a HashSet or used as a HashMap key leaves it
     * in the wrong bucket, because hashCode depends on it.
     */
    public void setUser_id(String user_id)
    {
        this.user_id = user_id;
    }

    public String getNick_name()
    {
        return nick_name;
    }

    /**
     * Changes the getTarget value; an index already built from the old name is not touched by this
     * setter.
     */
    public void setNick_name(String nick_name)
    {
        this.nick_name = nick_name;
    }

    public String getHead_image()
    {
        return head_image;
    }

    public void setHead_image(String head_image)
    {
        this.head_image = head_image;
    }

    public int getSex()
    {
        return sex;
    }

    public void setSex(int sex)
    {
        this.sex = sex;
    }

    public int getUser_level()
    {
        return user_level;
    }

    public void setUser_level(int user_level)
    {
        this.user_level = user_level;
    }

    public String getV_icon()
    {
        return v_icon;
    }

    public void setV_icon(String v_icon)
    {
        this.v_icon = v_icon;
    }

    public String getV_explain()
    {
        return v_explain;
    }

    public void setV_explain(String v_explain)
    {
        this.v_explain = v_explain;
    }

    public String getSignature()
    {
        return signature;
    }

    public void setSignature(String signature)
    {
        this.signature = signature;
    }

    public long getDiamonds()
    {
        return diamonds;
    }

    public void setDiamonds(long diamonds)
    {
        // No range check: a negative or any other long value is stored as given.
        this.diamonds = diamonds;
    }

    public long getCoin()
    {
        return coin;
    }

    public void setCoin(long coin)
    {
        this.coin = coin;
    }

    public long getTicket()
    {
        return ticket;
    }

    public void setTicket(long ticket)
    {
        this.ticket = ticket;
    }

    public long getLucky_coin()
    {
        return lucky_coin;
    }

    public void setLucky_coin(long lucky_coin)
    {
        this.lucky_coin = lucky_coin;
    }

    public long getFans_count()
    {
        return fans_count;
    }

    public void setFans_count(long fans_count)
    {
        this.fans_count = fans_count;
    }

    public int getFocus_count()
    {
        return focus_count;
    }

    public void setFocus_count(int focus_count)
    {
        this.focus_count = focus_count;
    }

    public int getVideo_count()
    {
        return video_count;
    }

    public void setVideo_count(int video_count)
    {
        this.video_count = video_count;
    }

    public int getN_svideo_count()
    {
        return n_svideo_count;
    }

    public void setN_svideo_count(int n_svideo_count)
    {
        this.n_svideo_count = n_svideo_count;
    }

    public String getN_fans_count()
    {
        return n_fans_count;
    }

    public void setN_fans_count(String n_fans_count)
    {
        this.n_fans_count = n_fans_count;
    }

    public String getN_focus_count()
    {
        return n_focus_count;
    }

    public void setN_focus_count(String n_focus_count)
    {
        this.n_focus_count = n_focus_count;
    }

    public String getN_use_diamonds()
    {
        return n_use_diamonds;
    }

    public void setN_use_diamonds(String n_use_diamonds)
    {
        this.n_use_diamonds = n_use_diamonds;
    }

    public String getDigg_count()
    {
        return digg_count;
    }

    public void setDigg_count(String digg_count)
    {
        this.digg_count = digg_count;
    }

    public String getLike_svideo_count()
    {
        return like_svideo_count;
    }

    public void setLike_svideo_count(String like_svideo_count)
    {
        this.like_svideo_count = like_svideo_count;
    }

    public String getWorks_count()
    {
        return works_count;
    }

    public void setWorks_count(String works_count)
    {
        this.works_count = works_count;
    }

    public String getZhibo_count()
    {
        return zhibo_count;
    }

    public void setZhibo_count(String zhibo_count)
    {
        this.zhibo_count = zhibo_count;
    }

    public int getIs_vip()
    {
        return is_vip;
    }

    public void setIs_vip(int is_vip)
    {
        this.is_vip = is_vip;
    }

    public int getLuck_num()
    {
        return luck_num;
    }

    public void setLuck_num(int luck_num)
    {
        // getShowId reads luck_num on every call, so the change shows there immediately.
        this.luck_num = luck_num;
    }

    public int getIs_authentication()
    {
        return is_authentication;
    }

    public void setIs_authentication(int is_authentication)
    {
        this.is_authentication = is_authentication;
    }

    public int getIs_agree()
    {
        return is_agree;
    }

    public void setIs_agree(int is_agree)
    {
        this.is_agree = is_agree;
    }

    public int getIs_remind()
    {
        return is_remind;
    }

    public void setIs_remind(int is_remind)
    {
        this.is_remind = is_remind;
    }

    public int getHas_focus()
    {
        return has_focus;
    }

    public void setHas_focus(int has_focus)
    {
        this.has_focus = has_focus;
    }

    public int getIs_show_shop()
    {
        return is_show_shop;
    }

    public void setIs_show_shop(int is_show_shop)
    {
        this.is_show_shop = is_show_shop;
    }

    public int getStore_status()
    {
        return store_status;
    }

    public void setStore_status(int store_status)
    {
        this.store_status = store_status;
    }

    public int getStore_level()
    {
        return store_level;
    }

    public void setStore_level(int store_level)
    {
        this.store_level = store_level;
    }

    public String getTwo_level_store()
    {
        return two_level_store;
    }

    public void setTwo_level_store(String two_level_store)
    {
        this.two_level_store = two_level_store;
    }

    public int getSociety_id()
    {
        return society_id;
    }

    public void setSociety_id(int society_id)
    {
        this.society_id = society_id;
    }

    public int getSociety_chieftain()
    {
        return society_chieftain;
    }

    public void setSociety_chieftain(int society_chieftain)
    {
        this.society_chieftain = society_chieftain;
    }

    public String getNow_rank()
    {
        return now_rank;
    }

    public void setNow_rank(String now_rank)
    {
        this.now_rank = now_rank;
    }

    public int getSort_num()
    {
        return sort_num;
    }

    public void setSort_num(int sort_num)
    {
        this.sort_num = sort_num;
    }

    public String getFans_level()
    {
        return fans_level;
    }

    public void setFans_level(String fans_level)
    {
        this.fans_level = fans_level;
    }

    public String getFans_name()
    {
        return fans_name;
    }

    public void setFans_name(String fans_name)
    {
        this.fans_name = fans_name;
    }

    public int getIs_join_fans()
    {
        return is_join_fans;
    }

    public void setIs_join_fans(int is_join_fans)
    {
        this.is_join_fans = is_join_fans;
    }

    public Map<String, String> getItem()
    {
        return item;
    }

    public void setItem(Map<String, String> item)
    {
        this.item = item;
    }

    public String getWeibo_photo_img()
    {
        return weibo_photo_img;
    }

    public void setWeibo_photo_img(String weibo_photo_img)
    {
        this.weibo_photo_img = weibo_photo_img;
    }

    public List<String> getWeibo_imgs()
    {
        return weibo_imgs;
    }

    public void setWeibo_imgs(List<String> weibo_imgs)
    {
        this.weibo_imgs = weibo_imgs;
    }

    public String getAge()
    {
        return age;
    }

    public void setAge(String age)
    {
        this.age = age;
    }

    public String getCity()
    {
        return city;
    }

    public void setCity(String city)
    {
        this.city = city;
    }

    public String getJob()
    {
        return job;
    }

    public void setJob(String job)
    {
        this.job = job;
    }

    public String getDistribution_num()
    {
        return distribution_num;
    }

    public void setDistribution_num(String distribution_num)
    {
        this.distribution_num = distribution_num;
    }

    public String getDistribution_num_image()
    {
        return distribution_num_image;
    }

    public void setDistribution_num_image(String distribution_num_image)
    {
        this.distribution_num_image = distribution_num_image;
    }

    public String getMy_contribution_msg()
    {
        return my_contribution_msg;
    }

    public void setMy_contribution_msg(String my_contribution_msg)
    {
        this.my_contribution_msg = my_contribution_msg;
    }

    /**
     * 绑定的手机号，只在自己的信息里有，没有绑定时为空
     */
    public String getMobile()
    {
        return mobile;
    }

    public void setMobile(String mobile)
    {
        this.mobile = mobile;
    }

    /**
     * 好友索引按昵称的拼音排序
     */
    @Override
    public String getTarget()
    {
        // Returns nick_name unchanged; two users with the same nick name get the same target,
        // though equals still tells them apart by user_id.
        return nick_name;
    }

    /**
     * 用户id相同即为同一个用户
     */
    @Override
    public boolean equals(Object obj)
    {
        if (this == obj)
            return true;
        // instanceof also accepts subclasses and rejects null.
        if (!(obj instanceof UserModel))
            return false;
        // TextUtils.equals treats two null ids as equal, so two models without a user_id count as
        // the same; models that share user_id 1001 but differ in nick_name are also equal.
        return TextUtils.equals(user_id, ((UserModel) obj).user_id);
    }

    @Override
    public int hashCode()
    {
        // Consistent with equals: equal ids give equal hashes, and a null id hashes to 0, as every
        // other null-id model does.
        return user_id == null ? 0 : user_id.hashCode();
    }

    /**
     * 列表中是否被选中，只在本地使用
     */
    private transient boolean checked;

    /**
     * checked is transient, so Java serialization skips it and a deserialized copy starts as
     * false; it is not part of equals either, so toggling it never changes identity.
     */
    public boolean isChecked()
    {
        return checked;
    }

    public void setChecked(boolean checked)
    {
        // Only assigns; no listener or list is notified.
        this.checked = checked;
    }

    /**
     * 显示的id：有靓号显示靓号，否则显示用户id
     */
    public String getShowId()
    {
        // luck_num 8888 gives "8888", while 0 or any negative value returns user_id, which may
        // itself be null.
        if (luck_num > 0)
            return String.valueOf(luck_num);
        return user_id;
    }
}
