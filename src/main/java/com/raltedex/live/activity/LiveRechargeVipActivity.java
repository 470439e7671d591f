/*
 * Sells VIP plans. requestData loads the plans, the payment methods and the current expiry from
 * pay/vip_recharge into two single-selection adapters and preselects the first entry of each.
 * requestPay sends the chosen plan and method to pay/pay_vip and passes the order reply to
 * CommonOpenSDK. Payment results come back by three routes, the SDK's PayResultListner, its
 * OnPayResultListener and a WeChat result event. All three end in mPayResultListener, whose
 * success path reloads the data so the new expiry date appears.
 */
package com.raltedex.live.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.raltedex.live.adapter.LiveUserAccountRechargeAdapter;
import com.raltedex.live.adapter.UserAccountRechargeTypeAdapter;
import com.raltedex.live.databinding.ActivityRechargeVipBinding;
import com.raltedex.live.event.EWxPayResultCodeComplete;
import com.raltedex.live.model.App_payActModel;
import com.raltedex.live.model.PayItemModel;
import com.raltedex.live.model.RuleItemModel;
import com.raltedex.live.module.common.activity.BaseActivity;
import com.raltedex.live.module.http.common.AppRequestCallback;
import com.raltedex.live.module.http.model.BaseResponse;
import com.raltedex.module_common.payment.CommonOpenSDK;
import com.raltedex.module_common.payment.OnPayResultListener;
import com.raltedex.module_common.payment.PayResultListner;
import com.sd.lib.eventbus.FEventObserver;
import com.sd.lib.http.impl.PostRequest;
import com.sd.lib.selectmanager.SelectManager;
import com.sd.lib.utils.context.FToast;

import java.util.List;

/**
 * 开通VIP：VIP套餐和支付方式（pay/vip_recharge），下单（pay/pay_vip）后交给支付SDK
 */
