/*
 * Links the plugin entry in the bottom menu to a bottom-anchored dialog that is built on first
 * use. A click on the entry starts the plugin-list request and shows the dialog at once, and the
 * list is bound into the dialog when it arrives. Picking a plugin requests its status and closes
 * the dialog when the reply is ok. Tool buttons close the dialog and pass the click to other
 * modules through streams built with the room tag, then most of them read the tool states back
 * from the push SDK. The business is set up on attach and torn down on detach, which also closes
 * the dialog.
 */
package com.raltedex.module_live.room.module_creator_plugin.bvc_control;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;

import com.raltedex.live.module.livesdk.push.IPushConfig;
import com.raltedex.live.module.livesdk.push.IPushSDK;
import com.raltedex.live.module.livesdk.tencent.push.TCPushSDK;
import com.raltedex.module_live.appview.RoomPluginToolItemView;
import com.raltedex.module_live.common.LiveInfo;
import com.raltedex.module_live.model.App_plugin_initResponse;
import com.raltedex.module_live.model.App_plugin_statusResponse;
import com.raltedex.module_live.model.PluginModel;
import com.raltedex.module_live.room.common.RoomStreamFactory;
import com.raltedex.module_live.room.common.bvc_control.BaseRoomControl;
import com.raltedex.module_live.room.module_bottom.stream.StreamClickMenuPlugin;
import com.raltedex.module_live.room.module_creator_plugin.appview.RoomCreatorPluginToolView;
import com.raltedex.module_live.room.module_creator_plugin.bvc_business.RoomCreatorPluginBusiness;
import com.raltedex.module_live.room.module_creator_plugin.dialog.RoomCreatorPluginDialog;
import com.raltedex.module_live.room.module_creator_plugin.stream.StreamClickPluginToolBeauty;
import com.raltedex.module_live.room.module_creator_plugin.stream.StreamClickPluginToolFlashLight;
import com.raltedex.module_live.room.module_creator_plugin.stream.StreamClickPluginToolMic;
import com.raltedex.module_live.room.module_creator_plugin.stream.StreamClickPluginToolMirror;
import com.raltedex.module_live.room.module_creator_plugin.stream.StreamClickPluginToolMusic;
import com.raltedex.module_live.room.module_creator_plugin.stream.StreamClickPluginToolSwitchCamera;
import com.sd.lib.stream.FStream;
import com.sd.lib.stream.FStreamManager;
import com.sd.lib.utils.context.FToast;

public class RoomCreatorPluginControl extends BaseRoomControl
{
    /**
     * Stays null until getPluginDialog builds it, then is reused. This is why the dismiss and sync
     * helpers check for null.
     */
    private RoomCreatorPluginDialog mPluginDialog;

    private final RoomCreatorPluginBusiness mBusiness;

    public RoomCreatorPluginControl(Context context, AttributeSet attrs)
    {
        super(context, attrs);

        // The business gets the same room tag that every callback below returns from
        // getTagForStream, so the business's stream lookups reach them.
        mBusiness = new RoomCreatorPluginBusiness(getStreamTagRoom());

        // Java runs field initialisers before the constructor body, so the anonymous callback
        // fields declared lower down are already set here. Each one is bound with this view as its
        // owner.
        FStreamManager.getInstance().bindStream(mStreamClickMenuPlugin, this);
        FStreamManager.getInstance().bindStream(mRequestCreatorPluginCallback, this);
        FStreamManager.getInstance().bindStream(mRequestPluginStateCallback, this);
    }

    private IPushSDK getPushSDK()
    {
        // The tool view reads its on/off states from this Tencent push SDK instance.
        return TCPushSDK.getInstance();
    }

    private RoomCreatorPluginDialog getPluginDialog()
    {
        if (mPluginDialog == null)
        {
            mPluginDialog = new RoomCreatorPluginDialog(getActivity());
            mPluginDialog.setCanceledOnTouchOutside(true);
            mPluginDialog.setPadding(0, 0, 0, 0);
            mPluginDialog.setGravity(Gravity.BOTTOM);
            mPluginDialog.setCallback(mPluginDialogCallback);
            mPluginDialog.getPluginToolView().setClickCallback(mClickCallback);
        }
        // This check runs on every call, not only when the dialog is created. Party rooms hide the
        // tool row, video rooms re-read the tool states, and other room types are left as they
        // are.
        if (LiveInfo.get(getActivity()).isParty())
        {
            mPluginDialog.hidePluginTools();
        } else if (LiveInfo.get(getActivity()).isVideo())
        {
            synchronizePluginToolState();
        }
        return mPluginDialog;
    }

    /**
     * Does nothing before the dialog exists. It is called on resume and after the tool clicks that
     * toggle something, so the buttons match the push SDK.
     */
    private void synchronizePluginToolState()
    {
        if (mPluginDialog != null)
        {
            mPluginDialog.getPluginToolView().synchronizeViewState(getPushSDK());
        }
    }

    private void dismissPluginDialog()
    {
        if (mPluginDialog != null)
        {
            mPluginDialog.dismiss();
        }
    }

    @Override
    public void onActivityResumed(Activity activity)
    {
        super.onActivityResumed(activity);
        // Re-reads the tool states on resume so the tool view matches the push SDK again.
        synchronizePluginToolState();
    }

    // region 底部功能入口点击回调
    private final StreamClickMenuPlugin mStreamClickMenuPlugin = new StreamClickMenuPlugin()
    {
        @Override
        public void onClickMenuPlugin()
        {
            // The request is sent before the dialog shows. The dialog opens with whatever it was
            // last bound to, and the new list is bound when the success callback arrives.
            mBusiness.requestCreatorPlugin();
            getPluginDialog().show();
        }

        @Override
        public Object getTagForStream(Class<? extends FStream> streamType)
        {
            return getStreamTagRoom();
        }
    };
    // endregion 底部功能入口点击回调

