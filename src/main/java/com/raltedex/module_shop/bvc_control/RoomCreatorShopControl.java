/*
 * Creator-side shop control that reacts when the creator's plugin state request succeeds. If the
 * plugin is enabled, is a normal plugin and its class name is "shop" (ignoring case), it checks
 * the room's podcast user and either opens the bottom-aligned store dialog or shows a toast.
 * Buy-success handling comes from RoomShopControl.
 */
package com.raltedex.module_shop.bvc_control;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;

import com.raltedex.live.model.Video_get_videoResponse;
import com.raltedex.live.module.common.model.UserModel;
import com.raltedex.module_live.common.LiveInfo;
import com.raltedex.module_live.model.App_plugin_statusResponse;
import com.raltedex.module_live.model.PluginModel;
import com.raltedex.module_live.model.RoomUserModel;
import com.raltedex.module_live.room.module_creator_plugin.bvc_business.RoomCreatorPluginBusiness;
import com.raltedex.module_shop.dialog.ShopMyStoreDialog;
import com.sd.lib.stream.FStream;
import com.sd.lib.stream.FStreamManager;
import com.sd.lib.utils.context.FToast;

public class RoomCreatorShopControl extends RoomShopControl
{
    public RoomCreatorShopControl(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        // Binds the callback with this view as owner; it receives events only under the room tag
        // returned by getTagForStream below.
        FStreamManager.getInstance().bindStream(mRequestPluginStateCallback, this);
    }

    private final RoomCreatorPluginBusiness.RequestPluginStateCallback mRequestPluginStateCallback = new RoomCreatorPluginBusiness.RequestPluginStateCallback()
    {
        @Override
        public void bsCreatorRequestPluginStateSuccess(PluginModel plugin, App_plugin_statusResponse response)
        {
            // Only is_enable == 1 counts as enabled; any other value ignores the event.
            final boolean pluginEnabled = (response.getIs_enable() == 1);
            if (pluginEnabled)
            {
                if (plugin.isNormalPlugin() && "shop".equalsIgnoreCase(plugin.getClass_name()))
                {
                    clickShop();
                }
            }
        }

        @Override
        public Object getTagForStream(Class<? extends FStream> stream)
        {
            return getStreamTagRoom();
        }
    };

    private void clickShop()
    {
        // Each step of the room, podcast and user chain can be null, and any missing link ends the
        // click without feedback.
        Video_get_videoResponse modelRoom = LiveInfo.get(getActivity()).getRoomInfo();
        if (modelRoom == null)
        {
            return;
        }

        RoomUserModel modelPodcast = modelRoom.getPodcast();
        if (modelPodcast == null)
        {
            return;
        }

        UserModel modelUser = modelPodcast.getUser();
        if (modelUser == null)
        {
            return;
        }

        // Only store status 2 opens the dialog; every other value shows the toast asking to open a
        // store first.
        if (2 == modelUser.getStore_status())
        {
            String creatorUserId = LiveInfo.get(getActivity()).getCreatorId();
            boolean isCreator = LiveInfo.get(getActivity()).isCreator();
            // Passes the room creator's id together with whether the current user is that creator.
            ShopMyStoreDialog dialog = new ShopMyStoreDialog(getActivity(), creatorUserId, isCreator);
            dialog.setGravity(Gravity.BOTTOM);
            dialog.show();
        } else
        {
            FToast.show("请先前往商城开通店铺");
        }
    }
}
