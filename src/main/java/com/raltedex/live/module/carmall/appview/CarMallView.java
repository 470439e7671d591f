/*
 * Mall page that shows all vehicles in a two-column grid under a styled title bar. The constructor
 * inflates the layout, finds the views, styles the title, attaches the adapter and then loads the
 * list once. Tapping a vehicle opens CarMallActivity for that vehicle's vehicle_id.
 */
package com.raltedex.live.module.carmall.appview;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.raltedex.live.module.carmall.R;
import com.raltedex.live.module.carmall.activity.CarMallActivity;
import com.raltedex.live.module.carmall.adapter.CarViewMallAdapter;
import com.raltedex.live.module.carmall.common.CarMallCommonInterface;
import com.raltedex.live.module.carmall.model.CarVehicleItemModel;
import com.raltedex.live.module.carmall.model.CarVehicleResponse;
import com.raltedex.live.module.http.common.AppRequestCallback;
import com.sd.lib.adapter.callback.ItemClickCallback;
import com.sd.lib.title.FTitle;
import com.sd.lib.views.FRecyclerView;
import com.sd.libcore.view.FControlView;

/**
 * 座驾商城-商城View
 */
public class CarMallView extends FControlView
{
    private FRecyclerView view_recycler;
    private CarViewMallAdapter mAdapter;
    private FTitle title_mall;

    public CarMallView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        init();
    }

    private void init()
    {
        // initTitle uses the title_mall that initView finds, and bindAdapter uses view_recycler,
        // so these calls must keep this order after setContentView.
        setContentView(R.layout.car_view_mall);
        initView();
        initTitle();
        bindAdapter();
        requestVehicleList();
    }

    private void initTitle()
    {
        // Sets a back icon, a white 20sp middle title and a transparent background, so the layout
        // behind the title shows through.
        title_mall.getItemLeft().imageLeft().setImageResource(R.drawable.car_ic_back);

        title_mall.getItemMiddle().textTop().setText(getContext().getString(R.string.view_car_mall_text_1));
        title_mall.getItemMiddle().textTop().setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
        title_mall.getItemMiddle().textTop().setTextColor(getContext().getResources().getColor(R.color.white));

        title_mall.setBackgroundColor(getContext().getResources().getColor(R.color.transparent));
    }

    private void initView()
    {
        view_recycler = (FRecyclerView) findViewById(R.id.view_recycler);
        view_recycler.setGridLayoutManager(RecyclerView.VERTICAL, 2);

        title_mall = (FTitle) findViewById(R.id.view_title);
    }

    private void bindAdapter()
    {
        // The adapter needs an Activity, and getActivity() supplies the one hosting this view.
        mAdapter = new CarViewMallAdapter(getActivity());
        view_recycler.setAdapter(mAdapter);
        mAdapter.setItemClickCallback(new ItemClickCallback<CarVehicleItemModel>()
        {
            @Override
            public void onItemClick(int position, CarVehicleItemModel itemModel, View view)
            {
                CarMallActivity.start(getActivity(), itemModel.getVehicle_id());
            }
        });
    }

    /**
     * Requested only once, from init. There is no empty-state handling, so a non-ok response
     * leaves the grid as it was.
     */
    private void requestVehicleList()
    {
        CarMallCommonInterface.requestVehicleList(new AppRequestCallback<CarVehicleResponse>()
        {
            @Override
            public void onSuccess()
            {
                CarVehicleResponse resp_default = getActModel();
                if (resp_default.isOk())
                {
                    mAdapter.getDataHolder().setData(resp_default.getList());
                }
            }
        });
    }
}
