/*
 * Shows the current user's store state by swapping the matching panel into one container. Each
 * onResume asks the server for the store status. cutover maps status 0 to the apply panel, 1 to
 * the reviewing panel, 2 to the opened panel and 3 to the failed panel, through toggleView. Panels
 * are created lazily and kept for reuse; the apply panel gets fresh data each time, and the failed
 * panel is rebuilt when its text changes. The intent's H5 link model feeds the opened panel and
 * the secondary store screen.
 */
package com.raltedex.module_shop.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.FrameLayout;

import com.raltedex.live.R;
import com.raltedex.live.model.App_InitH5Model;
import com.raltedex.live.module.common.activity.BaseActivity;
import com.raltedex.live.module.http.common.AppRequestCallback;
import com.raltedex.module_shop.appview.store.StoreAppliedView;
import com.raltedex.module_shop.appview.store.StoreApplyFailedView;
import com.raltedex.module_shop.appview.store.StoreApplyView;
import com.raltedex.module_shop.appview.store.StoreApplyingView;
import com.raltedex.module_shop.common.StoreCommonInterface;
import com.raltedex.module_shop.model.StoreStatusModel;
import com.sd.lib.title.FTitle;
import com.sd.lib.utils.FViewUtil;

/**
 * 我的小店：按开店状态显示申请、审核中、已开通或未通过
 */
public class StoreStatusActivity extends BaseActivity
{
    public static final String EXTRA_KEY_H5_URL = "extra_key_h5_url";

    private FTitle mTitle;
    private FrameLayout flContainer;
    private App_InitH5Model mClickUrl;

    private StoreApplyView storeApplyView;
    private StoreApplyingView storeApplyingView;
    private StoreAppliedView storeAppliedView;
    private StoreApplyFailedView storeApplyFailedView;
    private String mFailedStatusStr;

    public static void start(Activity activity, App_InitH5Model clickUrl)
    {
        Intent intent = new Intent(activity, StoreStatusActivity.class);
        intent.putExtra(EXTRA_KEY_H5_URL, clickUrl);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_store_status);
        flContainer = (FrameLayout) findViewById(R.id.fl_container);
        mClickUrl = (App_InitH5Model) getIntent().getSerializableExtra(EXTRA_KEY_H5_URL);

        // mTitle is only assigned in onCreateTitleView, so that method must have run before this
        // point.
        mTitle.getItemMiddle().textTop().setText(getResources().getString(R.string.shop_my_shop));
        mTitle.getItemMiddle().textTop().setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
        mTitle.getItemLeft().setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                onBackPressed();
            }
        });
    }

    @Override
    protected View onCreateTitleView()
    {
        mTitle = new FTitle(this);
        return mTitle;
    }

    private void requestStoreStatus()
    {
        // Only an ok response switches panels; otherwise the panel already shown stays.
        StoreCommonInterface.requestStoreStatus(0, new AppRequestCallback<StoreStatusModel>()
        {
            @Override
            public void onSuccess()
            {
                if (getActModel().isOk())
                {
                    final StoreStatusModel model = getActModel();
                    cutover(model.getStore_status(), model.getStatus_array(), model.getStatus_str());
                }
            }
        });
    }

    /**
     * store_status：0申请，1审核中，2已开通，3未通过
     */
    private void cutover(int storeStatus, StoreStatusModel.StatusArrayBean data, String statusStr)
    {
        // A status outside 0 to 3 changes nothing.
        if (storeStatus == 0)
        {
            FViewUtil.toggleView(flContainer, getStoreApplyView(data));
        } else if (storeStatus == 1)
        {
            FViewUtil.toggleView(flContainer, getStoreApplyingView());
        } else if (storeStatus == 2)
        {
            FViewUtil.toggleView(flContainer, getStoreAppliedView());
        } else if (storeStatus == 3)
        {
            FViewUtil.toggleView(flContainer, getStoreApplyFailedView(statusStr));
        }
    }

    private View getStoreApplyView(StoreStatusModel.StatusArrayBean data)
    {
        if (storeApplyView == null)
        {
            storeApplyView = new StoreApplyView(this, null, data, new StoreApplyView.ApplySecondaryStoreCallback()
            {
                @Override
                public void onClickApplySecondaryStore()
                {
                    // Opens the secondary store flow with the same H5 link model this screen
                    // received.
                    StoreStatusSecondaryActivity.start(StoreStatusActivity.this, mClickUrl);
                }
            });
        } else
        {
            // An existing apply panel is refilled rather than rebuilt, so the same instance stays
            // the one shown in the container.
            storeApplyView.setData(data);
        }
        return storeApplyView;
    }

    private View getStoreApplyingView()
    {
        if (storeApplyingView == null)
        {
            storeApplyingView = new StoreApplyingView(this, null);
        }
        return storeApplyingView;
    }

    private View getStoreAppliedView()
    {
        // Created once, and only when the link model exists; without it this returns null.
        if (storeAppliedView == null && mClickUrl != null)
        {
            storeAppliedView = new StoreAppliedView(this, null, mClickUrl);
        }
        return storeAppliedView;
    }

    private View getStoreApplyFailedView(String statusStr)
    {
        // Rebuilt when the failure text differs from the last one, since the text is passed only
        // through the constructor. TextUtils.equals treats two nulls as equal.
        if (storeApplyFailedView == null || !TextUtils.equals(mFailedStatusStr, statusStr))
        {
            storeApplyFailedView = new StoreApplyFailedView(this, null, statusStr);
            mFailedStatusStr = statusStr;
        }
        return storeApplyFailedView;
    }

    @Override
    protected void onResume()
    {
        super.onResume();
        // Checks the status again every time the screen returns, for example after the secondary
        // store screen moved the status from 0 to 1.
        requestStoreStatus();
    }
}
