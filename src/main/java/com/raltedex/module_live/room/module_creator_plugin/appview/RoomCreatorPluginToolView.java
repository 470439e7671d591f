/*
 * Broadcaster toolbar with six item views (music, beauty, mic, switch camera, flash light, mirror)
 * that passes each tap, together with the tapped item, to a ClickCallback. A tap does not change
 * any state by itself. The selected state of the mic, flash light and mirror items, and whether
 * the flash light is visible, change only when the owner calls synchronizeViewState with the push
 * SDK. The owner therefore has to call it again after each toggle for the buttons to show the new
 * state.
 */
package com.raltedex.module_live.room.module_creator_plugin.appview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.raltedex.live.R;
import com.raltedex.live.databinding.ViewRoomCreatorPluginToolBinding;
import com.raltedex.live.module.livesdk.push.IPushCamera;
import com.raltedex.live.module.livesdk.push.IPushConfig;
import com.raltedex.live.module.livesdk.push.IPushSDK;
import com.raltedex.module_live.appview.RoomPluginToolItemView;
import com.sd.libcore.view.FViewGroup;

/**
 * 主播工具栏：音乐、美颜、麦克风、切换摄像头、闪光灯、镜像；开关类的按钮跟着推流的状态显示选中
 */
public class RoomCreatorPluginToolView extends FViewGroup
{
    private final ViewRoomCreatorPluginToolBinding mBinding;
    private ClickCallback mClickCallback;

    public RoomCreatorPluginToolView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        setContentView(R.layout.view_room_creator_plugin_tool);
        mBinding = ViewRoomCreatorPluginToolBinding.bind(getContentView());

        mBinding.viewMusic.setTextName("音乐");
        mBinding.viewBeauty.setTextName("美颜");
        mBinding.viewMic.setTextName("麦克风");
        mBinding.viewSwitchCamera.setTextName("切换");
        mBinding.viewFlashLight.setTextName("闪光灯");
        mBinding.viewPushMirror.setTextName("镜像");

        // All six items route to this view's onClick, which tells them apart by identity.
        mBinding.viewMusic.setOnClickListener(this);
        mBinding.viewBeauty.setOnClickListener(this);
        mBinding.viewMic.setOnClickListener(this);
        mBinding.viewSwitchCamera.setOnClickListener(this);
        mBinding.viewFlashLight.setOnClickListener(this);
        mBinding.viewPushMirror.setOnClickListener(this);
    }

    public void setClickCallback(ClickCallback clickCallback)
    {
        mClickCallback = clickCallback;
    }

    /**
     * 按推流的当前状态更新按钮：麦克风开着、闪光灯开着、镜像开着时显示选中；闪光灯只有后置摄像头可用
     */
    public void synchronizeViewState(IPushSDK pushSDK)
    {
        // If the push config is missing, the three selected states keep their previous values, but
        // the flash light visibility below is still updated.
        final IPushConfig config = pushSDK.getPushConfig();
        if (config != null)
        {
            mBinding.viewMic.setSelected(config.isMicEnable());
            mBinding.viewFlashLight.setSelected(config.isFlashEnable());
            mBinding.viewPushMirror.setSelected(config.isMirror());
        }
        final IPushCamera camera = pushSDK.getPushCamera();
        // A missing camera counts as not back-facing, so the flash light item is hidden.
        final boolean isBack = camera != null && camera.getCameraState() == IPushCamera.CameraState.Back;
        mBinding.viewFlashLight.setVisibility(isBack ? VISIBLE : GONE);
    }

    @Override
    public void onClick(View v)
    {
        super.onClick(v);
        // Without a callback, taps are ignored.
        if (mClickCallback == null)
        {
            return;
        }
        // The cast happens before matching, so only RoomPluginToolItemView children should use
        // this listener; any other view would throw ClassCastException here.
        final RoomPluginToolItemView itemView = (RoomPluginToolItemView) v;
        if (v == mBinding.viewMusic)
        {
            mClickCallback.onClickMenuMusic(itemView);
        } else if (v == mBinding.viewBeauty)
        {
            mClickCallback.onClickMenuBeauty(itemView);
        } else if (v == mBinding.viewMic)
        {
            mClickCallback.onClickMenuMic(itemView);
        } else if (v == mBinding.viewSwitchCamera)
        {
            mClickCallback.onClickMenuSwitchCamera(itemView);
        } else if (v == mBinding.viewFlashLight)
        {
            mClickCallback.onClickMenuFlashLight(itemView);
        } else if (v == mBinding.viewPushMirror)
        {
            mClickCallback.onClickMenuPushMirror(itemView);
        }
    }

    /**
     * Each method receives the tapped item so the handler can act on that view directly.
     */
    public interface ClickCallback
    {
        void onClickMenuMusic(RoomPluginToolItemView itemView);

        void onClickMenuBeauty(RoomPluginToolItemView itemView);

        void onClickMenuMic(RoomPluginToolItemView itemView);

        void onClickMenuSwitchCamera(RoomPluginToolItemView itemView);

        void onClickMenuFlashLight(RoomPluginToolItemView itemView);

        void onClickMenuPushMirror(RoomPluginToolItemView itemView);
    }
}
