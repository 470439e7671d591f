package com.raltedex.module_live.room.module_bottom.bvc_view;

import android.content.Context;
import android.util.AttributeSet;

import com.raltedex.live.module.im.model.IMTotalUnreadModel;
import com.raltedex.module_live.appview.RoomMenuView;
import com.sd.libcore.view.FViewGroup;

/**
 * 直播间底部菜单栏，主播和观众共有的部分：分享、私信未读数、底部扩展开关
 */
public abstract class RoomBottomDisplayView extends FViewGroup
{
    public RoomBottomDisplayView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    protected abstract RoomMenuView getMenuShare();

    protected abstract RoomMenuView getMenuImMsg();

    protected abstract RoomMenuView getMenuBottomExtendSwitch();

    public void showMenuShare(boolean show)
    {
        getMenuShare().setVisibility(show ? VISIBLE : GONE);
    }

    public void showMenuBottomExtendSwitch(boolean show)
    {
        getMenuBottomExtendSwitch().setVisibility(show ? VISIBLE : GONE);
    }

    /**
     * 扩展区域已打开，按钮显示成选中
     */
    public void setMenuBottomExtendSwitchStateOpen()
    {
        getMenuBottomExtendSwitch().setSelected(true);
    }

    public void setMenuBottomExtendSwitchStateClose()
    {
        getMenuBottomExtendSwitch().setSelected(false);
    }

    /**
     * 私信未读数，大于0时显示在私信按钮上
     */
    public void setUnreadMessageModel(IMTotalUnreadModel model)
    {
        final long count = model == null ? 0 : model.getTotalUnreadNum();
        if (count > 0)
        {
            getMenuImMsg().setTextUnread(count > 99 ? "99+" : String.valueOf(count));
        } else
        {
            getMenuImMsg().setTextUnread(null);
        }
    }
}
