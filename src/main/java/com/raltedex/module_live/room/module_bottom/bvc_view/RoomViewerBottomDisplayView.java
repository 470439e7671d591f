/*
 * The viewer's bottom bar, built like the host bar. It adds gift, link-mic, full-screen and
 * apply-banker buttons to the five shared menus. One ClickCallback, stored both here and in the
 * base, receives all nine kinds of click.
 */
package com.raltedex.module_live.room.module_bottom.bvc_view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.raltedex.live.R;
import com.raltedex.live.databinding.ViewRoomViewerBottomDisplayBinding;

/**
 * 观众的底部菜单栏，点击都交给{@link ClickCallback}
 */
public class RoomViewerBottomDisplayView extends RoomBottomDisplayView
{
    private final ViewRoomViewerBottomDisplayBinding mBinding;
    private ClickCallback mClickCallback;

    public RoomViewerBottomDisplayView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        setContentView(R.layout.view_room_viewer_bottom_display);
        // bind reads the view that setContentView just inflated, so the order of these two calls
        // matters.
        mBinding = ViewRoomViewerBottomDisplayBinding.bind(getContentView());
        mBinding.menuGift.setImageResId(R.drawable.ic_live_bottom_gift);
        mBinding.menuApplyLinkMic.setImageResId(R.drawable.ic_live_bottom_link_mic);
        mBinding.menuFullScreen.setImageResId(R.drawable.ic_live_bottom_full_screen);
        mBinding.menuApplyBanker.setImageResId(R.drawable.ic_live_bottom_apply_banker);

        // Registering the shared menus in the base lets its onClick forward those five clicks.
        initCommonMenus(mBinding.menuSendMsg, mBinding.menuPlugin, mBinding.menuImMsg, mBinding.menuShare, mBinding.menuBottomExtendSwitch);
        mBinding.menuGift.setOnClickListener(this);
        mBinding.menuApplyLinkMic.setOnClickListener(this);
        mBinding.menuFullScreen.setOnClickListener(this);
        mBinding.menuApplyBanker.setOnClickListener(this);
    }

    /**
     * RoomViewerBottomControl uses this binding to toggle menus such as link-mic, full-screen and
     * apply-banker directly.
     */
    public ViewRoomViewerBottomDisplayBinding getBinding()
    {
        return mBinding;
    }

    public void setClickCallback(ClickCallback clickCallback)
    {
        mClickCallback = clickCallback;
        // The base receives the same callback. If it is null, both levels drop every click.
        setMenuClickCallback(clickCallback);
    }

    @Override
    public void onClick(View v)
    {
        // The shared menus are forwarded in super. Only the four viewer-only buttons are matched
        // below.
        super.onClick(v);
        if (mClickCallback == null)
        {
            return;
        }
        if (v == mBinding.menuGift)
        {
            mClickCallback.onClickMenuGift();
        } else if (v == mBinding.menuApplyLinkMic)
        {
            mClickCallback.onClickMenuApplyLinkMic();
        } else if (v == mBinding.menuFullScreen)
        {
            mClickCallback.onClickMenuFullScreen();
        } else if (v == mBinding.menuApplyBanker)
        {
            mClickCallback.onClickMenuApplyBanker();
        }
    }

    public interface ClickCallback extends MenuClickCallback
    {
        void onClickMenuGift();

        void onClickMenuApplyLinkMic();

        void onClickMenuFullScreen();

        void onClickMenuApplyBanker();
    }
}
