package com.raltedex.module_live.room.module_bottom.bvc_view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.raltedex.live.R;
import com.raltedex.live.databinding.ViewRoomCreatorBottomDisplayBinding;
import com.raltedex.module_live.appview.RoomMenuView;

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
        mBinding = ViewRoomCreatorBottomDisplayBinding.bind(getContentView());

        mBinding.menuSendMsg.setOnClickListener(this);
        mBinding.menuPlugin.setOnClickListener(this);
        mBinding.menuGameStart.setOnClickListener(this);
        mBinding.menuImMsg.setOnClickListener(this);
        mBinding.menuShare.setOnClickListener(this);
        mBinding.menuPayMode.setOnClickListener(this);
        mBinding.menuPayModeUpgrade.setOnClickListener(this);
        mBinding.menuBottomExtendSwitch.setOnClickListener(this);
        mBinding.menuOpenBanker.setOnClickListener(this);
        mBinding.menuStopBanker.setOnClickListener(this);
        mBinding.menuApplyBankerList.setOnClickListener(this);
    }

    public ViewRoomCreatorBottomDisplayBinding getBinding()
    {
        return mBinding;
    }

    public void setClickCallback(ClickCallback clickCallback)
    {
        mClickCallback = clickCallback;
    }

    @Override
    protected RoomMenuView getMenuShare()
    {
        return mBinding.menuShare;
    }

    @Override
    protected RoomMenuView getMenuImMsg()
    {
        return mBinding.menuImMsg;
    }

    @Override
    protected RoomMenuView getMenuBottomExtendSwitch()
    {
        return mBinding.menuBottomExtendSwitch;
    }

    @Override
    public void onClick(View v)
    {
        super.onClick(v);
        if (mClickCallback == null)
        {
            return;
        }
        if (v == mBinding.menuSendMsg)
        {
            mClickCallback.onClickMenuSendMsg();
        } else if (v == mBinding.menuPlugin)
        {
            mClickCallback.onClickMenuPlugin();
        } else if (v == mBinding.menuGameStart)
        {
            mClickCallback.onClickMenuGameStart();
        } else if (v == mBinding.menuImMsg)
        {
            mClickCallback.onClickMenuIMMsg();
        } else if (v == mBinding.menuShare)
        {
            mClickCallback.onClickMenuShare();
        } else if (v == mBinding.menuPayMode)
        {
            mClickCallback.onClickMenuPayMode();
        } else if (v == mBinding.menuPayModeUpgrade)
        {
            mClickCallback.onClickMenuPayModeUpgrade();
        } else if (v == mBinding.menuBottomExtendSwitch)
        {
            mClickCallback.onClickMenuBottomExtendSwitch();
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

    public interface ClickCallback
    {
        void onClickMenuSendMsg();

        void onClickMenuPlugin();

        void onClickMenuGameStart();

        void onClickMenuIMMsg();

        void onClickMenuShare();

        void onClickMenuPayMode();

        void onClickMenuPayModeUpgrade();

        void onClickMenuBottomExtendSwitch();

        void onClickMenuOpenBanker();

        void onClickMenuStopBanker();

        void onClickMenuApplyBankerList();
    }
}
