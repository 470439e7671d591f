/*
 * Bottom panel that lists the creator's plugins in a horizontal row, plus a music button. Taps on
 * a plugin item or on the music icon go to the single Callback, if one is set. bindData replaces
 * the list from a plugin-init response.
 */
package com.raltedex.module_live_party.dialog;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import com.raltedex.live.R;
import com.raltedex.live.databinding.DialogRoomCreatorPartyPluginBinding;
import com.raltedex.module_live.model.App_plugin_initResponse;
import com.raltedex.module_live.model.PluginModel;
import com.raltedex.module_live_party.adapter.LiveCreatePartyPluginAdapter;
import com.sd.lib.adapter.callback.OnItemClickCallback;
import com.sd.lib.dialoger.impl.FDialoger;
import com.sd.lib.selection.config.FViewSelection;
import com.sd.lib.selection.config.PropertiesConfig;
import com.sd.lib.selection.properties.ImageViewProperties;
import com.sd.lib.utils.context.FResUtil;
import com.sd.lib.utils.extend.FDrawable;

public class RoomCreatorPartyPluginDialog extends FDialoger implements View.OnClickListener
{
    private DialogRoomCreatorPartyPluginBinding mBinding;
    private LiveCreatePartyPluginAdapter mAdapter;

    private Callback mCallback;

    public RoomCreatorPartyPluginDialog(Activity activity)
    {
        super(activity);
        setContentView(R.layout.dialog_room_creator_party_plugin);
        setCanceledOnTouchOutside(true);
        setPadding(0, 0, 0, 0);
        setGravity(Gravity.BOTTOM);
        mBinding = DialogRoomCreatorPartyPluginBinding.bind(getContentView());

        // mutate gives this view its own drawable state, so the alpha of 220 out of 255 does not
        // spread to other users of the same background resource.
        mBinding.llContent.getBackground().mutate().setAlpha(220);

        mAdapter = new LiveCreatePartyPluginAdapter();
        mAdapter.getCallbackHolder().setOnItemClickCallback(new OnItemClickCallback<PluginModel>()
        {
            @Override
            public void onItemClick(PluginModel item, View view)
            {
                // With no callback set, item taps are ignored.
                if (mCallback != null)
                {
                    mCallback.onClickPlugin(item);
                }
            }
        });
        // A transparent 7dp divider only adds spacing between items.
        mBinding.rvContent.addDividerVertical(new FDrawable().size(FResUtil.dp2px(7)).color(getContext().getResources().getColor(R.color.transparent)));
        mBinding.rvContent.setLinearLayoutManager(LinearLayout.HORIZONTAL);
        mBinding.rvContent.setAdapter(mAdapter);

        // The selection helper sets the music selector drawable; marking both the helper and the
        // view unselected starts the icon in its normal state.
        FViewSelection.ofImageView(mBinding.ivMusic).setConfig(new PropertiesConfig<ImageViewProperties>()
        {
            @Override
            public void config(ImageViewProperties status, ImageViewProperties stateful)
            {
                status.setImageResource(R.drawable.selector_plugin_tool_music);
            }
        }).setSelected(false);
        mBinding.ivMusic.setSelected(false);
        mBinding.ivMusic.setOnClickListener(this);
    }

    @Override
    public void onClick(View v)
    {
        // Only the music icon is registered with this listener, and the check keeps any other view
        // from triggering onClickMusic.
        if (v == mBinding.ivMusic)
        {
            if (mCallback != null)
            {
                mCallback.onClickMusic();
            }
        }
    }

    public void bindData(App_plugin_initResponse resp)
    {
        // A response that is not ok leaves the previous list and header visibility untouched.
        if (resp.isOk())
        {
            mAdapter.getDataHolder().setData(resp.getList());

            // The divider and title show only when rs_count is above zero. INVISIBLE keeps their
            // space, so the layout does not shift: e.g. rs_count 0 hides both, but the list row
            // stays in place.
            if (resp.getRs_count() > 0)
            {
                mBinding.viewStroke.setVisibility(View.VISIBLE);
                mBinding.tvTitle.setVisibility(View.VISIBLE);
            } else
            {
                mBinding.viewStroke.setVisibility(View.INVISIBLE);
                mBinding.tvTitle.setVisibility(View.INVISIBLE);
            }
        }
    }

    public void setCallback(Callback callback)
    {
        mCallback = callback;
    }

    public interface Callback
    {
        /**
         * 点击了插件
         *
         * @param item
         */
        void onClickPlugin(PluginModel item);

        /**
         * 点击了音乐
         */
        void onClickMusic();
    }
}
