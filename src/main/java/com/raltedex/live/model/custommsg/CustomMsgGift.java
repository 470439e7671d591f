/*
 * Gift message used in two ways: as a LiveMsg row in the chat list and as an ISmallGiftMsg for the
 * small-gift display. getLiveMsgType picks the creator or viewer row from the current LiveInfo
 * each time it is called, and is_animated picks which animation payload applies. equals and
 * hashCode treat the same sender sending the same prop_id as one message, which lets repeated
 * sends be matched to an earlier entry. The small-gift side marks a message as taken through
 * setTaked and records a show count through setShowNum.
 */
package com.raltedex.live.model.custommsg;

import android.text.TextUtils;

import com.raltedex.live.module.common.model.UserModel;
import com.raltedex.live.module.im.constant.CustomMsgType;
import com.raltedex.live.module.im.msg.CustomMsg;
import com.raltedex.module_live.common.LiveInfo;
import com.raltedex.module_live.constant.GiftType;
import com.raltedex.module_live.constant.LiveMsgType;
import com.raltedex.module_live.model.AwardModel;
import com.raltedex.module_live.model.GifConfigModel;
import com.raltedex.module_live.room.module_send_gift.model.GraffitiGiftData;
import com.sd.lib.im.annotation.MsgData;

import java.util.List;

/**
 * 礼物消息，由服务端发到直播间的群
 * is_animated：0普通礼物，1gif动画(anim_cfg)，2大动画(anim_type)，4涂鸦礼物(graffiti_json)
 */
@MsgData(type = CustomMsgType.MSG_GIFT)
public class CustomMsgGift extends CustomMsg implements LiveMsg, ISmallGiftMsg
{
    /**
     * Gift id; together with the sender's user id it is the whole identity used by equals and
     * hashCode.
     */
    private String prop_id;
    private String desc;
    private String desc2;
    private String icon;
    private String fonts_color;
    private long total_ticket;
    private int is_hide_meg;
    /**
     * Compared with GiftType constants by isNormal, isGif and isAnimator.
     */
    private int is_animated;
    private GraffitiGiftData graffiti_json;
    private AwardModel award;
    private String anim_type;
    private List<GifConfigModel> anim_cfg;
    private String top_title;
    /**
     * Written and read only through the ISmallGiftMsg methods setShowNum and getShowNum, not
     * through JSON-style accessors like the other fields.
     */
    private int show_num;

    public String getProp_id()
    {
        return prop_id;
    }

    public void setProp_id(String prop_id)
    {
        this.prop_id = prop_id;
    }

    public String getDesc()
    {
        return desc;
    }

    public void setDesc(String desc)
    {
        this.desc = desc;
    }

    public String getDesc2()
    {
        return desc2;
    }

    public void setDesc2(String desc2)
    {
        this.desc2 = desc2;
    }

    public String getIcon()
    {
        return icon;
    }

    public void setIcon(String icon)
    {
        this.icon = icon;
    }

    public String getFonts_color()
    {
        return fonts_color;
    }

    public void setFonts_color(String fonts_color)
    {
        this.fonts_color = fonts_color;
    }

    public long getTotal_ticket()
    {
        return total_ticket;
    }

    public void setTotal_ticket(long total_ticket)
    {
        this.total_ticket = total_ticket;
    }

    public int getIs_hide_meg()
    {
        return is_hide_meg;
    }

    public void setIs_hide_meg(int is_hide_meg)
    {
        this.is_hide_meg = is_hide_meg;
    }

    public int getIs_animated()
    {
        return is_animated;
    }

    public void setIs_animated(int is_animated)
    {
        this.is_animated = is_animated;
    }

    public GraffitiGiftData getGraffiti_json()
    {
        return graffiti_json;
    }

    public void setGraffiti_json(GraffitiGiftData graffiti_json)
    {
        this.graffiti_json = graffiti_json;
    }

    public AwardModel getAward()
    {
        return award;
    }

    public void setAward(AwardModel award)
    {
        this.award = award;
    }

    public String getAnim_type()
    {
        return anim_type;
    }

    public void setAnim_type(String anim_type)
    {
        this.anim_type = anim_type;
    }

    public List<GifConfigModel> getAnim_cfg()
    {
        return anim_cfg;
    }

    public void setAnim_cfg(List<GifConfigModel> anim_cfg)
    {
        this.anim_cfg = anim_cfg;
    }

    public String getTop_title()
    {
        return top_title;
    }

    public void setTop_title(String top_title)
    {
        this.top_title = top_title;
    }

    @Override
    public int getLiveMsgType()
    {
        // 主播端和观众端显示的样式不同
        final LiveInfo info = LiveInfo.getLast();
        // LiveInfo.getLast() can be null, and a null info or a non-creator both fall through to
        // the viewer type. The role is read on every call, not stored when the message arrives.
        return info != null && info.isCreator() ? LiveMsgType.MSG_GIFT_CREATER : LiveMsgType.MSG_GIFT_VIEWER;
    }

    /**
     * 是否已经被小礼物界面取走播放
     */
    private transient boolean taked;

    /**
     * Each of these checks tests one value, so an is_animated value matching none of the three
     * constants, such as the graffiti kind, returns false from all three.
     */
    public boolean isNormal()
    {
        return is_animated == GiftType.NORMAL;
    }

    public boolean isGif()
    {
        return is_animated == GiftType.GIF;
    }

    public boolean isAnimator()
    {
        return is_animated == GiftType.ANIMATOR;
    }

    /**
     * Exposes the CustomMsg sender to the ISmallGiftMsg interface; it may be null, which canPlay
     * guards against.
     */
    @Override
    public UserModel getMsgSender()
    {
        return getSender();
    }

    @Override
    public boolean canPlay()
    {
        // A gift without a sender is refused. Such a gift also never equals another instance,
        // because equals returns false when either sender is null.
        return getSender() != null;
    }

    @Override
    public boolean isTaked()
    {
        return taked;
    }

    @Override
    public void setTaked(boolean taked)
    {
        // Stored in a transient field, so the flag is local state and is left out of Java
        // serialization of the message.
        this.taked = taked;
    }

    @Override
    public void setShowNum(int show_num)
    {
        // Lives only on this instance, so it is not carried across to another equal message.
        this.show_num = show_num;
    }

    @Override
    public int getShowNum()
    {
        return show_num;
    }

    /**
     * 同一个人送的同一个礼物视为同一条连击消息
     */
    @Override
    public boolean equals(Object obj)
    {
        // The identity check comes first, so a message still equals itself even when it has no
        // sender.
        if (this == obj)
            return true;
        if (!(obj instanceof CustomMsgGift))
            return false;
        final CustomMsgGift other = (CustomMsgGift) obj;
        final UserModel sender = getSender();
        final UserModel otherSender = other.getSender();
        if (sender == null || otherSender == null)
            return false;
        // TextUtils.equals treats two nulls as equal, so two null prop_ids from the same user also
        // match. Example: user 7 sends prop 3 twice, giving equal messages; user 7 and user 8 each
        // sending prop 3 are not equal.
        return TextUtils.equals(sender.getUser_id(), otherSender.getUser_id()) && TextUtils.equals(prop_id, other.prop_id);
    }

    @Override
    public int hashCode()
    {
        // Uses prop_id alone, which stays consistent with equals because equal messages always
        // share prop_id. Gifts of the same prop from different senders share a hash but compare
        // unequal.
        return prop_id == null ? 0 : prop_id.hashCode();
    }
}
