package com.raltedex.module_live.room.module_bottom.bvc_view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.raltedex.live.R;
import com.raltedex.live.databinding.ViewRoomViewerBottomDisplayBinding;
import com.raltedex.module_live.appview.RoomMenuView;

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
        mBinding = ViewRoomViewerBottomDisplayBinding.bind(getContentView());
        mBinding.menuGift.setImageResId(R.drawable.ic_live_bottom_gift);

        mBinding.menuSendMsg.setOnClickListener(this);
        mBinding.menuGift.setOnClickListener(this);
        mBinding.menuShare.setOnClickListener(this);
        mBinding.menuPlugin.setOnClickListener(this);
        mBinding.menuImMsg.setOnClickListener(this);
        mBinding.menuApplyLinkMic.setOnClickListener(this);
        mBinding.menuFullScreen.setOnClickListener(this);
        mBinding.menuApplyBanker.setOnClickListener(this);
        mBinding.menuBottomExtendSwitch.setOnClickListener(this);
    }

    public ViewRoomViewerBottomDisplayBinding getBinding()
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
        } else if (v == mBinding.menuGift)
        {
            mClickCallback.onClickMenuGift();
        } else if (v == mBinding.menuShare)
        {
            mClickCallback.onClickMenuShare();
        } else if (v == mBinding.menuPlugin)
        {
            mClickCallback.onClickMenuPlugin();
        } else if (v == mBinding.menuImMsg)
        {
            mClickCallback.onClickMenuIMMsg();
        } else if (v == mBinding.menuApplyLinkMic)
        {
            mClickCallback.onClickMenuApplyLinkMic();
        } else if (v == mBinding.menuFullScreen)
        {
            mClickCallback.onClickMenuFullScreen();
        } else if (v == mBinding.menuApplyBanker)
        {
            mClickCallback.onClickMenuApplyBanker();
        } else if (v == mBinding.menuBottomExtendSwitch)
        {
            mClickCallback.onClickMenuBottomExtendSwitch();
        }
    }

    public interface ClickCallback
    {
        void onClickMenuSendMsg();

        void onClickMenuGift();

        void onClickMenuShare();

        void onClickMenuPlugin();

        void onClickMenuIMMsg();

        void onClickMenuApplyLinkMic();

        void onClickMenuFullScreen();

        void onClickMenuApplyBanker();

        void onClickMenuBottomExtendSwitch();
    }
}
