/*
 * Screen with two tabs, time-based pay and per-session pay, each of which swaps its own
 * PayBalanceView into the content frame. A selection manager tracks the selected tab, and its
 * callback does the swap. Views are built on first use and cached in fields, so switching back
 * reuses the same view. Each PayBalanceView builds two lists for its pay type, pay records and
 * charge records, on first use, and a list starts loading its data when it is created.
 */
package com.raltedex.module_live_pay.activity;

import android.os.Bundle;
import android.view.View;

import com.raltedex.live.R;
import com.raltedex.live.databinding.ActPayBalanceBinding;
import com.raltedex.live.module.common.activity.BaseActivity;
import com.raltedex.module_live_pay.appview.record.PayBalanceListView;
import com.raltedex.module_live_pay.appview.record.PayBalanceView;
import com.sd.lib.selection.views.FTabUnderline;
import com.sd.lib.selectmanager.FSelectViewManager;
import com.sd.lib.selectmanager.SelectManager;
import com.sd.lib.utils.FViewUtil;

/**
 * 付费直播的付费记录和收费记录，按时付费和按场付费分开显示
 */
public class PayBalanceActivity extends BaseActivity
{
    private ActPayBalanceBinding mBinding;
    /**
     * Tracks which tab is selected; its callback does the content swap.
     */
    private final FSelectViewManager<FTabUnderline> mSelectManager = new FSelectViewManager<>();
    private PayBalanceView mTimeView;
    /**
     * Null until its tab is first selected.
     */
    private PayBalanceView mSceneView;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_pay_balance);
        mBinding = ActPayBalanceBinding.bind(getContentView());
        mBinding.tvTitle.setText("付费直播");
        mBinding.rlBack.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                finish();
            }
        });

        final FTabUnderline tabTime = mBinding.viewTitle.tabPayTime;
        final FTabUnderline tabScene = mBinding.viewTitle.tabPayScene;
        tabTime.tv_text.setText("按时付费");
        tabScene.tv_text.setText("按场付费");
        mSelectManager.addCallback(new SelectManager.Callback<FTabUnderline>()
        {
            @Override
            public void onSelectedChanged(boolean selected, FTabUnderline item)
            {
                // Deselect events are ignored; only the newly selected tab swaps the content.
                if (!selected)
                {
                    return;
                }
                if (item == tabTime)
                {
                    // The cached view is put back, so its loaded lists survive tab switches.
                    FViewUtil.replaceView(mBinding.flRecordContent, getTimeView());
                } else if (item == tabScene)
                {
                    FViewUtil.replaceView(mBinding.flRecordContent, getSceneView());
                }
            }
        });
        // Items must be set before setSelected. Selecting tabTime then fires the callback, which
        // builds the time view and shows it as the first content.
        mSelectManager.setItems(new FTabUnderline[]{tabTime, tabScene});
        mSelectManager.setSelected(tabTime, true);
    }

    private PayBalanceView getTimeView()
    {
        // Built once and then returned from the field on every later selection.
        if (mTimeView == null)
        {
            mTimeView = createBalanceView(PayBalanceListView.PAY_TYPE_TIME);
        }
        return mTimeView;
    }

    private PayBalanceView getSceneView()
    {
        if (mSceneView == null)
        {
            mSceneView = createBalanceView(PayBalanceListView.PAY_TYPE_SCENE);
        }
        return mSceneView;
    }

    /**
     * 某种付费方式的两个记录列表
     */
    private PayBalanceView createBalanceView(final int payType)
    {
        // Anonymous subclass that fills the two record slots for the captured payType. Each slot's
        // list is created the first time it is asked for and reused after that.
        return new PayBalanceView(this, null)
        {
            private PayBalanceListView mPayRecordView;
            private PayBalanceListView mChargeRecordView;

            @Override
            protected View getPayRecordView()
            {
                if (mPayRecordView == null)
                {
                    // Pay records and charge records differ only in recordType, with the same
                    // payType.
                    mPayRecordView = createListView(payType, PayBalanceListView.RECORD_TYPE_PAY);
                }
                return mPayRecordView;
            }

            @Override
            protected View getChargeRecordView()
            {
                if (mChargeRecordView == null)
                {
                    mChargeRecordView = createListView(payType, PayBalanceListView.RECORD_TYPE_CHARGE);
                }
                return mChargeRecordView;
            }
        };
    }

    private PayBalanceListView createListView(int payType, int recordType)
    {
        final PayBalanceListView view = new PayBalanceListView(this, null);
        view.setPayType(payType);
        view.setRecordType(recordType);
        // Loading starts right at creation, so each list fetches its data once, when its slot is
        // first requested.
        view.requestData(false);
        return view;
    }
}
