/*
 * Inflates a layout holding two SmallGiftPlayView slots, sends head-image taps from both slots to
 * one external callback, and exposes the slots as ISmallGiftView items.
 */
package com.raltedex.module_live.room.module_small_gift.bvc_view;

import android.content.Context;
import android.util.AttributeSet;

import com.raltedex.live.R;
import com.raltedex.live.databinding.ViewRoomSmallGiftDisplayBinding;
import com.raltedex.live.module.common.model.UserModel;
import com.raltedex.module_live.room.module_small_gift.appview.SmallGiftPlayView;
import com.sd.libcore.view.FViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * 控制小礼物最多两行的显示
 */
public class RoomSmallGiftDisplayView extends FViewGroup
{
    private final ViewRoomSmallGiftDisplayBinding mBinding;

    private Callback mCallback;

    public RoomSmallGiftDisplayView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        setContentView(R.layout.view_room_small_gift_display);
        mBinding = ViewRoomSmallGiftDisplayBinding.bind(getContentView());

        mBinding.viewPlay0.setCallback(mPlayViewCallback);
        mBinding.viewPlay1.setCallback(mPlayViewCallback);
    }

    private final SmallGiftPlayView.Callback mPlayViewCallback = new SmallGiftPlayView.Callback()
    {
        @Override
        public void onClickHeadImage(UserModel userModel)
        {
            // setCallback must have been called before any tap reaches here, because mCallback is
            // used without a null check.
            mCallback.onClickHeadImage(userModel);
        }
    };

    public void setCallback(Callback callback)
    {
        mCallback = callback;
    }

    /**
     * Builds a fresh two-item list on each call, viewPlay0 first and then viewPlay1, so changes to
     * a returned list do not carry into later calls.
     */
    public List<ISmallGiftView> getPlayView()
    {
        List<ISmallGiftView> list = new ArrayList<>(2);
        list.add(mBinding.viewPlay0);
        list.add(mBinding.viewPlay1);
        return list;
    }

    public interface Callback
    {
        void onClickHeadImage(UserModel userModel);
    }
}
