/*
 * Shows the user's withdrawable and total earned tickets and sends every withdrawal button to a
 * configured web page. onCreate labels the unit with the runtime ticket name, binds the three
 * buttons and posts a user/profit request whose fields fill the text views only when the response
 * is OK. ProfitResponse is the response model that request is parsed into.
 */
package com.raltedex.live.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.raltedex.live.common.AppRuntimeWorker;
import com.raltedex.live.databinding.ActLiveUserProfitBinding;
import com.raltedex.live.model.App_InitH5Model;
import com.raltedex.live.module.common.activity.BaseActivity;
import com.raltedex.live.module.http.common.AppRequestCallback;
import com.raltedex.live.module.http.model.BaseResponse;
import com.sd.lib.http.impl.PostRequest;
import com.sd.lib.title.FTitle;

/**
 * 我的收益：可提现和累计的印票（user/profit）；提现走后台配置的收益网页
 */
public class LiveUserProfitActivity extends BaseActivity
{
    private ActLiveUserProfitBinding mBinding;

    public static void start(Activity activity)
    {
        activity.startActivity(new Intent(activity, LiveUserProfitActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        mBinding = ActLiveUserProfitBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        // The unit label comes from runtime configuration rather than a fixed string.
        mBinding.tvProfitUnit.setText(AppRuntimeWorker.getTicketName());
        // Both withdrawal channels and the exchange button open the same profit page.
        mBinding.tvTakeRewardWx.setOnClickListener(v -> openProfitPage());
        mBinding.tvTakeRewardAlipay.setOnClickListener(v -> openProfitPage());
        mBinding.tvDoExchange.setOnClickListener(v -> openProfitPage());
        requestProfit();
    }

    @Override
    protected View onCreateTitleView()
    {
        final FTitle title = new FTitle(this);
        title.getItemMiddle().textTop().setText("我的收益");
        return title;
    }

    private void openProfitPage()
    {
        // Nothing happens when no H5 config is loaded or it has no profit URL, so the buttons stay
        // inert until that config exists.
        final App_InitH5Model h5 = AppRuntimeWorker.getH5Url();
        if (h5 != null && !TextUtils.isEmpty(h5.getUrl_profit()))
            LiveWebViewActivity.start(this, h5.getUrl_profit(), true, true, "提现");
    }

    private void requestProfit()
    {
        final PostRequest request = new PostRequest();
        // ctl and act together name the server action; the request sends no other parameters here.
        request.getParams().put("ctl", "user").put("act", "profit");
        request.execute(new AppRequestCallback<ProfitResponse>()
        {
            @Override
            public void onSuccess()
            {
                // On a non-OK response the text views keep whatever the layout set.
                if (getActModel().isOk())
                {
                    mBinding.tvUseableTicket.setText(String.valueOf(getActModel().useable_ticket));
                    mBinding.tvReward.setText(String.valueOf(getActModel().ticket));
                    mBinding.tvExplain.setText(getActModel().explain);
                }
            }
        });
    }

    /**
     * 收益（user/profit）的返回
     */
    public static class ProfitResponse extends BaseResponse
    {
        /** 可提现的印票 */
        long useable_ticket;
        /** 累计获得的印票 */
        long ticket;
        /** 提现说明 */
        String explain;
    }
}
