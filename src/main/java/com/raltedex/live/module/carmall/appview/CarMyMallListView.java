/*
 * Lists the user's own vehicles in a two-column grid with an empty-state layout, loading them once
 * in the constructor. Pressing a row's use button calls requestEmployVehicle with its pay_id. An
 * ok response triggers requestUserVehicle again, so the updated is_use flags and button styles
 * come from a fresh server list rather than from local edits.
 */
package com.raltedex.live.module.carmall.appview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.raltedex.live.module.carmall.R;
import com.raltedex.live.module.carmall.adapter.CarViewMyMallAdapter;
import com.raltedex.live.module.carmall.common.CarMallCommonInterface;
import com.raltedex.live.module.carmall.model.UserVehicleModel;
import com.raltedex.live.module.carmall.model.UserVehicleResponse;
import com.raltedex.live.module.http.common.AppRequestCallback;
import com.raltedex.live.module.http.model.BaseResponse;
import com.sd.lib.adapter.callback.OnItemClickCallback;
import com.sd.lib.statelayout.FStateLayout;
import com.sd.lib.views.FRecyclerView;
import com.sd.libcore.view.FControlView;

/**
 * 座驾商城-我的座驾
 */
public class CarMyMallListView extends FControlView
{
    private FRecyclerView view_recycler;
    private CarViewMyMallAdapter mAdapter;
    private FStateLayout view_state_layout;


    public CarMyMallListView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        // initView must run before bindAdapter, which sets the adapter on view_recycler. The
        // request comes last so its callback finds the adapter already in place.
        setContentView(R.layout.car_view_my_mall_list);
        initView();
        bindAdapter();
        requestUserVehicle();
    }


    private void initView()
    {
        view_recycler = (FRecyclerView) findViewById(R.id.view_recycler);
        view_state_layout = findViewById(R.id.view_state_layout);
        view_recycler.setGridLayoutManager(RecyclerView.VERTICAL, 2);
    }

    private void bindAdapter()
    {
        mAdapter = new CarViewMyMallAdapter();
        view_recycler.setAdapter(mAdapter);
        // Registered on the callback holder because CarViewMyMallAdapter reports use-button clicks
        // there.
        mAdapter.getCallbackHolder().setOnItemClickCallback(new OnItemClickCallback<UserVehicleModel>()
        {
            @Override
            public void onItemClick(UserVehicleModel model, View view)
            {
                // Sent whatever the row's is_use is, so pressing a vehicle that is already in use
                // also makes a request.
                requestEmployVehicle(model);
            }
        });
    }

    private void requestUserVehicle()
    {
        CarMallCommonInterface.requestUserVehicle(new AppRequestCallback<UserVehicleResponse>()
        {
            @Override
            public void onSuccess()
            {
                UserVehicleResponse resp_default = getActModel();
                // A non-ok response keeps the previous list.
                if (resp_default.isOk())
                {
                    mAdapter.getDataHolder().setData(resp_default.getList());
                }
            }

            @Override
            public void onFinish()
            {
                super.onFinish();

                // Depends only on the adapter's item count, so data from an earlier load keeps the
                // content view even when this request brought nothing new.
                if (mAdapter.getItemCount() > 0)
                {
                    view_state_layout.setShowType(FStateLayout.ShowType.Content);
                } else
                {
                    view_state_layout.setShowType(FStateLayout.ShowType.Empty);
                }
            }
        });
    }

    private void requestEmployVehicle(UserVehicleModel model)
    {
        CarMallCommonInterface.requestEmployVehicle(model.getPay_id(), new AppRequestCallback<BaseResponse>()
        {
            @Override
            public void onSuccess()
            {
                // Nothing is reloaded on a non-ok response, so the buttons keep their old styles.
                if (getActModel().isOk())
                {
                    requestUserVehicle();
                }
            }
        });
    }
}
