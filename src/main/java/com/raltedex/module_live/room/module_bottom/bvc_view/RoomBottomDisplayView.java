/*
 * Shared base for the host and viewer bottom bars. A subclass sets its layout, then passes its
 * five common RoomMenuView instances to initCommonMenus. That method stores them, sets their icons
 * and sends their clicks to this view's onClick, which forwards them to MenuClickCallback by
 * identity. Subclass onClick overrides call super first and then handle their own buttons. The
 * visibility, selection and unread setters all act on the stored menus, so they need
 * initCommonMenus to have run first.
 */
package com.raltedex.module_live.room.module_bottom.bvc_view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.raltedex.live.R;
import com.raltedex.live.module.im.model.IMTotalUnreadModel;
import com.raltedex.module_live.appview.RoomMenuView;
import com.sd.libcore.view.FViewGroup;

/**
 * 直播间底部菜单栏，主播和观众共有的部分：分享、私信未读数、底部扩展开关
 */
public abstract class RoomBottomDisplayView extends FViewGroup
{
    /**
     * These references are kept for the identity checks in onClick, and they stay null until
     * initCommonMenus runs.
     */
    private RoomMenuView mMenuSendMsg;
    private RoomMenuView mMenuPlugin;
    private RoomMenuView mMenuImMsg;
    private RoomMenuView mMenuShare;
    private RoomMenuView mMenuBottomExtendSwitch;
    /**
     * Subclasses set this through setMenuClickCallback. While it is null, clicks on the shared
     * menus are ignored.
     */
    private MenuClickCallback mMenuClickCallback;

    public RoomBottomDisplayView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    /**
     * 设置布局后调用：两边共有的菜单，点击交给{@link MenuClickCallback}
     */
    protected void initCommonMenus(RoomMenuView menuSendMsg, RoomMenuView menuPlugin, RoomMenuView menuImMsg, RoomMenuView menuShare, RoomMenuView menuBottomExtendSwitch)
    {
        mMenuSendMsg = menuSendMsg;
        mMenuPlugin = menuPlugin;
        mMenuImMsg = menuImMsg;
        mMenuShare = menuShare;
        mMenuBottomExtendSwitch = menuBottomExtendSwitch;
        mMenuSendMsg.setImageResId(R.drawable.ic_live_bottom_send_msg);
        mMenuPlugin.setImageResId(R.drawable.ic_live_bottom_plugin);
        mMenuImMsg.setImageResId(R.drawable.ic_live_bottom_im_msg);
        mMenuShare.setImageResId(R.drawable.ic_live_bottom_share);
        mMenuBottomExtendSwitch.setImageResId(R.drawable.ic_live_bottom_extend_switch);
        // Passing this as the listener sends every shared menu click to onClick below.
        mMenuSendMsg.setOnClickListener(this);
        mMenuPlugin.setOnClickListener(this);
        mMenuImMsg.setOnClickListener(this);
        mMenuShare.setOnClickListener(this);
        mMenuBottomExtendSwitch.setOnClickListener(this);
    }

    protected void setMenuClickCallback(MenuClickCallback menuClickCallback)
    {
        mMenuClickCallback = menuClickCallback;
    }

    public void showMenuShare(boolean show)
    {
        mMenuShare.setVisibility(show ? VISIBLE : GONE);
    }

    public void showMenuBottomExtendSwitch(boolean show)
    {
        mMenuBottomExtendSwitch.setVisibility(show ? VISIBLE : GONE);
    }

    /**
     * 扩展区域已打开，按钮显示成选中
     */
    public void setMenuBottomExtendSwitchStateOpen()
    {
        // The selected state is the only thing that marks the extension area as open. Nothing else
        // about the button changes.
        mMenuBottomExtendSwitch.setSelected(true);
    }

    public void setMenuBottomExtendSwitchStateClose()
    {
        mMenuBottomExtendSwitch.setSelected(false);
    }

    /**
     * 私信未读数，大于0时显示在私信按钮上
     */
    public void setUnreadMessageModel(IMTotalUnreadModel model)
    {
        // A null model counts as 0, which clears the badge.
        final long count = model == null ? 0 : model.getTotalUnreadNum();
        if (count > 0)
        {
            // For example, a count of 5 shows "5" and a count of 150 shows "99+". A count of 0 or
            // less passes null to the menu.
            mMenuImMsg.setTextUnread(count > 99 ? "99+" : String.valueOf(count));
        } else
        {
            mMenuImMsg.setTextUnread(null);
        }
    }

    @Override
    public void onClick(View v)
    {
        // FViewGroup's own click handling runs before any dispatch here.
        super.onClick(v);
        if (mMenuClickCallback == null)
        {
            return;
        }
        // Views are compared by identity with the stored menus. Any other view falls through with
        // no call, which leaves subclass buttons to the subclass onClick.
        if (v == mMenuSendMsg)
        {
            mMenuClickCallback.onClickMenuSendMsg();
        } else if (v == mMenuPlugin)
        {
            mMenuClickCallback.onClickMenuPlugin();
        } else if (v == mMenuImMsg)
        {
            mMenuClickCallback.onClickMenuIMMsg();
        } else if (v == mMenuShare)
        {
            mMenuClickCallback.onClickMenuShare();
        } else if (v == mMenuBottomExtendSwitch)
        {
            mMenuClickCallback.onClickMenuBottomExtendSwitch();
        }
    }

    /**
     * Lists the clicks shared by both bars. The subclass ClickCallback interfaces extend it, so
     * one object handles every button on a bar.
     */
    public interface MenuClickCallback
    {
        void onClickMenuSendMsg();

        void onClickMenuPlugin();

        void onClickMenuIMMsg();

        void onClickMenuShare();

        void onClickMenuBottomExtendSwitch();
    }
}
