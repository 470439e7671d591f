/*
 * The host's bottom bar. It inflates its layout and sets icons for the pay-mode and banker menus.
 * It registers the five shared menus through the base class and listens to its own six buttons
 * directly. One ClickCallback serves both levels: setClickCallback stores it here and in the base,
 * so the base forwards the shared clicks and onClick here forwards the host-only ones.
 */
package com.raltedex.module_live.room.module_bottom.bvc_view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.raltedex.live.R;
import com.raltedex.live.databinding.ViewRoomCreatorBottomDisplayBinding;

/**
 * 主播的底部菜单栏，点击都交给{@link ClickCallback}
 */
public class RoomCreatorBottomDisplayView extends RoomBottomDisplayView
{
    private final ViewRoomCreatorBottomDisplayBinding mBinding;
    private ClickCallback mClickCallback;

    public RoomCreatorBottomDisplayView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        setContentView(R.layout.view_room_creator_bottom_display);
        // Binding must follow setContentView, because it reads the inflated content view.
        mBinding = ViewRoomCreatorBottomDisplayBinding.bind(getContentView());
        mBinding.menuPayMode.setImageResId(R.drawable.ic_live_bottom_pay_mode);
        mBinding.menuPayModeUpgrade.setImageResId(R.drawable.ic_live_bottom_pay_mode_upgrade);
        mBinding.menuOpenBanker.setImageResId(R.drawable.ic_live_bottom_open_banker);
        mBinding.menuStopBanker.setImageResId(R.drawable.ic_live_bottom_stop_banker);
        mBinding.menuApplyBankerList.setImageResId(R.drawable.ic_live_bottom_apply_banker_list);

        // The shared menus go through the base class so that its onClick can forward them.
        initCommonMenus(mBinding.menuSendMsg, mBinding.menuPlugin, mBinding.menuImMsg, mBinding.menuShare, mBinding.menuBottomExtendSwitch);
        // menuGameStart gets a click listener here, but unlike the other host menus it is given no
        // icon in code.
        mBinding.menuGameStart.setOnClickListener(this);
        mBinding.menuPayMode.setOnClickListener(this);
        mBinding.menuPayModeUpgrade.setOnClickListener(this);
        mBinding.menuOpenBanker.setOnClickListener(this);
        mBinding.menuStopBanker.setOnClickListener(this);
        mBinding.menuApplyBankerList.setOnClickListener(this);
    }

    /**
     * The binding is exposed so that a controller can show or hide individual menus directly.
     */
    public ViewRoomCreatorBottomDisplayBinding getBinding()
    {
        return mBinding;
    }

    public void setClickCallback(ClickCallback clickCallback)
    {
        mClickCallback = clickCallback;
        // The same object is given to the base. Passing null clears both, after which no button
        // click is forwarded.
        setMenuClickCallback(clickCallback);
    }

    @Override
    public void onClick(View v)
    {
        // The base handles the shared menus first. Each view matches at most one branch across the
        // two methods, so no click is forwarded twice.
        super.onClick(v);
        if (mClickCallback == null)
        {
            return;
        }
        if (v == mBinding.menuGameStart)
        {
            mClickCallback.onClickMenuGameStart();
        } else if (v == mBinding.menuPayMode)
        {
            mClickCallback.onClickMenuPayMode();
        } else if (v == mBinding.menuPayModeUpgrade)
        {
            mClickCallback.onClickMenuPayModeUpgrade();
        } else if (v == mBinding.menuOpenBanker)
        {
            mClickCallback.onClickMenuOpenBanker();
        } else if (v == mBinding.menuStopBanker)
        {
            mClickCallback.onClickMenuStopBanker();
        } else if (v == mBinding.menuApplyBankerList)
        {
            mClickCallback.onClickMenuApplyBankerList();
        }
    }

    /**
     * Because it extends MenuClickCallback, an implementer must also handle the five shared
     * buttons.
     */
    public interface ClickCallback extends MenuClickCallback
    {
        void onClickMenuGameStart();

        void onClickMenuPayMode();

        void onClickMenuPayModeUpgrade();

        void onClickMenuOpenBanker();

        void onClickMenuStopBanker();

        void onClickMenuApplyBankerList();
    }
}
