/*
 * Shows a grid of plugins from a plugin-init response and passes a tapped plugin to the Callback
 * given to setCallback. The constructor inflates the layout, makes the content background partly
 * transparent and attaches the lazily built adapter to the grid. bindData later fills that adapter
 * and shows or hides the plugin row, and hidePluginTools hides the tool row on its own.
 */
package com.raltedex.module_live.room.module_creator_plugin.dialog;

import android.app.Activity;
import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;

import com.raltedex.live.R;
import com.raltedex.module_live.model.App_plugin_initResponse;
import com.raltedex.module_live.model.PluginModel;
import com.raltedex.module_live.room.module_creator_plugin.appview.RoomCreatorPluginToolView;
import com.raltedex.module_live_game.adapter.LiveCreaterPluginAdapter;
import com.sd.lib.adapter.callback.OnItemClickCallback;
import com.sd.lib.dialoger.impl.FDialoger;

public class RoomCreatorPluginDialog extends FDialoger
{
    private GridView gv_content;
    private LinearLayout ll_plugins;
    private LinearLayout ll_tools;
    private RoomCreatorPluginToolView view_plugin;

    private LiveCreaterPluginAdapter mAdapter;
    private Callback mCallback;

    public RoomCreatorPluginDialog(Activity activity)
    {
        super(activity);
        setContentView(R.layout.dialog_room_creator_plugin);

        final LinearLayout ll_content = findViewById(R.id.ll_content);
        // mutate() gives this view its own drawable state, so setting alpha 220 of 255 does not
        // change other views that share the same background drawable.
        ll_content.getBackground().mutate().setAlpha(220);

        gv_content = findViewById(R.id.gv_content);
        ll_plugins = findViewById(R.id.ll_plugins);
        ll_tools = findViewById(R.id.ll_tools);
        view_plugin = findViewById(R.id.view_plugin);
        // This is the first getAdapter call, so the adapter and its click handler are created
        // here.
        gv_content.setAdapter(getAdapter());
    }

    public void setCallback(Callback callback)
    {
        mCallback = callback;
    }

    public RoomCreatorPluginToolView getPluginToolView()
    {
        return view_plugin;
    }

    /**
     * Creates the adapter once and reuses it. Its item click passes the tapped PluginModel to
     * mCallback, so setCallback must be called before the user can tap an item.
     */
    private LiveCreaterPluginAdapter getAdapter()
    {
        if (mAdapter == null)
        {
            mAdapter = new LiveCreaterPluginAdapter(getOwnerActivity());
            mAdapter.getCallbackHolder().setOnItemClickCallback(new OnItemClickCallback<PluginModel>()
            {
                @Override
                public void onItemClick(PluginModel item, View view)
                {
                    mCallback.onClickPlugin(item);
                }
            });
        }
        return mAdapter;
    }

    /**
     * Does nothing when the response is not ok. Otherwise it replaces the grid data with the
     * response list and shows the plugin row only when rs_count is above zero; for example, 3
     * makes it VISIBLE and 0 makes it GONE.
     */
    public void bindData(App_plugin_initResponse resp)
    {
        if (resp.isOk())
        {
            getAdapter().getDataHolder().setData(resp.getList());
            if (resp.getRs_count() > 0)
            {
                ll_plugins.setVisibility(View.VISIBLE);
            } else
            {
                ll_plugins.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 隐藏插件栏
     */
    public void hidePluginTools()
    {
        ll_tools.setVisibility(View.GONE);
    }

    public interface Callback
    {
        /**
         * 点击了插件
         */
        void onClickPlugin(PluginModel model);
    }
}
