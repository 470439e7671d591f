/*
 * Base view for the fans vehicle grid. The constructor inflates the layout, finds the views and
 * attaches a CarViewFansMallAdapter. Subclasses decide which request fills the grid and whether
 * anchor mode is on. Subclass requests pass the callback from getRequestListCallback, which loads
 * the adapter and switches the state layout between content and empty. Tapping the search row, or
 * using a vehicle with an ok response, calls requestFansVehicleList again, so the whole list is
 * reloaded rather than changed in place.
 */
package com.raltedex.live.module.carmall.appview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.raltedex.live.module.carmall.R;
import com.raltedex.live.module.carmall.activity.CarListAnchorActivity;
import com.raltedex.live.module.carmall.adapter.CarViewFansMallAdapter;
import com.raltedex.live.module.carmall.common.CarMallCommonInterface;
import com.raltedex.live.module.carmall.model.FansVehicleModel;
import com.raltedex.live.module.carmall.model.FansVehicleResponse;
import com.raltedex.live.module.http.common.AppRequestCallback;
import com.raltedex.live.module.http.model.BaseResponse;
import com.sd.lib.statelayout.FStateLayout;
import com.sd.lib.views.FRecyclerView;
import com.sd.libcore.view.FControlView;

/**
 * 座驾商城-守护座驾商城列表基类
 */
public abstract class CarFansBaseListView extends FControlView
{
    private FRecyclerView view_recycler;
    /**
     * Protected so subclasses can read the search text; this class never reads it.
     */
    protected EditText et_search;
    private LinearLayout ll_search;
    private LinearLayout ll_head;
    private FStateLayout view_state_layout;

    private CarViewFansMallAdapter mAdapter;

    public CarFansBaseListView(Context context, AttributeSet attrs)
    {
        super(context, attrs);

        // The order matters: initView needs the inflated layout, and bindAdapter needs the
        // view_recycler that initView finds.
        setContentView(R.layout.car_view_fans_mall_list);
        initView();
        bindAdapter();
    }

    private void initView()
    {
        view_recycler = (FRecyclerView) findViewById(R.id.view_recycler);
        et_search = findViewById(R.id.et_search);
        ll_search = findViewById(R.id.ll_search);
        ll_head = findViewById(R.id.ll_head);
        view_state_layout = findViewById(R.id.view_state_layout);

        ll_search.setOnClickListener(this);
        // A vertical grid with two columns.
        view_recycler.setGridLayoutManager(RecyclerView.VERTICAL, 2);

        // isAnchor() is abstract and is called here from the constructor, before subclass fields
        // are initialized, so overrides must not depend on instance state.
        if (isAnchor())
        {
            ll_head.setVisibility(GONE);
        } else
        {
            ll_head.setVisibility(VISIBLE);
        }
    }

    private void bindAdapter()
    {
        mAdapter = new CarViewFansMallAdapter();
        mAdapter.setIsAnchor(isAnchor());
        mAdapter.setCallback(new CarViewFansMallAdapter.Callback()
        {
            @Override
            public void onClickToggleUse(FansVehicleModel model)
            {
                requestToggleVehicle(model.getPay_id());
            }

            @Override
            public void onClickChange(FansVehicleModel model)
            {
                // Opens CarListAnchorActivity for the anchor that owns this vehicle.
                CarListAnchorActivity.start(getActivity(), model.getAnchor_id());
            }
        });
        view_recycler.setAdapter(mAdapter);
    }

    protected AppRequestCallback<FansVehicleResponse> getRequestListCallback()
    {
        return new AppRequestCallback<FansVehicleResponse>()
        {
            @Override
            public void onSuccess()
            {
                FansVehicleResponse resp_default = getActModel();
                // A response that is not ok leaves the current list untouched.
                if (resp_default.isOk())
                {
                    mAdapter.getDataHolder().setData(resp_default.getList());
                }
            }

            @Override
            public void onFinish()
            {
                // The choice looks only at the adapter's item count, not at whether this request
                // succeeded. Data left from an earlier load therefore keeps the content view
                // showing.
                super.onFinish();

                if (mAdapter.getItemCount() > 0)
                {
                    view_state_layout.setShowType(FStateLayout.ShowType.Content);
                } else
                {
                    view_state_layout.setShowType(FStateLayout.ShowType.Empty);
                }
            }
        };
    }

    /**
     * 刷新列表
     */
    public abstract void requestFansVehicleList();

    /**
     * 是否是主播界面
     */
    public abstract boolean isAnchor();

    /**
     * 请求启用座驾
     */
    private void requestToggleVehicle(String payId)
    {
        // Sends the row's pay_id. On an ok response the list is requested again, so the in-use
        // flags come from the server and are not edited locally.
        CarMallCommonInterface.requestEmployVehicle(payId, new AppRequestCallback<BaseResponse>()
        {
            @Override
            public void onSuccess()
            {
                if (getActModel().isOk())
                {
                    requestFansVehicleList();
                }
            }
        });
    }

    @Override
    public void onClick(View v)
    {
        super.onClick(v);

        if (v == ll_search)
        {
            clickSearch();
        }
    }

    /**
     * 点击搜索
     */
    private void clickSearch()
    {
        requestFansVehicleList();
    }
}
