/*
 * Drives the recharge screen. requestData first pushes the locally stored diamond count, then
 * fetches the payment methods, recharge options and rate from the server and reports them through
 * Callback. A payment method must be chosen with selectPayment before either pay path works.
 * requestPaymentRule pays for a preset option, and requestPayOtherMoney pays a custom amount set
 * by setRechargeMoney. Results go to listeners through Callback methods obtained via getStream.
 */
package com.raltedex.live.business;

import com.raltedex.live.common.CommonInterface;
import com.raltedex.live.model.App_payActModel;
import com.raltedex.live.model.App_rechargeActModel;
import com.raltedex.live.model.PayItemModel;
import com.raltedex.live.model.RuleItemModel;
import com.raltedex.live.module.common.model.UserModel;
import com.raltedex.live.module.http.common.AppRequestCallback;
import com.raltedex.module_common.dao.UserModelDao;
import com.sd.lib.stream.FStream;
import com.sd.lib.utils.context.FToast;
import com.sd.libcore.business.FBusiness;

import java.util.List;

/**
 * 充值业务：请求支付方式和充值选项，选择支付方式后按选项或者自定义金额发起支付
 */
public class LiveRechargeBusiness extends FBusiness
{
    /**
     * This holds the last OK recharge response. It is null until one arrives, and while it is null
     * the rate counts as 0 and no payment index is reported.
     */
    private App_rechargeActModel mRechargeActModel;
    /**
     * This stays null until selectPayment is called, and requestPay refuses to send anything while
     * it is null.
     */
    private PayItemModel mPayment;
    /**
     * This is the custom amount. requestPayOtherMoney rejects values of 0 or below.
     */
    private int mRechargeMoney;

    public LiveRechargeBusiness(String tag)
    {
        super(tag);
    }

    /**
     * 请求充值页面的数据
     */
    public void requestData()
    {
        final UserModel user = UserModelDao.query();
        // Cached diamonds are shown right away from the local user record, before the network
        // response. No local user means no update is sent here.
        if (user != null)
            getStream(Callback.class).bsUpdateUserDiamonds(user.getDiamonds());

        CommonInterface.requestRecharge(new AppRequestCallback<App_rechargeActModel>(getHttpTag())
        {
            @Override
            public void onSuccess()
            {
                if (getActModel().isOk())
                {
                    mRechargeActModel = getActModel();
                    getStream(Callback.class).bsBsShowPayment(getActModel().getPay_list());
                    getStream(Callback.class).bsShowPaymentRule(getActModel().getRule_list());
                    getStream(Callback.class).bsShowOtherRecharge(getActModel().getShow_other() == 1);
                }
                // This is reported even for a response that is not OK, so the screen can finish
                // loading in either case. The model is stored only on OK.
                getStream(Callback.class).bsRequestDataComplete(getActModel());
            }
        });
    }

    /**
     * 选择支付方式
     */
    public void selectPayment(PayItemModel payment)
    {
        mPayment = payment;
        // The index comes from List.indexOf, so a payment not found in the loaded list is reported
        // as -1.
        if (mRechargeActModel != null && mRechargeActModel.getPay_list() != null)
            getStream(Callback.class).bsSelectPaymentIndex(mRechargeActModel.getPay_list().indexOf(payment));
    }

    /**
     * 设置自定义充值的金额，并换算成钻石
     */
    public void setRechargeMoney(int money)
    {
        mRechargeMoney = money;
        // For example, money 10 with rate 10 gives 100 diamonds. Before the recharge data arrives,
        // the rate is 0 and the result is 0. The product is computed as a long because rate is a
        // long.
        final long rate = mRechargeActModel == null ? 0 : mRechargeActModel.getRate();
        getStream(Callback.class).bsRateRechargeMoneyToDiamonds(money * rate);
    }

    /**
     * 按充值选项支付
     */
    public void requestPaymentRule(RuleItemModel rule)
    {
        // Money is sent as 0 when paying by a preset option.
        requestPay(rule.getId(), 0);
    }

    /**
     * 按自定义金额支付
     */
    public void requestPayOtherMoney()
    {
        if (mRechargeMoney <= 0)
        {
            FToast.show("请输入充值金额");
            return;
        }
        // The rule id is sent as 0 to mark a custom-amount payment.
        requestPay(0, mRechargeMoney);
    }

    private void requestPay(int ruleId, int money)
    {
        if (mPayment == null)
        {
            FToast.show("请选择支付方式");
            return;
        }
        CommonInterface.requestPay(mPayment.getId(), ruleId, money, new AppRequestCallback<App_payActModel>(getHttpTag())
        {
            @Override
            public void onSuccess()
            {
                // The pay result is passed on without checking isOk, so the listener has to decide
                // whether it succeeded.
                getStream(Callback.class).bsRequestPayComplete(getActModel());
            }
        });
    }

    /**
     * These are the notifications this business sends to the screen, one per step in the load,
     * select and pay flow.
     */
    public interface Callback extends FStream
    {
        void bsUpdateUserDiamonds(long diamonds);

        void bsBsShowPayment(List<PayItemModel> items);

        void bsShowPaymentRule(List<RuleItemModel> items);

        void bsShowOtherRecharge(boolean has);

        void bsRateRechargeMoneyToDiamonds(long diamonds);

        void bsSelectPaymentIndex(int index);

        void bsRequestDataComplete(App_rechargeActModel actModel);

        void bsRequestPayComplete(App_payActModel actModel);
    }
}
