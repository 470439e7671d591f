/*
 * Shows the viewed user's profile details as a grid of key and value pairs. bindData turns the
 * user's string map into ItemUserModel entries, one per map entry. It then hands the whole list to
 * the grid adapter, which replaces whatever was shown before.
 */
package com.raltedex.live.appview.userhome;

import android.content.Context;
import android.util.AttributeSet;

import com.raltedex.live.R;
import com.raltedex.live.adapter.LiveUserHomeTabInfoAdapter;
import com.raltedex.live.model.App_user_homeActModel;
import com.raltedex.live.module.common.model.UserModel;
import com.sd.lib.gridlayout.FGridLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class LiveUserHomeTabInfoView extends LiveUserHomeBaseView
{
    private FGridLayout lv_info;
    private LiveUserHomeTabInfoAdapter mAdapter;

    public LiveUserHomeTabInfoView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        init();
    }

    private void init()
    {
        setContentView(R.layout.view_live_user_home_tab_info);
        lv_info = (FGridLayout) findViewById(R.id.lv_info);

        mAdapter = new LiveUserHomeTabInfoAdapter(getActivity());

        lv_info.setAdapter(mAdapter);
    }

    @Override
    public void bindData(App_user_homeActModel model)
    {
        // A null model or null user returns before the adapter is touched, so whatever was shown
        // before stays on screen.
        if (model == null)
        {
            return;
        }
        final UserModel user = model.getUser();
        if (user == null)
        {
            return;
        }

        final List<ItemUserModel> listData = new ArrayList<>();

        {
            // A null map yields an empty list, which clears the grid. Entry order follows the
            // map's own iteration order.
            final Map<String, String> item = user.getItem();
            if (item != null)
            {
                for (Map.Entry<String, String> itemData : item.entrySet())
                {
                    final ItemUserModel model_item = new ItemUserModel();
                    model_item.key = itemData.getKey();
                    model_item.value = itemData.getValue();
                    listData.add(model_item);
                }
            }
        }

        mAdapter.getDataHolder().setData(listData);
    }

    /**
     * Holder for one displayed pair. bindData fills its private fields directly, which the
     * enclosing class is allowed to do.
     */
    public static class ItemUserModel
    {
        private String key;
        private String value;

        public String getKey()
        {
            return key;
        }

        public void setKey(String key)
        {
            this.key = key;
        }

        public String getValue()
        {
            return value;
        }

        public void setValue(String value)
        {
            this.value = value;
        }
    }

}
