/*
 * Purchase screen for one vehicle, identified by the id passed in the intent. onCreate binds the
 * views, reads the id, sets up a horizontal list of open-time options and then requests the
 * vehicle details. The response fills in the icon, the name and the list, and selects the first
 * option. Picking an option copies its money text into tv_money. Submit sends that displayed text
 * together with the id in a pay request and closes the screen once the response is ok.
 */
package com.raltedex.live.module.carmall.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.raltedex.live.module.carmall.R;
import com.raltedex.live.module.carmall.adapter.CarActMallAdapter;
import com.raltedex.live.module.carmall.common.CarMallCommonInterface;
import com.raltedex.live.module.carmall.model.CarVehicleShowResponse;
import com.raltedex.live.module.carmall.model.OpenTimeModel;
import com.raltedex.live.module.carmall.stream.CarMallStreamInfo;
import com.raltedex.live.module.common.activity.BaseActivity;
import com.raltedex.live.module.common.glide.GlideUtil;
import com.raltedex.live.module.http.common.AppRequestCallback;
import com.raltedex.live.module.http.model.BaseResponse;
import com.sd.lib.adapter.callback.ItemClickCallback;
import com.sd.lib.title.FTitle;
import com.sd.lib.views.FRecyclerView;

import java.util.List;

public class CarMallActivity extends BaseActivity
{
    private FTitle mTitleView;
    private ImageView iv_icon;
    private TextView tv_name;
    private TextView tv_money;
    private FRecyclerView view_recycler;
    private TextView tv_submit;
    private TextView tv_diamond_name;

    private String mId;
    private CarActMallAdapter mAdapter;

    public static final String EXTRA_ID = "extra_id";

    /**
     * Does nothing for a null or empty id, so the activity is never opened without one.
     */
    public static void start(Activity activity, String id)
    {
        if (TextUtils.isEmpty(id))
        {
            return;
        }
        Intent intent = new Intent(activity, CarMallActivity.class);
        intent.putExtra(EXTRA_ID, id);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.car_act_mall);
        initView();
        getIntentParams();
        initTitle();
        bindAdapter();
        initListener();
        // Runs last because its callback writes into the views and adapter set up above, and it
        // needs mId from getIntentParams.
        request();
    }

    @Override
    protected View onCreateTitleView()
    {
        mTitleView = new FTitle(this);
        return mTitleView;
    }

    private void initView()
    {
        iv_icon = (ImageView) findViewById(R.id.iv_icon);
        tv_name = (TextView) findViewById(R.id.tv_name);
        tv_money = (TextView) findViewById(R.id.tv_money);
        view_recycler = (FRecyclerView) findViewById(R.id.view_recycler);
        tv_submit = (TextView) findViewById(R.id.tv_submit);
        // Horizontal layout with a single line, so the options scroll sideways in one row.
        view_recycler.setGridLayoutManager(RecyclerView.HORIZONTAL, 1);
        tv_diamond_name = (TextView) findViewById(R.id.tv_diamond_name);
        String name = CarMallStreamInfo.DEFAULT.getDiamondName();
        tv_diamond_name.setText(name);
    }

    private void initListener()
    {
        tv_submit.setOnClickListener(this);
    }

    private void getIntentParams()
    {
        mId = getIntent().getStringExtra(EXTRA_ID);
    }

    private void initTitle()
    {
        mTitleView.getItemMiddle().textTop().setText(getString(R.string.act_car_mall_text_1));
    }

    private void bindAdapter()
    {
        mAdapter = new CarActMallAdapter();
        mAdapter.setItemClickCallback(new ItemClickCallback<OpenTimeModel>()
        {
            @Override
            public void onItemClick(int position, OpenTimeModel item, View view)
            {
                // The select manager handles the highlight, and tv_money then shows the chosen
                // item's money, which is the value submit sends later.
                mAdapter.getSelectManager().performClick(position);
                tv_money.setText(item.getMoney());
            }
        });
        view_recycler.setAdapter(mAdapter);
    }

    private void request()
    {
        CarMallCommonInterface.requestVehicleShow(mId, new AppRequestCallback<CarVehicleShowResponse>()
        {
            @Override
            public void onSuccess()
            {
                CarVehicleShowResponse actModel = getActModel();
                if (actModel.isOk())
                {
                    GlideUtil.load(actModel.getIcon()).into(iv_icon);
                    tv_name.setText(actModel.getName());
                    List<OpenTimeModel> listOpenTime = actModel.getOpen_time();
                    // With no options, the icon and name are still shown, but tv_money keeps its
                    // layout text and nothing is selected.
                    if (listOpenTime == null || listOpenTime.size() == 0)
                    {
                        return;
                    }
                    // Sets the price to the first option's money, matching the highlight that
                    // performClick(0) applies next.
                    tv_money.setText(listOpenTime.get(0).getMoney());
                    mAdapter.getDataHolder().setData(listOpenTime);
                    mAdapter.getSelectManager().performClick(0);
                }
            }
        });
    }

    @Override
    public void onClick(View v)
    {
        super.onClick(v);
        if (v == tv_submit)
        {
            clickSubmit();
        }
    }

    private void clickSubmit()
    {
        // Paired with dismissProgressDialog in the callback's onFinish.
        showLoadingDialog();
        // The amount is read from the label, not from the adapter item, so it is whatever text
        // tv_money holds at the time, including its layout text if no option was loaded.
        String money = tv_money.getText().toString();
        CarMallCommonInterface.requestVehiclePay(mId, money, new AppRequestCallback<BaseResponse>()
        {
            @Override
            public void onFinish()
            {
                super.onFinish();
                dismissProgressDialog();
            }

            @Override
            public void onSuccess()
            {
                if (getActModel().isOk())
                {
                    // Closes only when the response reports ok; otherwise the screen stays open
                    // for another try.
                    finish();
                }
            }
        });
    }
}
