/*
 * Bottom-anchored dialog, half the screen high, that shows a pull-to-refresh goods list with a
 * close button. Header and footer pulls are turned into request(false) and request(true).
 * Subclasses implement request to fetch a page and fill the shared adapter and state layout,
 * reading the anchor id stored by setData.
 */
package com.raltedex.module_merchant.dialog;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;

import com.raltedex.live.R;
import com.raltedex.module_merchant.adapter.MerchantPushGoodsAdapter;
import com.sd.lib.dialoger.impl.FDialoger;
import com.sd.lib.pulltorefresh.FPullToRefreshView;
import com.sd.lib.pulltorefresh.PullToRefreshView;
import com.sd.lib.statelayout.FAutoEmptyStateLayout;
import com.sd.lib.utils.FViewUtil;
import com.sd.lib.utils.context.FResUtil;
import com.sd.lib.views.FRecyclerView;

/**
 * 主播推送的商品，基础Dialog，由子类实现数据的请求相关
 */
public abstract class MerchantGoodsPushBaseDialog extends FDialoger implements View.OnClickListener {

    private View ll_close;
    protected FPullToRefreshView view_pull_to_refresh;
    protected FAutoEmptyStateLayout view_state_layout;
    private FRecyclerView view_recycler;

    protected MerchantPushGoodsAdapter mAdapter;

    /**
     * Package-private so subclasses can read it when they build requests; set it through setData
     * before the dialog starts loading.
     */
    String mPodcastUserId;

    MerchantGoodsPushBaseDialog(Activity activity) {
        super(activity);
        init();
    }

    private void init() {
        setContentView(R.layout.merchant_dialog_goods);
        setCanceledOnTouchOutside(true);
        setPadding(0, 0, 0, 0);
        // The dialog takes half the screen height; a 1920px screen gives 960px.
        int height = (int) (FResUtil.getScreenHeight() * 0.5f);
        FViewUtil.setHeight(getContentView(), height);
        setGravity(Gravity.BOTTOM);
        // Views must be found before listeners are attached to them. The adapter is created here,
        // so it already exists when a subclass constructor configures it after super() returns.
        initView();
        initListener();
        initAdatper();
    }

    private void initView() {
        ll_close = findViewById(R.id.ll_close);
        view_pull_to_refresh = (FPullToRefreshView) findViewById(R.id.view_pull_to_refresh);
        view_state_layout = (FAutoEmptyStateLayout) findViewById(R.id.view_state_layout);
        view_recycler = (FRecyclerView) findViewById(R.id.view_recycler);
    }

    private void initListener() {
        ll_close.setOnClickListener(this);
        view_pull_to_refresh.setOnRefreshCallback(new PullToRefreshView.OnRefreshCallback() {
            @Override
            public void onRefreshingFromHeader(PullToRefreshView view) {
                // A header pull reloads from the first page.
                request(false);
            }

            @Override
            public void onRefreshingFromFooter(PullToRefreshView view) {
                // A footer pull asks for the next page, which is appended.
                request(true);
            }
        });
    }

    private void initAdatper() {
        mAdapter = new MerchantPushGoodsAdapter();
        view_recycler.setAdapter(mAdapter);
    }

    public void setData(String mPodcastUserId) {
        this.mPodcastUserId = mPodcastUserId;
    }

    @Override
    public void onClick(View v) {
        if (v == ll_close) {
            dismiss();
        }
    }

    /**
     * isLoadMore false means replace the list with the first page; true means append the next
     * page.
     */
    public abstract void request(final boolean isLoadMore);
}
