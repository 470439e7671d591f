/*
 * Shows the user's diamond balance and lets them recharge, either by picking a preset rule in a
 * three-column grid or by typing a custom amount in a footer input, and by picking a payment
 * method in a horizontal list. LiveRechargeBusiness fetches the data on every resume and reports
 * back through the bs* callbacks, which fill both adapters and select the first entry only when
 * nothing is selected yet. The confirm button sends either the selected rule or the custom amount,
 * and the business's pay result is handed to CommonOpenSDK together with two result listeners. A
 * success reported through either listener, or through the WeChat event observer, runs
 * processPaySuccess. A selected preset and the custom input exclude each other, because clicking
 * one clears the other's selected state.
 */
package com.raltedex.live.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.raltedex.live.R;
import com.raltedex.live.adapter.LiveUserAccountRechargeAdapter;
import com.raltedex.live.adapter.UserAccountRechargeTypeAdapter;
import com.raltedex.live.appview.UserProfitExchangeFooterView;
import com.raltedex.live.business.LiveRechargeBusiness;
import com.raltedex.live.common.AppRuntimeWorker;
import com.raltedex.live.event.EWxPayResultCodeComplete;
import com.raltedex.live.model.App_payActModel;
import com.raltedex.live.model.App_rechargeActModel;
import com.raltedex.live.model.PayItemModel;
import com.raltedex.live.model.RuleItemModel;
import com.raltedex.live.module.chat.activity.PrivateChatActivity;
import com.raltedex.live.module.common.activity.BaseActivity;
import com.raltedex.module_common.dao.InitActModelDao;
import com.raltedex.module_common.payment.CommonOpenSDK;
import com.raltedex.module_common.payment.OnPayResultListener;
import com.raltedex.module_common.payment.PayResultListner;
import com.raltedex.module_init.model.InitActModel;
import com.raltedex.module_live.utils.UserInfoUpdater;
import com.sd.lib.adapter.callback.ItemClickCallback;
import com.sd.lib.eventbus.FEventObserver;
import com.sd.lib.selectmanager.SelectManager;
import com.sd.lib.systemui.statusbar.FStatusBar;
import com.sd.lib.systemui.statusbar.FStatusBarUtils;
import com.sd.lib.utils.FCollectionUtil;
import com.sd.lib.utils.FNumberUtil;
import com.sd.lib.utils.FViewBinder;
import com.sd.lib.utils.FViewUtil;
import com.sd.lib.utils.context.FResUtil;
import com.sd.lib.utils.extend.FDrawable;
import com.sd.lib.views.FRecyclerView;

import java.util.List;

/**
 * 用户账户
 */
