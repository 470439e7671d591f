/*
 * A bottom sheet at 55% of the screen height listing the privileges the user holds in the room
 * creator's fan group. The constructor binds views, attaches the adapter and requests the list
 * once. The count shown in the header is not fetched here; it comes from the caller through
 * `setData`.
 */
package com.raltedex.module_fan.dialog;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.raltedex.live.R;
import com.raltedex.live.module.http.common.AppRequestCallback;
import com.raltedex.module_fan.adapter.FanLiveMyPrivilegeAdapter;
import com.raltedex.module_fan.common.FanInterface;
import com.raltedex.module_fan.model.FansPowerModel;
import com.raltedex.module_live.common.LiveInfo;
import com.sd.lib.dialoger.impl.FDialoger;
import com.sd.lib.pulltorefresh.FPullToRefreshView;
import com.sd.lib.pulltorefresh.PullToRefreshView;
import com.sd.lib.utils.FViewUtil;
import com.sd.lib.utils.context.FResUtil;
import com.sd.lib.views.FRecyclerView;

/**
 * 我的特权
 */
public class FanLiveMyPrivilegeDialog extends FDialoger implements View.OnClickListener
{
    private View rl_back;

    private TextView tv_power;

    private FPullToRefreshView view_pull_to_refresh;
    private FRecyclerView view_recycler;

    private FanLiveMyPrivilegeAdapter mAdapter;

    public FanLiveMyPrivilegeDialog(Activity activity)
    {
        super(activity);
        setContentView(R.layout.fan_dialog_live_my_privilege);
        setCanceledOnTouchOutside(true);
        setPadding(0, 0, 0, 0);
        // 55% of the screen height, truncated; a 2000 px screen gives 1100 px.
        final int height = (int) (FResUtil.getScreenHeight() * 0.55f);
        FViewUtil.setHeight(getContentView(), height);
        setGravity(Gravity.BOTTOM);

        initView();
        initAdapter();
        requestData();
    }

    private void initView()
    {
        rl_back = findViewById(R.id.rl_back);
        tv_power = (TextView) findViewById(R.id.tv_power);
        view_pull_to_refresh = (FPullToRefreshView) findViewById(R.id.view_pull_to_refresh);
        view_recycler = (FRecyclerView) findViewById(R.id.view_recycler);

        // Pulling is disabled, so no refresh callback exists and the list is loaded only by the
        // constructor's request.
        view_pull_to_refresh.setMode(PullToRefreshView.Mode.PULL_DISABLE);

        rl_back.setOnClickListener(this);
    }

    private void initAdapter()
    {
        mAdapter = new FanLiveMyPrivilegeAdapter();
        view_recycler.setAdapter(mAdapter);
    }

    /**
     * Only sets the header text, and may be called right after construction because `tv_power` is
     * bound in `initView`. A null count comes from the level dialog when its data has not loaded
     * yet.
     */
    public void setData(String my_power_count)
    {
        tv_power.setText(my_power_count);
    }

    @Override
    public void onClick(View v)
    {
        if (v == rl_back)
        {
            dismiss();
        }
    }

    /**
     * Sends the room creator's id. The result replaces the adapter data wholesale, and a response
     * that is not ok leaves the list empty.
     */
    private void requestData()
    {
        FanInterface.requestPowerList(LiveInfo.get(getOwnerActivity()).getCreatorId(), new AppRequestCallback<FansPowerModel>()
        {
            @Override
            public void onSuccess()
            {
                if (getActModel().isOk())
                {
                    // `setData` replaces rather than appends, so this single request defines the
                    // whole list.
                    mAdapter.getDataHolder().setData(getActModel().getPower_list());
                }
            }
        });
    }

}
