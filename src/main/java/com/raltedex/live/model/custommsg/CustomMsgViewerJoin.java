/*
 * Custom IM message for a viewer entering the room, carrying display text, font colour, icon,
 * optional animation config and a join type. The join type and the sender's pro status together
 * decide which of three live-message types the message reports. setSortNumber writes a sort value
 * onto the sender's user model, falling back to the user's level when no positive number is given.
 */
package com.raltedex.live.model.custommsg;

import com.raltedex.live.module.common.model.UserModel;
import com.raltedex.live.module.im.constant.CustomMsgType;
import com.raltedex.live.module.im.msg.CustomMsg;
import com.raltedex.module_live.constant.LiveMsgType;
import com.raltedex.module_live.model.GifConfigModel;
import com.raltedex.module_live.utils.ModuleLiveUtils;
import com.sd.lib.im.annotation.MsgData;
import com.sd.lib.utils.context.FToast;

import java.util.List;

/**
 * 观众进入房间消息
 */
@MsgData(type = CustomMsgType.MSG_VIEWER_JOIN)
public class CustomMsgViewerJoin extends CustomMsg implements LiveMsg
{
    private String top_title; //大头标
    private String desc; //大内容
    private String fonts_color; //字体颜色
    private String icon;

    //是否有坐骑动画
    private int is_animated = 0;

    /**
     * 动画效果
     */
    private List<GifConfigModel> anim_cfg;

    /**
     * 加入房间类型，0:普通加入，1：上麦加入
     */
    private int join_type;

    /**
     * Picks the type in two steps. join_type 0 splits on whether the sender is a pro user, giving
     * the pro or the plain viewer-join type. Any other join_type yields the vehicle viewer-join
     * type, not only 1: for example, join_type 2 gives the vehicle type even though hasSeat()
     * returns false.
     */
    @Override
    public int getLiveMsgType()
    {
        if (getJoin_type() == 0)
        {
            if (ModuleLiveUtils.isProUser(getSender()))
            {
                return LiveMsgType.MSG_PRO_VIEWER_JOIN;
            } else
            {
                return LiveMsgType.MSG_VIEWER_JOIN;
            }
        } else
        {
            return LiveMsgType.MSG_VEHICLE_VIEWER_JOIN;
        }
    }

    /**
     * Changes the sender's user model in place rather than a field of this message. With no sender
     * it shows a toast and returns without setting anything.
     */
    public void setSortNumber(int sortNumber)
    {
        UserModel user = getSender();
        if (user == null)
        {
            FToast.show("setSort_num fail usermodel is null");
            return;
        }
        // Zero or negative means no explicit order was given, so the user's level is used. For
        // example, sortNumber 0 with user level 15 stores 15, while sortNumber 3 stores 3.
        if (sortNumber <= 0)
        {
            sortNumber = user.getUser_level();
        }
        user.setSort_num(sortNumber);
    }

    /**
     * True only for join_type 1; any other value, including ones outside 0 and 1, gives false.
     */
    public boolean hasSeat()
    {
        return getJoin_type() == 1;
    }

    public int getJoin_type()
    {
        return join_type;
    }

    public void setJoin_type(int join_type)
    {
        this.join_type = join_type;
    }

    public String getTop_title()
    {
        return top_title;
    }

    public void setTop_title(String top_title)
    {
        this.top_title = top_title;
    }

    public String getDesc()
    {
        return desc;
    }

    public void setDesc(String desc)
    {
        this.desc = desc;
    }

    public List<GifConfigModel> getAnim_cfg()
    {
        return anim_cfg;
    }

    public void setAnim_cfg(List<GifConfigModel> anim_cfg)
    {
        this.anim_cfg = anim_cfg;
    }

    public String getFonts_color()
    {
        return fonts_color;
    }

    public void setFonts_color(String fonts_color)
    {
        this.fonts_color = fonts_color;
    }

    public String getIcon()
    {
        return icon;
    }

    public void setIcon(String icon)
    {
        this.icon = icon;
    }

    public int getIs_animated()
    {
        return is_animated;
    }

    public void setIs_animated(int is_animated)
    {
        this.is_animated = is_animated;
    }

}