public class LiveUserAccountActivity extends BaseActivity implements View.OnClickListener,
        LiveRechargeBusiness.Callback,
        UserProfitExchangeFooterView.EditTextOnClickCallback,
        ItemClickCallback<RuleItemModel>,
        TextWatcher
{

    /**
     * 跳转
     */
    public static void start(Activity activity) {
        // Passes no extras, because the screen loads all of its data itself in onResume.
        Intent intent = new Intent(activity, LiveUserAccountActivity.class);
        activity.startActivity(intent);
    }

    private View mIvClose;
    private TextView mTvUserDiamondText;
    private TextView mTvUserDiamond;
    private FRecyclerView mRvRechargeItem;
    private FRecyclerView mRvRechargeType;
    private Button mBtnConfirm;
    private TextView mTvWaiter;

    private LiveUserAccountRechargeAdapter mRechargeItemAdapter;
    private UserAccountRechargeTypeAdapter mRechargeTypeAdapter;

    private UserProfitExchangeFooterView mFooterView;

    /**
     * Created at field initialisation and shared by the UI handlers and the bs* callbacks, so the
     * recharge money and the chosen payment live in one place.
     */
    private final LiveRechargeBusiness mBusiness = new LiveRechargeBusiness(getStreamTag());

    //微信支付成功回调
    private final FEventObserver<EWxPayResultCodeComplete> mEWxPayResultCodeCompleteObserver = new FEventObserver<EWxPayResultCodeComplete>() {
        @Override
        public void onEvent(EWxPayResultCodeComplete event) {
            // Only result code 0 counts as success; any other code is ignored and no failure is
            // shown.
            if (event.WxPayResultCode == 0) {
                processPaySuccess();
            }
        }
    }.setLifecycle(this);

    /**
     * Only onSuccess acts. It posts to the UI thread because processPaySuccess touches views,
     * whatever thread the result is reported on.
     */
    private PayResultListner payResultListner = new PayResultListner() {
        @Override
        public void onSuccess() {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    processPaySuccess();
                }
            });
        }

        @Override
        public void onFail() {
        }

        @Override
        public void onCancel() {
        }

        @Override
        public void onDealing() {
        }

        @Override
        public void onNetWork() {
        }

        @Override
        public void onOther() {
        }
    };

    /**
     * The payment mode, order number and amount are not used; success leads to the same path as
     * the other listener, and failure does nothing.
     */
    private OnPayResultListener jbfPayResultListener = new OnPayResultListener() {
        @Override
        public void onSuccess(Integer paymentMode, String orderNo, String orderAmt) {

            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    processPaySuccess();
                }
            });
        }

        @Override
        public void onFailed(Integer paymentMode, String orderNo, String orderAmt) {
        }
    };


    /**
     * Filled from the cached init model in initView; it stays null when no init model is cached.
     */
    private String mWaiterId; //客服ID

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FStatusBarUtils.setTransparent(this);
        setContentView(R.layout.activity_user_account);
        // The order matters: initView creates the footer and the adapters that initListener
        // registers callbacks on, so swapping these calls would hit null fields.
        initView();
        initListener();
        initData();
    }

    @Override
    public FStatusBar.Brightness getStatusBarBrightness() {
        return FStatusBar.Brightness.dark;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so coming back from a payment screen or the chat page refreshes
        // the balance and both lists.
        requestData();
    }

    private void initView() {
        mIvClose = findViewById(R.id.iv_close);
        mTvUserDiamondText = findViewById(R.id.tv_user_diamond_text);
        mTvUserDiamond = findViewById(R.id.tv_user_diamond);
        mRvRechargeItem = findViewById(R.id.rv_recharge_item);
        mRvRechargeType = findViewById(R.id.rv_recharge_type);
        mBtnConfirm = findViewById(R.id.btn_confirm);
        mTvWaiter = findViewById(R.id.tv_waiter);

        ImageView ivMask = findViewById(R.id.iv_mask);

        //把遮罩往上移
        final int margin = FViewUtil.getHeight(ivMask);
        // Pulls the mask up by its own height; for example, a 120 px tall mask gets a top margin
        // of -120.
        FViewUtil.setMarginTop(ivMask, -margin);

        // Must exist before initRecyclerView, which attaches it as the recharge grid's footer.
        mFooterView = new UserProfitExchangeFooterView(getActivity(), null);
        mFooterView.setCallback(this);
        mFooterView.setInputHint(getResources().getString(R.string.live_user_account_recharge_custom_hint));
        mFooterView.setFormatStr(getResources().getString(R.string.live_user_account_recharge_custom_text));
        mFooterView.setCurrencyName(AppRuntimeWorker.getDiamondName());
        mFooterView.setInputDrawable(R.drawable.live_user_account_recharge_custom);
        mFooterView.initData();
        mFooterView.doClearFocus();
        mFooterView.setTextWatcher(this);

        initRecyclerView();

        InitActModel initModel = InitActModelDao.query();
        // Without a cached init model, the waiter entry keeps the visibility set in the layout.
        if (initModel != null) {
            mWaiterId = initModel.getKf_id();
            if (TextUtils.isEmpty(mWaiterId)) {
                mTvWaiter.setVisibility(View.GONE);
            } else {
                mTvWaiter.setVisibility(View.VISIBLE);
            }
        }
    }

    private void initRecyclerView() {
        //充值选项
        mRvRechargeItem.setGridLayoutManager(RecyclerView.VERTICAL, 3);

        // One transparent 10dp drawable is used as the gap in both directions of the grid and
        // between payment methods.
        FDrawable spaceDrawable = new FDrawable()
                .color(Color.TRANSPARENT)
                .size(FResUtil.dp2px(10));
        mRvRechargeItem.addDividerHorizontal(spaceDrawable);
        mRvRechargeItem.addDividerVertical(spaceDrawable);

        mRechargeItemAdapter = new LiveUserAccountRechargeAdapter();
        // Single mode means at most one preset is selected, which is what onConfirmBtnClick relies
        // on when it calls getSelectedItem.
        mRechargeItemAdapter.getSelectManager().setMode(SelectManager.Mode.SINGLE);
        mRechargeItemAdapter.setFooterView(mFooterView);
        mRvRechargeItem.setAdapter(mRechargeItemAdapter);

        //支付方式
        mRvRechargeType.setLinearLayoutManager(RecyclerView.HORIZONTAL);
        mRvRechargeType.addDividerVertical(spaceDrawable);

        mRechargeTypeAdapter = new UserAccountRechargeTypeAdapter();
        mRechargeTypeAdapter.getSelectManager().setMode(SelectManager.Mode.SINGLE);
        mRechargeTypeAdapter.getSelectManager().addCallback(new SelectManager.Callback<PayItemModel>() {
            @Override
            public void onSelectedChanged(boolean isSelected, PayItemModel item) {
                // Only selection is passed on to the business; deselection events are ignored.
                if (isSelected) {
                    mBusiness.selectPayment(item);
                }
            }
        });
        mRvRechargeType.setAdapter(mRechargeTypeAdapter);
    }

    private void initListener() {
        mRechargeItemAdapter.setItemClickCallback(this);
        mIvClose.setOnClickListener(this);
        mBtnConfirm.setOnClickListener(this);
        mTvWaiter.setOnClickListener(this);
    }

    private void initData() {
        // Puts the runtime diamond name into the label template; the same text is also given as
        // the fallback.
        final String text = String.format(getResources().getString(R.string.live_user_account_my_diamond_text), AppRuntimeWorker.getDiamondName());
        FViewBinder.setTextView(mTvUserDiamondText, text, text);
    }

    private void requestData() {
        mBusiness.requestData();
    }

    private void onConfirmBtnClick() {
        //选用定制好的方案
        final RuleItemModel selectRule = mRechargeItemAdapter.getSelectManager().getSelectedItem();
        if (selectRule != null) {
            mBusiness.requestPaymentRule(selectRule);
            return;
        }

        //自定义充值
        int money = (int) mFooterView.getInputCount();
        mBusiness.setRechargeMoney(money);
        mBusiness.requestPayOtherMoney();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_close) {
            finish();
        } else if (id == R.id.btn_confirm) {
            onConfirmBtnClick();
        } else if (id == R.id.tv_waiter) {
            onClickWaiter();
        }
    }

    private void onClickWaiter() {
        // Nothing happens when no support account id is configured.
        if (TextUtils.isEmpty(mWaiterId)) {
            return;
        }
        Intent intent = new Intent(getActivity(), PrivateChatActivity.class);
        intent.putExtra("extra_user_id", mWaiterId);
        startActivity(intent);
    }

    //--------------接口回调--------------

    @Override
    public void bsUpdateUserDiamonds(long diamonds) {
        // String.valueOf never yields empty text, so the "0" fallback is never shown here.
        FViewBinder.setTextView(mTvUserDiamond, String.valueOf(diamonds), "0");
    }

    @Override
    public void bsBsShowPayment(List<PayItemModel> items) {
        mRechargeTypeAdapter.getDataHolder().setData(items);

        // 如果支付方式未选中且列表不为空，选中第一个
        if (mRechargeTypeAdapter.getSelectManager().getSelectedIndex() == -1 && !FCollectionUtil.isEmpty(items)) {
            mRechargeTypeAdapter.getSelectManager().setSelected(0, true);
        }
    }

    @Override
    public void bsShowPaymentRule(List<RuleItemModel> items) {
        mRechargeItemAdapter.getDataHolder().setData(items);

        // 如果充值选项未选中且列表不为空，选中第一个，且其他选中的地方取消掉
        if (mRechargeItemAdapter.getSelectManager().getSelectedIndex() == -1 && !FCollectionUtil.isEmpty(items)) {
            mRechargeItemAdapter.getSelectManager().setSelected(0, true);
            // Resets the footer to its unselected look so that the preset and the custom input
            // never look active at the same time.
            mFooterView.setInputDrawable(R.drawable.live_user_account_recharge_custom);
            mFooterView.doClearFocus();
            mFooterView.clearInput();
        }
    }

    @Override
    public void bsShowOtherRecharge(boolean has) {
        // When there is no custom recharge option, the footer is removed; notifyDataSetChanged
        // rebinds the grid either way.
        if (has) {
            mRechargeItemAdapter.setFooterView(mFooterView);
        } else {
            mRechargeItemAdapter.setFooterView(null);
        }
        mRechargeItemAdapter.notifyDataSetChanged();
    }

    @Override
    public void bsRateRechargeMoneyToDiamonds(long diamonds) {
        // Shows the diamonds that the business computed for the current custom amount.
        mFooterView.setCountText(diamonds);
    }

    @Override
    public void bsSelectPaymentIndex(int index) {
    }

    @Override
    public void bsRequestDataComplete(App_rechargeActModel actModel) {
    }

    @Override
    public void bsRequestPayComplete(App_payActModel actModel) {
        // A null or not-ok response stops here without any message; only an ok response reaches
        // the payment SDK.
        if (actModel != null && actModel.isOk()) {
            CommonOpenSDK.dealPayRequestSuccess(actModel, getActivity(), payResultListner, jbfPayResultListener);
        }
    }

    private void processPaySuccess() {
        UserInfoUpdater.getInstance().start();

        //重置充值金额输入框

        mFooterView.doClearFocus();
        mFooterView.clearInput();
        mFooterView.setInputDrawable(R.drawable.live_user_account_recharge_custom);

        // Uses whichever preset is selected when the payment succeeds. A custom-amount payment has
        // no selection, so no consignee page opens.
        final RuleItemModel rule = mRechargeItemAdapter.getSelectManager().getSelectedItem();
        if (rule != null && !TextUtils.isEmpty(rule.getUrl_consignee())) {
            LiveWebViewActivity.start(getActivity(), rule.getUrl_consignee());
        }
    }

    @Override
    public void onEditTextOnClick() {
        //自定义输入栏被点击的时候，取消充值选项区域的选中
        mRechargeItemAdapter.getSelectManager().clearSelected();
        mFooterView.doRequestFocus();
        mFooterView.setInputDrawable(R.drawable.live_user_account_recharge_custom_selected);
    }

    @Override
    public void onItemClick(int posInData, RuleItemModel itemData, View view) {
        // Focus and the selected look are taken from the footer, but the typed text is kept.
        mRechargeItemAdapter.getSelectManager().setSelected(posInData, true);
        //充值选项被点击的时候，取消自定义输入框架的选中
        mFooterView.doClearFocus();
        mFooterView.setInputDrawable(R.drawable.live_user_account_recharge_custom);
    }

    //--------------自定义充值输入--------------
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Empty or non-numeric text gives 0, and the business is updated on every edit; typing
        // "50" stores 50.
        int money = FNumberUtil.getInt(s.toString(), 0);
        mBusiness.setRechargeMoney(money);
    }

}
