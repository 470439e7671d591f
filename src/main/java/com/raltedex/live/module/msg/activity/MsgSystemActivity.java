/*
 * Shows a paged list of system messages in a pull-to-refresh recycler. onCreate finds the views,
 * hooks up the refresh callbacks and the adapter, then loads the first page. Header pulls reload
 * from the first page and footer pulls append the next one, both through requestSystemMessage,
 * which shares mPageHolder to track paging. No item callbacks are set in this activity.
 */
package com.raltedex.live.module.msg.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.raltedex.live.module.common.activity.BaseActivity;
import com.raltedex.live.module.http.common.AppRequestCallback;
import com.raltedex.live.module.msg.R;
import com.raltedex.live.module.msg.adapter.MsgSystemAdapter;
import com.raltedex.live.module.msg.common.MsgInterface;
import com.raltedex.live.module.msg.model.MsgSystemMessageResponse;
import com.raltedex.live.module.msg.model.SystemMessageModel;
import com.sd.lib.holder.page.FPageHolder;
import com.sd.lib.pulltorefresh.FPullToRefreshView;
import com.sd.lib.pulltorefresh.PullToRefreshView;
import com.sd.lib.statelayout.FAutoEmptyStateLayout;
import com.sd.lib.title.FTitle;
import com.sd.lib.views.FRecyclerView;

import java.util.List;

public class MsgSystemActivity extends BaseActivity
{
    private MsgSystemAdapter mAdapter;
    /**
     * Holds the paging state shared by every request from this screen.
     */
    private final FPageHolder mPageHolder = new FPageHolder();

    private FPullToRefreshView view_pull_to_refresh;
    private FAutoEmptyStateLayout view_state_layout;
    private FRecyclerView view_recycler;

    public static void start(Activity activity)
    {
        activity.startActivity(new Intent(activity, MsgSystemActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.com_base_view_pull_recycler);

        initView();
        // Listener and adapter setup follow initView because they use the views it looked up.
        initListener();
        initAdapter();
        requestSystemMessage(false);
    }

    @Override
    protected View onCreateTitleView()
    {
        FTitle fTitle = new FTitle(this);
        // The title is a fixed resource string, not a value passed in.
        fTitle.getItemMiddle().textTop().setText(getResources().getString(R.string.msg_system));
        return fTitle;
    }

    private void initView()
    {
        view_pull_to_refresh = (FPullToRefreshView) findViewById(R.id.view_pull_to_refresh);
        view_state_layout = (FAutoEmptyStateLayout) findViewById(R.id.view_state_layout);
        view_recycler = (FRecyclerView) findViewById(R.id.view_recycler);
    }

    private void initListener()
    {
        // No pull mode is set here, so which pulls fire depends on the view's own setup.
        view_pull_to_refresh.setOnRefreshCallback(new PullToRefreshView.OnRefreshCallback()
        {
            @Override
            public void onRefreshingFromHeader(PullToRefreshView view)
            {
                requestSystemMessage(false);
            }

            @Override
            public void onRefreshingFromFooter(PullToRefreshView view)
            {
                requestSystemMessage(true);
            }
        });
    }

    private void initAdapter()
    {
        mAdapter = new MsgSystemAdapter(this);
        view_recycler.setAdapter(mAdapter);
    }

    /**
     * 系统消息请求操作
     *
     * @param isLoadMore
     */
    @SuppressWarnings("unchecked")
    private void requestSystemMessage(final boolean isLoadMore)
    {
        // mPageHolder chooses the page number from isLoadMore.
        MsgInterface.requestSystemMessage(
                mPageHolder.getPageForRequest(isLoadMore),
                new AppRequestCallback<MsgSystemMessageResponse>()
                {
                    @Override
                    public void onFinish()
                    {
                        super.onFinish();
                        // Ends the header or footer animation that triggered this request.
                        view_pull_to_refresh.stopRefreshing();
                    }

                    @Override
                    public void onSuccess()
                    {
                        // A response that is not ok leaves both the list and the paging state
                        // unchanged.
                        if (getActModel().isOk())
                        {
                            final List<SystemMessageModel> listModel = getActModel().getList();
                            // has_next must equal 1 for another page to be allowed; any other
                            // value stops load-more.
                            mPageHolder.onSuccess(isLoadMore).setHasNextPage(getActModel().getHas_next() == 1).setHasData(listModel).update();
                            // Load-more appends the page, while a refresh replaces all rows.
                            if (isLoadMore)
                            {
                                mAdapter.getDataHolder().addData(listModel);
                            } else
                            {
                                mAdapter.getDataHolder().setData(listModel);
                            }
                            // Called after the data change so that the empty view matches the new
                            // row count.
                            view_state_layout.autoEmpty();
                        }
                    }
                }
        );
    }
}