    // region 请求插件列表回调
    private final RoomCreatorPluginBusiness.RequestCreatorPluginCallback mRequestCreatorPluginCallback = new RoomCreatorPluginBusiness.RequestCreatorPluginCallback()
    {
        @Override
        public void bsCreatorRequestCreatorPluginSuccess(App_plugin_initResponse response)
        {
            // Going through getPluginDialog also applies the room-type tool visibility again
            // before binding.
            getPluginDialog().bindData(response);
        }

        @Override
        public Object getTagForStream(Class<? extends FStream> streamType)
        {
            return getStreamTagRoom();
        }
    };
    // endregion 请求插件列表回调

    // region 插件列表点击回调
    private final RoomCreatorPluginDialog.Callback mPluginDialogCallback = new RoomCreatorPluginDialog.Callback()
    {
        @Override
        public void onClickPlugin(PluginModel model)
        {
            // The dialog stays open while the status is requested. Only an ok reply closes it.
            mBusiness.requestPluginState(model);
        }
    };
    // endregion 插件列表点击回调

    // region 请求插件状态回调
    private final RoomCreatorPluginBusiness.RequestPluginStateCallback mRequestPluginStateCallback = new RoomCreatorPluginBusiness.RequestPluginStateCallback()
    {
        @Override
        public void bsCreatorRequestPluginStateSuccess(PluginModel model, App_plugin_statusResponse response)
        {
            // The model and response are not used here. An ok status reply only closes the dialog.
            dismissPluginDialog();
        }

        @Override
        public Object getTagForStream(Class<? extends FStream> streamType)
        {
            return getStreamTagRoom();
        }
    };
    // endregion 请求插件状态回调

    // region 插件工具栏回调
    private final RoomCreatorPluginToolView.ClickCallback mClickCallback = new RoomCreatorPluginToolView.ClickCallback()
    {
        @Override
        public void onClickMenuMusic(RoomPluginToolItemView itemView)
        {
            dismissPluginDialog();
            // A new factory is made on each click. The built stream carries the room tag, so the
            // click reaches listeners for that tag.
            RoomStreamFactory factory = new RoomStreamFactory(getStreamTagRoom());
            StreamClickPluginToolMusic stream = factory.build(StreamClickPluginToolMusic.class);
            stream.clickPluginToolMusic();
        }

        @Override
        public void onClickMenuBeauty(RoomPluginToolItemView itemView)
        {
            dismissPluginDialog();
            RoomStreamFactory factory = new RoomStreamFactory(getStreamTagRoom());
            StreamClickPluginToolBeauty stream = factory.build(StreamClickPluginToolBeauty.class);
            stream.clickPluginToolBeauty();
        }

        @Override
        public void onClickMenuMic(RoomPluginToolItemView itemView)
        {
            dismissPluginDialog();
            RoomStreamFactory factory = new RoomStreamFactory(getStreamTagRoom());
            StreamClickPluginToolMic stream = factory.build(StreamClickPluginToolMic.class);
            stream.clickPluginToolMic();
            // The states are re-read after the toggle is passed on. The dialog is dismissed but
            // kept, so the next time it opens it shows the current mic state.
            synchronizePluginToolState();
        }

        @Override
        public void onClickMenuSwitchCamera(RoomPluginToolItemView itemView)
        {
            dismissPluginDialog();
            RoomStreamFactory factory = new RoomStreamFactory(getStreamTagRoom());
            StreamClickPluginToolSwitchCamera stream = factory.build(StreamClickPluginToolSwitchCamera.class);
            stream.clickPluginToolSwitchCamera();
            synchronizePluginToolState();
        }

        @Override
        public void onClickMenuFlashLight(RoomPluginToolItemView itemView)
        {
            dismissPluginDialog();
            RoomStreamFactory factory = new RoomStreamFactory(getStreamTagRoom());
            StreamClickPluginToolFlashLight stream = factory.build(StreamClickPluginToolFlashLight.class);
            stream.clickPluginToolFlashLight();
            synchronizePluginToolState();
        }

        @Override
        public void onClickMenuPushMirror(RoomPluginToolItemView itemView)
        {
            dismissPluginDialog();
            RoomStreamFactory factory = new RoomStreamFactory(getStreamTagRoom());
            StreamClickPluginToolMirror stream = factory.build(StreamClickPluginToolMirror.class);
            stream.clickPluginToolMirror();
            synchronizePluginToolState();

            // The config is read after the mirror click has been passed on and the states re-read.
            // If the config is null, no toast is shown.
            IPushConfig pushConfig = getPushSDK().getPushConfig();
            if (pushConfig != null)
            {
                if (pushConfig.isMirror())
                {
                    FToast.show("观众与您看到的是一样的了");
                } else
                {
                    FToast.show("观众与您看到的是相反的了");
                }
            }
        }
    };
    // endregion 插件工具栏回调

    @Override
    protected void onAttachedToWindow()
    {
        super.onAttachedToWindow();
        // Sets up the business each time the view is attached.
        mBusiness.init();
    }

    @Override
    protected void onDetachedFromWindow()
    {
        super.onDetachedFromWindow();
        // Tears down the business on detach. The dialog is then closed so it does not stay on
        // screen after this view is gone.
        mBusiness.onDestroy();
        dismissPluginDialog();
    }
}
