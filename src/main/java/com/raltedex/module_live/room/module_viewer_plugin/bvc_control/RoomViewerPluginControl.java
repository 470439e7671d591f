/*
 * Wires the viewer's plugin menu in a live room. A menu-click stream opens a bottom dialog filled
 * with the current room info. The dialog's two entries either ask the business object to go to the
 * shop, or pass a fans-group click on to whichever room stream handles it. The business answers
 * back through its callback stream, which opens the store sell screen for the room creator. The
 * dialog is built lazily and thrown away on every dismiss from an entry click. The business is
 * initialised on attach and destroyed on detach.
 */
package com.raltedex.module_live.room.module_viewer_plugin.bvc_control;

import android.content.Context;
import android.util.AttributeSet;

import com.raltedex.live.model.Video_get_videoResponse;
import com.raltedex.module_live.room.common.RoomStreamFactory;
import com.raltedex.module_live.room.common.bvc_control.BaseRoomControl;
import com.raltedex.module_live.room.module_bottom.stream.StreamClickMenuPlugin;
import com.raltedex.module_live.room.module_viewer_plugin.bvc_business.RoomViewerPluginBusiness;
import com.raltedex.module_live.room.module_viewer_plugin.dialog.RoomViewerPluginDialog;
import com.raltedex.module_live.room.module_viewer_plugin.stream.StreamClickPluginFansGroup;
import com.raltedex.module_shop.activity.StoreSellActivity;
import com.raltedex.module_shop.model.StoreInfoResponse;
import com.sd.lib.stream.FStream;
import com.sd.lib.stream.FStreamManager;

/**
 * 直播间观众插件功能
 */
public class RoomViewerPluginControl extends BaseRoomControl
{
    private final StreamClickMenuPlugin mStreamClickMenuPlugin = new StreamClickMenuPlugin()
    {
        @Override
        public void onClickMenuPlugin()
        {
            // Room info may still be null here; bindData then just leaves the shop entry hidden.
            final Video_get_videoResponse roomInfo = mBusiness.getRoomInfo();
            // The second getPluginDialog call returns the same instance, because the first call
            // has already stored it in the field.
            getPluginDialog().bindData(roomInfo);
            getPluginDialog().show();
        }

        @Override
        public Object getTagForStream(Class<? extends FStream> clazz)
        {
            return getStreamTagRoom();
        }
    };

    private final RoomViewerPluginBusiness.Callback mBusinessCallback = new RoomViewerPluginBusiness.Callback()
    {
        @Override
        public void bsGotoStore(StoreInfoResponse storeInfo)
        {
            // The storeInfo argument is not read; the store page is opened for the creator id that
            // the business holds.
            final String userId = mBusiness.getCreatorId();
            StoreSellActivity.start(getActivity(), userId, null);
        }

        @Override
        public Object getTagForStream(Class<? extends FStream> clazz)
        {
            return getStreamTagRoom();
        }
    };

    private final RoomViewerPluginDialog.ClickCallback mClickCallback = new RoomViewerPluginDialog.ClickCallback()
    {
        @Override
        public void onClickShopStore()
        {
            // Dismissing also nulls the field, so the next menu click builds a fresh dialog with a
            // fresh binding.
            dismissPluginDialog();
            mBusiness.clickShopStore();
        }

        @Override
        public void onClickFansGroup()
        {
            dismissPluginDialog();
            // Builds a StreamClickPluginFansGroup proxy under this room's tag, so the fans-group
            // action runs in whatever room stream implements it rather than here.
            new RoomStreamFactory(getStreamTagRoom())
                    .build(StreamClickPluginFansGroup.class)
                    .onClickPluginFansGroup();
        }
    };

    private final RoomViewerPluginBusiness mBusiness;
    private RoomViewerPluginDialog mPluginDialog;

    public RoomViewerPluginControl(Context context, AttributeSet attrs)
    {
        super(context, attrs);

        // The business must exist before the streams are bound, since both stream handlers read
        // mBusiness.
        mBusiness = new RoomViewerPluginBusiness(getStreamTagRoom());

        // Registered in the constructor, so menu clicks and business callbacks can arrive before
        // the view is attached and before mBusiness.init runs.
        FStreamManager.getInstance().bindStream(mStreamClickMenuPlugin, this);
        FStreamManager.getInstance().bindStream(mBusinessCallback, this);
    }

    private RoomViewerPluginDialog getPluginDialog()
    {
        if (mPluginDialog == null)
        {
            // The dialog needs the hosting activity, so it cannot be built before the view has
            // one.
            mPluginDialog = new RoomViewerPluginDialog(getActivity());
            mPluginDialog.setClickCallback(mClickCallback);
        }
        return mPluginDialog;
    }

    private void dismissPluginDialog()
    {
        if (mPluginDialog != null)
        {
            mPluginDialog.dismiss();
            mPluginDialog = null;
        }
    }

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
        // This runs after the superclass detach; the dialog field is not cleared here.
        mBusiness.onDestroy();
    }
}
