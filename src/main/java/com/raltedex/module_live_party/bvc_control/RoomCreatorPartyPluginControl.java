/*
 * Lets the room creator open a plugin panel and pick either a plugin or the music tool. A menu
 * click from the room stream asks the business object for the creator's plugin list and shows the
 * lazily built dialog at once. The list success callback then fills that dialog, a plugin tap asks
 * for that plugin's state, and the state success callback closes the dialog. All three listeners
 * answer with the room stream tag, so they only get events for this room. The business object is
 * started on window attach and torn down on detach.
 */
package com.raltedex.module_live_party.bvc_control;

import android.content.Context;
import android.util.AttributeSet;

import com.raltedex.module_live.model.App_plugin_initResponse;
import com.raltedex.module_live.model.App_plugin_statusResponse;
import com.raltedex.module_live.model.PluginModel;
import com.raltedex.module_live.room.common.RoomStreamFactory;
import com.raltedex.module_live.room.common.bvc_control.BaseRoomControl;
import com.raltedex.module_live.room.module_bottom.stream.StreamClickMenuPlugin;
import com.raltedex.module_live.room.module_creator_plugin.bvc_business.RoomCreatorPluginBusiness;
import com.raltedex.module_live.room.module_creator_plugin.stream.StreamClickPluginToolMusic;
import com.raltedex.module_live_party.dialog.RoomCreatorPartyPluginDialog;
import com.sd.lib.stream.FStream;
import com.sd.lib.stream.FStreamManager;

/**
 * 主播插件控制器
 */
public class RoomCreatorPartyPluginControl extends BaseRoomControl
{
    /**
     * Java runs the field initializers below after super() and before this body, so the three
     * listener fields are already set when they are bound here.
     */
    public RoomCreatorPartyPluginControl(Context context, AttributeSet attrs)
    {
        super(context, attrs);

        FStreamManager.getInstance().bindStream(mStreamClickMenuPlugin, this);
        FStreamManager.getInstance().bindStream(mRequestCreatorPluginCallback, this);
        FStreamManager.getInstance().bindStream(mRequestPluginStateCallback, this);
    }

    /**
     * Created with the room stream tag; started in onAttachedToWindow and torn down in
     * onDetachedFromWindow.
     */
    private final RoomCreatorPluginBusiness mBusiness = new RoomCreatorPluginBusiness(getStreamTagRoom());
    private RoomCreatorPartyPluginDialog mPluginDialog;

    @Override
    protected void onAttachedToWindow()
    {
        super.onAttachedToWindow();
        mBusiness.init();
    }

    @Override
    protected void onDetachedFromWindow()
    {
        super.onDetachedFromWindow();
        mBusiness.onDestroy();
        // The dialog is closed on detach but kept in the field, so a later attach reuses the same
        // instance.
        dismissPluginDialog();
    }

    /**
     * Creates the dialog on first use, wiring its callback once, and returns the cached instance
     * afterwards; a list result that arrives before any menu click builds it too.
     */
    private RoomCreatorPartyPluginDialog getPluginDialog()
    {
        if (mPluginDialog == null)
        {
            mPluginDialog = new RoomCreatorPartyPluginDialog(getActivity());
            mPluginDialog.setCallback(new RoomCreatorPartyPluginDialog.Callback()
            {
                @Override
                public void onClickMusic()
                {
                    // Closes the panel first, then sends the music-tool click on a stream built
                    // for this room.
                    dismissPluginDialog();
                    new RoomStreamFactory(getStreamTagRoom()).build(StreamClickPluginToolMusic.class).clickPluginToolMusic();
                }

                @Override
                public void onClickPlugin(PluginModel item)
                {
                    mBusiness.requestPluginState(item);
                }
            });
        }
        return mPluginDialog;
    }

    private void dismissPluginDialog()
    {
        if (mPluginDialog != null)
        {
            mPluginDialog.dismiss();
        }
    }

    /**
     * 插件列表菜单点击
     */
    private final StreamClickMenuPlugin mStreamClickMenuPlugin = new StreamClickMenuPlugin()
    {
        @Override
        public void onClickMenuPlugin()
        {
            mBusiness.requestCreatorPlugin();
            getPluginDialog().show();
        }

        @Override
        public Object getTagForStream(Class<? extends FStream> clazz)
        {
            return getStreamTagRoom();
        }
    };

    /**
     * 请求插件列表
     */
    private final RoomCreatorPluginBusiness.RequestCreatorPluginCallback mRequestCreatorPluginCallback = new RoomCreatorPluginBusiness.RequestCreatorPluginCallback()
    {
        @Override
        public void bsCreatorRequestCreatorPluginSuccess(App_plugin_initResponse resp)
        {
            getPluginDialog().bindData(resp);
        }

        @Override
        public Object getTagForStream(Class<? extends FStream> clazz)
        {
            return getStreamTagRoom();
        }
    };

    /**
     * 请求插件状态
     */
    private final RoomCreatorPluginBusiness.RequestPluginStateCallback mRequestPluginStateCallback = new RoomCreatorPluginBusiness.RequestPluginStateCallback()
    {
        @Override
        public void bsCreatorRequestPluginStateSuccess(PluginModel plugin, App_plugin_statusResponse resp)
        {
            dismissPluginDialog();
        }

        @Override
        public Object getTagForStream(Class<? extends FStream> clazz)
        {
            return getStreamTagRoom();
        }
    };
}
