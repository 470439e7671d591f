/*
 * Shows a paged list of fan-light entries from the server, with a header pull to reload and a
 * footer pull to fetch the next page, plus a web view holding the rule text. onCreate builds the
 * views and starts the first request. requestData asks mPageHolder which page to fetch and calls
 * FanInterface. On success it updates the paging state, loads the rules, and appends or replaces
 * the adapter data. mPageHolder is the paging state shared by refresh and load-more, and onFinish
 * stops the refresh indicator and closes the dialog.
 */
package com.raltedex.module_fan.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import com.raltedex.live.R;
import com.raltedex.live.model.App_InitH5Model;
import com.raltedex.live.module.common.activity.BaseActivity;
import com.raltedex.live.module.http.common.AppRequestCallback;
import com.raltedex.module_common.dao.InitActModelDao;
import com.raltedex.module_fan.adapter.FanLightAdapter;
import com.raltedex.module_fan.common.FanInterface;
import com.raltedex.module_fan.model.FansLightModel;
import com.raltedex.module_fan.model.FansLightModelResponse;
import com.raltedex.module_init.model.InitActModel;
import com.sd.lib.holder.page.FPageHolder;
import com.sd.lib.pulltorefresh.FPullToRefreshView;
import com.sd.lib.pulltorefresh.PullToRefreshView;
import com.sd.lib.statelayout.FAutoEmptyStateLayout;
import com.sd.lib.statelayout.FStateLayout;
import com.sd.lib.title.FTitle;
import com.sd.lib.utils.FCollectionUtil;
import com.sd.lib.views.FRecyclerView;
import com.sd.lib.webview.FWebView;

import java.util.List;

public class FanLightMedalActivity extends BaseActivity
{

    private FTitle mTitleView;

    private FRecyclerView rv_content;
    private FAutoEmptyStateLayout view_state_layout;
    private FPullToRefreshView view_pull_to_refresh;
    private FWebView web_view;
    private TextView tv_empty;

    private FanLightAdapter mAdapter;
    /**
     * Tracks the current page and whether a next page exists; both header refresh and footer load
     * read and update it.
     */
    private FPageHolder mPageHolder = new FPageHolder();

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fan_act_light_medal);
        initView();
    }

    /**
     * initTitle dereferences mTitleView, so this must have run before initView is called.
     */
    @Override
    protected View onCreateTitleView()
    {
        mTitleView = new FTitle(this);
        return mTitleView;
    }

    private void initView()
    {
        initTitle();

        rv_content = (FRecyclerView) findViewById(R.id.view_recycler);
        view_state_layout = (FAutoEmptyStateLayout) findViewById(R.id.view_state_layout);
        view_pull_to_refresh = (FPullToRefreshView) findViewById(R.id.view_pull_to_refresh);
        web_view = (FWebView) findViewById(R.id.web_view);
        tv_empty = findViewById(R.id.tv_empty);

        mAdapter = new FanLightAdapter();
        rv_content.setAdapter(mAdapter);

        view_pull_to_refresh.setOnRefreshCallback(new PullToRefreshView.OnRefreshCallback()
        {
            @Override
            public void onRefreshingFromHeader(PullToRefreshView view)
            {
                requestData(false);
            }

            @Override
            public void onRefreshingFromFooter(PullToRefreshView view)
            {
                requestData(true);
            }
        });

        // The loading dialog is shown only for the first load; onFinish dismisses it after each
        // request.
        showLoadingDialog();
        requestData(false);
    }

    private void initTitle()
    {
        mTitleView.getItemMiddle().textTop().setText("粉丝团点亮服务");
        mTitleView.getItemMiddle().textTop().setTextColor(getResources().getColor(R.color.res_text_gray_l));
        mTitleView.getItemMiddle().textTop().setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
    }

    private void requestData(final boolean isLoadMore)
    {
        // Picks the page that matches the request kind, so a refresh and a load-more ask for
        // different pages.
        final int requestPage = mPageHolder.getPageForRequest(isLoadMore);
        // No request is sent here, so onFinish will not run; the footer indicator has to be
        // stopped before returning.
        if (isLoadMore && !mPageHolder.hasNextPage())
        {
            view_pull_to_refresh.stopRefreshing();
            return;
        }

        FanInterface.requestLightMedalList(requestPage, new AppRequestCallback<FansLightModelResponse>()
        {
            @Override
            public void onSuccess()
            {
                // A response that is not ok leaves the list and the web view unchanged, but
                // onFinish still clears the indicator and the dialog.
                if (getActModel().isOk())
                {
                    final List<FansLightModel> listData = getActModel().getFans_info();

                    // Only has_next == 1 counts as another page; any other value, such as 0, makes
                    // the next footer pull return early at the hasNextPage check.
                    mPageHolder.onSuccess(isLoadMore)
                            .setHasNextPage(getActModel().getPage_info().getHas_next() == 1)
                            .setHasData(listData)
                            .update();

                    // The rule content is reloaded on every successful page. It uses the
                    // configured URL if one is set, or else the HTML from the response. If the
                    // init model or its H5 model is null, the web view is left as it is.
                    InitActModel initActModel = InitActModelDao.query();
                    if (initActModel != null)
                    {
                        App_InitH5Model initH5Model = initActModel.getH5_url();
                        if (initH5Model != null)
                        {
                            String url = initH5Model.getUrl_fans_auto_lighten_rule();
                            if (TextUtils.isEmpty(url))
                            {
                                web_view.loadHtml(getActModel().getRule_description());
                            } else
                            {
                                web_view.loadUrl(url);
                            }
                        }
                    }

                    // Load-more appends to the current data, while a refresh replaces it. An empty
                    // load-more page changes nothing on screen.
                    if (isLoadMore)
                    {
                        mAdapter.getDataHolder().addData(listData);
                    } else
                    {
                        // An empty first page hides the whole state layout and shows tv_empty
                        // instead of the list.
                        if (FCollectionUtil.isEmpty(listData))
                        {
                            tv_empty.setVisibility(View.VISIBLE);
                            view_state_layout.setVisibility(View.GONE);
                        } else
                        {
                            view_state_layout.setVisibility(View.VISIBLE);
                            tv_empty.setVisibility(View.GONE);
                            mAdapter.getDataHolder().setData(listData);
                        }
                    }
                }
            }

            @Override
            public void onFinish()
            {
                super.onFinish();

                view_pull_to_refresh.stopRefreshing();

                // The state layout is set to content only when the adapter holds items; otherwise
                // it keeps whatever state it already shows.
                if (mAdapter.getItemCount() > 0)
                {
                    view_state_layout.setShowType(FStateLayout.ShowType.Content);
                }

                dismissProgressDialog();
            }
        });
    }
}
