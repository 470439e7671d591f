/*
 * Shows a second-level shop status screen whose body is one of four panels chosen by a status code
 * fetched from the server. onCreate only wires the views and reads the launch extra. onResume
 * fires the request each time the screen comes to the front, and a successful reply goes to
 * cutover, which swaps the matching panel into the container. Panels are created lazily and kept
 * in fields, so later replies reuse them rather than inflating them again.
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
import com.raltedex.module_shop.appview.store.StoreApplySecondaryView;
import com.raltedex.module_shop.appview.store.StoreApplyingView;
import com.raltedex.module_shop.common.StoreCommonInterface;
import com.raltedex.module_shop.model.StoreStatusModel;
import com.sd.lib.title.FTitle;
import com.sd.lib.utils.FViewUtil;

public class StoreStatusSecondaryActivity extends BaseActivity
{
    /**
     * Intent key under which start stores the serializable App_InitH5Model that initView reads
     * back; both sides must use this same key.
     */
    public static final String EXTRA_KEY_H5_URL = "extra_key_h5_url";

    private FTitle mTitle;
    private FrameLayout flContainer;
    /**
     * Read from the launch intent in initView; it stays null if the activity was started without
     * the extra.
     */
    private App_InitH5Model mClickUrl;

    private StoreApplyingView storeApplyingView;
    private StoreApplySecondaryView storeApplySecondaryView;
    private StoreAppliedView storeAppliedView;
    private StoreApplyFailedView storeApplyFailedView;
    private String mFailedStatusStr;


    /**
     * Puts clickUrl into the intent as a Serializable extra, so the model passed here must be
     * serializable.
     */
    public static void start(Activity activity, App_InitH5Model clickUrl)
    {
        Intent intent = new Intent(activity, StoreStatusSecondaryActivity.class);
        intent.putExtra(EXTRA_KEY_H5_URL, clickUrl);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_store_status);
        initView();
        // initTitle dereferences mTitle, so it relies on onCreateTitleView having already assigned
        // that field.
        initTitle();

    }

    private void initTitle()
    {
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

    private void initView()
    {
        flContainer = (FrameLayout) findViewById(R.id.fl_container);
        // Later panel code reads this field, so it has to be set before the first status reply
        // arrives in onResume.
        mClickUrl = (App_InitH5Model) getIntent().getSerializableExtra(EXTRA_KEY_H5_URL);
    }

    private void requestStoreStatus()
    {
        StoreCommonInterface.requestStoreSecondaryStatus(new AppRequestCallback<StoreStatusModel>()
        {
            @Override
            public void onSuccess()
            {
                // When the reply is not ok, nothing changes and the panel already on screen stays
                // visible.
                if (getActModel().isOk())
                {
                    StoreStatusModel model = getActModel();
                    int storeStatus = model.getStore_status();
                    cutover(storeStatus, model.getStatus_array(), model.getStatus_str());
                }
            }

            @Override
            public void onError(Exception e)
            {
                super.onError(e);
            }

            @Override
            public void onFinish()
            {
                super.onFinish();
            }
        });
    }

    @Override
    protected View onCreateTitleView()
    {
        mTitle = new FTitle(this);
        return mTitle;
    }

    /**
     * Maps 1 to the applying panel, 0 to the secondary apply form, 2 to the applied panel and 3 to
     * the failed panel; any other code leaves the container untouched. Only the form uses data and
     * only the failed panel uses statusStr.
     */
    private void cutover(int storeStatus, StoreStatusModel.StatusArrayBean data, String statusStr)
    {
        if (storeStatus == 1)
        {
            FViewUtil.toggleView(flContainer, getStoreApplyingView());
        } else if (storeStatus == 0)
        {
            FViewUtil.toggleView(flContainer, getStoreApplySecondaryStoreView(data));
        } else if (storeStatus == 2)
        {
            FViewUtil.toggleView(flContainer, getStoreAppliedView());
        } else if (storeStatus == 3)
        {
            FViewUtil.toggleView(flContainer, getStoreApplyFailedView(statusStr));
        }
    }

    private View getStoreApplyingView()
    {
        if (storeApplyingView == null)
        {
            storeApplyingView = new StoreApplyingView(this, null);
        }
        return storeApplyingView;
    }

    private View getStoreApplySecondaryStoreView(StoreStatusModel.StatusArrayBean data)
    {
        if (storeApplySecondaryView == null)
        {
            storeApplySecondaryView = new StoreApplySecondaryView(getActivity(), null, data);
        } else
        {
            // The existing form is reused and given the fresh data from each reply instead of
            // being inflated again.
            storeApplySecondaryView.setData(data);
        }
        return storeApplySecondaryView;
    }

    private View getStoreAppliedView()
    {
        // The panel is created only once mClickUrl is present; without it the field is returned as
        // is.
        if (storeAppliedView == null && mClickUrl != null)
        {
            storeAppliedView = new StoreAppliedView(this, null, mClickUrl);
        }
        return storeAppliedView;
    }

    /**
     * The panel is built again whenever statusStr differs from the text it was built with.
     */
    private View getStoreApplyFailedView(String statusStr)
    {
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
        // Requesting here rather than in onCreate refreshes the status every time the user returns
        // to this screen, for example after finishing an application step elsewhere.
        requestStoreStatus();
    }
}