public class LiveRechargeVipActivity extends BaseActivity
{
    private ActivityRechargeVipBinding mBinding;
    /**
     * Plans shown as a three-column grid; its selection supplies rule_id.
     */
    private final LiveUserAccountRechargeAdapter mRuleAdapter = new LiveUserAccountRechargeAdapter();
    /**
     * Payment methods shown in a horizontal row; its selection supplies pay_id.
     */
    private final UserAccountRechargeTypeAdapter mPayAdapter = new UserAccountRechargeTypeAdapter();

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        mBinding = ActivityRechargeVipBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());

        mBinding.rvRechargeItem.setGridLayoutManager(RecyclerView.VERTICAL, 3);
        // In single-selection mode one item stays selected, so once a plan is preselected a click
        // only moves the selection.
        mRuleAdapter.getSelectManager().setMode(SelectManager.Mode.SINGLE_MUST_ONE_SELECTED);
        mRuleAdapter.setItemClickCallback((position, item, view) -> mRuleAdapter.getSelectManager().setSelected(position, true));
        mBinding.rvRechargeItem.setAdapter(mRuleAdapter);
        mBinding.rvRechargeType.setLinearLayoutManager(RecyclerView.HORIZONTAL);
        mPayAdapter.getSelectManager().setMode(SelectManager.Mode.SINGLE_MUST_ONE_SELECTED);
        mBinding.rvRechargeType.setAdapter(mPayAdapter);

        mBinding.tvVipExpiryDateText.setText("VIP到期时间");
        mBinding.btnConfirm.setText("立即开通");
        mBinding.ivClose.setOnClickListener(v -> finish());
        mBinding.btnConfirm.setOnClickListener(v -> requestPay());
        requestData();
    }

    private void requestData()
    {
        final PostRequest request = new PostRequest();
        request.getParams().put("ctl", "pay").put("act", "vip_recharge");
        request.execute(new AppRequestCallback<VipRechargeResponse>()
        {
            @Override
            public void onSuccess()
            {
                final VipRechargeResponse model = getActModel();
                if (!model.isOk())
                    return;
                // An empty expiry time hides the row. The text is still set, so it is ready if a
                // later reload shows the row.
                mBinding.rlVipExpiryDate.setVisibility(TextUtils.isEmpty(model.vip_expire_time) ? View.GONE : View.VISIBLE);
                mBinding.tvVipExpiryDate.setText(model.vip_expire_time);
                mRuleAdapter.getDataHolder().setData(model.rule_list);
                mPayAdapter.getDataHolder().setData(model.pay_list);
                // Selecting index 0 after the data is set gives a default plan and method, so
                // requestPay can proceed without a tap. Empty or null lists leave nothing
                // selected.
                if (model.rule_list != null && !model.rule_list.isEmpty())
                    mRuleAdapter.getSelectManager().setSelected(0, true);
                if (model.pay_list != null && !model.pay_list.isEmpty())
                    mPayAdapter.getSelectManager().setSelected(0, true);
            }
        });
    }

    private void requestPay()
    {
        final RuleItemModel rule = mRuleAdapter.getSelectManager().getSelectedItem();
        final PayItemModel pay = mPayAdapter.getSelectManager().getSelectedItem();
        // A selection is null when its list came back empty or the load has not finished.
        if (rule == null || pay == null)
        {
            FToast.show("请选择套餐和支付方式");
            return;
        }
        final PostRequest request = new PostRequest();
        request.getParams()
                .put("ctl", "pay")
                .put("act", "pay_vip")
                .put("pay_id", pay.getId())
                .put("rule_id", rule.getId());
        request.execute(new AppRequestCallback<App_payActModel>()
        {
            @Override
            public void onSuccess()
            {
                // Order data from a successful reply goes to the SDK along with both result
                // listeners.
                if (getActModel().isOk())
                    CommonOpenSDK.dealPayRequestSuccess(getActModel(), LiveRechargeVipActivity.this, mPayResultListener, mOnPayResultListener);
            }
        });
    }

    /**
     * Common sink for every payment outcome; onDealing and onOther do nothing.
     */
    private final PayResultListner mPayResultListener = new PayResultListner()
    {
        @Override
        public void onSuccess()
        {
            FToast.show("支付成功");
            // Reloading after payment refreshes the expiry date and re-selects the first plan and
            // method.
            requestData();
        }

        @Override
        public void onFail()
        {
            FToast.show("支付失败");
        }

        @Override
        public void onCancel()
        {
            FToast.show("支付已取消");
        }

        @Override
        public void onDealing()
        {
        }

        @Override
        public void onNetWork()
        {
            FToast.show("网络异常");
        }

        @Override
        public void onOther()
        {
        }
    };

    /**
     * 微信支付的结果由WXPayEntryActivity发出
     */
    private final FEventObserver<EWxPayResultCodeComplete> mWxPayResultObserver = new FEventObserver<EWxPayResultCodeComplete>()
    {
        @Override
        public void onEvent(EWxPayResultCodeComplete event)
        {
            // WeChat result codes map as follows: 0 to success, -2 to cancel and any other code to
            // failure, all through mPayResultListener.
            if (event.WxPayResultCode == 0)
            {
                mPayResultListener.onSuccess();
            } else if (event.WxPayResultCode == -2)
            {
                mPayResultListener.onCancel();
            } else
            {
                mPayResultListener.onFail();
            }
        }
    }.setLifecycle(this);

    /**
     * Second SDK callback form. The order number and amount are ignored, and only success or
     * failure is forwarded.
     */
    private final OnPayResultListener mOnPayResultListener = new OnPayResultListener()
    {
        @Override
        public void onSuccess(Integer paymentMode, String orderNo, String orderAmt)
        {
            mPayResultListener.onSuccess();
        }

        @Override
        public void onFailed(Integer paymentMode, String orderNo, String orderAmt)
        {
            mPayResultListener.onFail();
        }
    };

    /**
     * VIP套餐（pay/vip_recharge）的返回
     */
    public static class VipRechargeResponse extends BaseResponse
    {
        /** VIP到期时间，不是VIP时为空 */
        String vip_expire_time;
        /**
         * Plans for the grid. A null or empty list leaves nothing selectable, and requestPay then
         * stops with a toast.
         */
        List<RuleItemModel> rule_list;
        /**
         * Payment methods, handled the same way as rule_list.
         */
        List<PayItemModel> pay_list;
    }
}
