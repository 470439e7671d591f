/*
 * Anchor-side merchant control that adds plugin handling to the shared goods tag and push
 * handling. It reacts to plugin-state results from RoomCreatorPluginBusiness by opening the
 * matching goods dialog. A result that is enabled and names a normal plugin is dispatched by class
 * name to clickShop or clickRecommendGoods. Both handlers read the podcast user from the current
 * room info and stop silently if any link is missing. They open their dialog only when the store
 * status is 2 and show a toast otherwise.
 */
package com.raltedex.module_merchant.bvc_control;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.raltedex.live.model.Video_get_videoResponse;
import com.raltedex.live.module.common.model.UserModel;
import com.raltedex.module_live.common.LiveInfo;
import com.raltedex.module_live.model.App_plugin_statusResponse;
import com.raltedex.module_live.model.PluginModel;
import com.raltedex.module_live.model.RoomUserModel;
import com.raltedex.module_live.room.common.RoomStreamFactory;
import com.raltedex.module_live.room.module_creator_plugin.bvc_business.RoomCreatorPluginBusiness;
import com.raltedex.module_merchant.bvc_view.MerchantGoodsDisplayView;
import com.raltedex.module_merchant.dialog.MerchantGoodsPushableDialog;
import com.raltedex.module_shop.dialog.ShopPodcastGoodsDialog;
import com.sd.lib.stream.FStream;
import com.sd.lib.stream.FStreamManager;
import com.sd.lib.utils.context.FToast;

public class RoomCreatorMerchantControl extends RoomMerchantControl
{
    private final RoomCreatorPluginBusiness.RequestPluginStateCallback mRequestPluginStateCallback = new RoomCreatorPluginBusiness.RequestPluginStateCallback()
    {
        @Override
        public void bsCreatorRequestPluginStateSuccess(PluginModel pluginModel, App_plugin_statusResponse response)
        {
            // Only is_enable equal to 1 counts; any other value, and any plugin that is not
            // normal, is ignored.
            if (response.getIs_enable() == 1)
            {
                if (pluginModel.isNormalPlugin())
                {
                    String class_name = pluginModel.getClass_name();
                    // Class names are compared case-insensitively, so "Podcast_Goods" also opens
                    // the shop; any other name does nothing.
                    if ("podcast_goods".equalsIgnoreCase(class_name))
                    {
                        clickShop();
                    } else if ("anchor_push_goods".equalsIgnoreCase(class_name))
                    {
                        clickRecommendGoods();
                    }
                }
            }
        }

        @Override
        public Object getTagForStream(Class<? extends FStream> cls)
        {
            return getStreamTagRoom();
        }
    };

    public RoomCreatorMerchantControl(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        // The plugin-state callback is bound to this control in the constructor and answers with
        // the room stream tag.
        FStreamManager.getInstance().bindStream(mRequestPluginStateCallback, this);
    }

    @Override
    protected void attachDisplayView(MerchantGoodsDisplayView displayView)
    {
        // Builds a proxy for this class's own Callback interface, which is separate from the
        // viewer control's Callback, and passes it the new display view.
        RoomStreamFactory factory = new RoomStreamFactory(getStreamTagRoom());
        Callback service = factory.build(Callback.class);
        service.attachDisplayView(displayView);
    }

    private void clickShop()
    {
        Video_get_videoResponse roomInfo = LiveInfo.get(getActivity()).getRoomInfo();
        // A null at room info, podcast or user ends the click with no dialog and no toast.
        if (roomInfo == null)
        {
            return;
        }
        RoomUserModel userModel = roomInfo.getPodcast();
        if (userModel == null)
        {
            return;
        }
        UserModel podcast = userModel.getUser();
        if (podcast == null)
        {
            return;
        }
        int store_status = podcast.getStore_status();
        // Only store status 2 opens the shop dialog; any other value shows a toast instead.
        if (store_status == 2)
        {
            String creatorId = LiveInfo.get(getActivity()).getCreatorId();
            boolean isCreator = LiveInfo.get(getActivity()).isCreator();
            // The dialog receives the creator flag and creator id, both read from LiveInfo.
            ShopPodcastGoodsDialog dialog = new ShopPodcastGoodsDialog(getActivity(), isCreator, creatorId);
            dialog.show();
        } else
        {
            FToast.show("请先前往商城开通店铺");
        }
    }

    private void clickRecommendGoods()
    {
        Video_get_videoResponse roomInfo = LiveInfo.get(getActivity()).getRoomInfo();
        if (roomInfo == null)
        {
            return;
        }
        RoomUserModel userModel = roomInfo.getPodcast();
        if (userModel == null)
        {
            return;
        }
        UserModel podcast = userModel.getUser();
        if (podcast == null)
        {
            return;
        }
        int store_status = podcast.getStore_status();
        // Uses the same store-status gate as clickShop; status 2 opens the pushable-goods dialog
        // for the creator id.
        if (store_status == 2)
        {
            MerchantGoodsPushableDialog dialog = new MerchantGoodsPushableDialog(getActivity());
            dialog.setData(LiveInfo.get(getActivity()).getCreatorId());
            dialog.show();
        } else
        {
            FToast.show("请先前往商城开通店铺");
        }
    }

    public interface Callback extends FStream
    {
        void attachDisplayView(View view);
    }
}
