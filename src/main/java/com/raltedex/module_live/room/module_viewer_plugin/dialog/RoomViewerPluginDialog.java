/*
 * Shows a bottom-anchored dialog with two plugin entries, a shop store and a fans group, each an
 * icon plus a name. The constructor inflates and binds the layout, makes the dialog cancelable by
 * back press or outside touch, and sets up both entries. bindData decides from room and app
 * settings whether the shop entry is shown; the fans entry is always left as the layout sets it.
 * Clicks are forwarded to a ClickCallback, so setClickCallback must be called before the user can
 * tap an entry.
 */
package com.raltedex.module_live.room.module_viewer_plugin.dialog;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;

import com.raltedex.live.R;
import com.raltedex.live.common.AppRuntimeWorker;
import com.raltedex.live.databinding.DialogRoomViewerPluginBinding;
import com.raltedex.live.model.Video_get_videoResponse;
import com.raltedex.live.module.common.model.UserModel;
import com.raltedex.module_live.model.RoomUserModel;
import com.sd.lib.dialoger.impl.FDialoger;
import com.sd.lib.selection.config.FViewSelection;
import com.sd.lib.selection.config.PropertiesConfig;
import com.sd.lib.selection.properties.ImageViewProperties;

public class RoomViewerPluginDialog extends FDialoger implements View.OnClickListener
{
    private final DialogRoomViewerPluginBinding mBinding;
    private ClickCallback mClickCallback;

    public RoomViewerPluginDialog(Activity activity)
    {
        super(activity);
        setContentView(R.layout.dialog_room_viewer_plugin);
        mBinding = DialogRoomViewerPluginBinding.bind(getContentView());

        setPadding(0, 0, 0, 0);
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        setGravity(Gravity.BOTTOM);
        // mutate() gives this background its own drawable state, so the alpha of 220 out of 255
        // does not leak to other views sharing the same resource.
        mBinding.llLayout.getBackground().mutate().setAlpha(220);
        initItem();
    }

    public void setClickCallback(ClickCallback clickCallback)
    {
        mClickCallback = clickCallback;
    }

    private void initItem()
    {
        mBinding.viewShopStore.setTextName("店铺");
        // The icon comes from a selector drawable configured through FViewSelection and is put in
        // its unselected state.
        FViewSelection.ofImageView(mBinding.viewShopStore.getImageView())
                .setConfig(new PropertiesConfig<ImageViewProperties>()
                {
                    @Override
                    public void config(ImageViewProperties properties, ImageViewProperties other)
                    {
                        properties.setImageResource(R.drawable.selector_plugin_tool_shop_store);
                    }
                })
                .setSelected(false);


        mBinding.viewFans.setTextName(getContext().getString(R.string.fan_live_group_text_3));
        // Same icon setup as the shop entry, using the fans-group selector.
        FViewSelection.ofImageView(mBinding.viewFans.getImageView())
                .setConfig(new PropertiesConfig<ImageViewProperties>()
                {
                    @Override
                    public void config(ImageViewProperties properties, ImageViewProperties other)
                    {
                        properties.setImageResource(R.drawable.fan_selector_plugin_tool_fan_group);
                    }
                })
                .setSelected(false);


        mBinding.viewShopStore.setOnClickListener(this);
        mBinding.viewFans.setOnClickListener(this);
    }

    public void bindData(Video_get_videoResponse videoGetVideoResponse)
    {
        // Hidden first, so every early return below leaves the shop entry hidden. Only a full
        // chain of response, podcast and user can show it.
        mBinding.viewShopStore.setVisibility(View.GONE);
        if (videoGetVideoResponse == null)
        {
            return;
        }

        // 是否开通店铺
        RoomUserModel podcast = videoGetVideoResponse.getPodcast();
        if (podcast == null)
        {
            return;
        }
        UserModel user = podcast.getUser();
        if (user == null)
        {
            return;
        }
        // Requires store status 2 and at least one of the two app-wide goods flags set to 1. For
        // example, status 2 with shopping_goods 0 and open_podcast_goods 1 shows the entry, while
        // status 1 hides it whatever the flags are.
        if (user.getStore_status() == 2 && (AppRuntimeWorker.getShopping_goods() == 1 || AppRuntimeWorker.getOpen_podcast_goods() == 1))
        {
            mBinding.viewShopStore.setVisibility(View.VISIBLE);
        }

    }


    @Override
    public void onClick(View v)
    {
        // Views are matched by identity against the bound entry views; clicks on other views are
        // ignored.
        if (v == mBinding.viewShopStore)
        {
            // 店铺
            mClickCallback.onClickShopStore();
        } else if (v == mBinding.viewFans)
        {
            // 粉丝团
            mClickCallback.onClickFansGroup();
        }
    }


    /**
     * Implemented by the room control, which also dismisses the dialog before acting.
     */
    public interface ClickCallback
    {
        /**
         * 点击店铺
         */
        void onClickShopStore();

        /**
         * 点击粉丝团
         */
        void onClickFansGroup();

    }
}
