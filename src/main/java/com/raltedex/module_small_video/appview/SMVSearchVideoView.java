/*
 * Shows video search results in a two-column grid with pull-down refresh and pull-up paging.
 * request saves the query and loads from the start, and the refresh callbacks reuse that query.
 * Header pulls replace the adapter's data and footer pulls append to it, using mPageHolder for
 * page selection and the has-next flag. The state layout falls back to empty content when no
 * videos are shown.
 */
package com.raltedex.module_small_video.appview;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.raltedex.live.R;
import com.raltedex.live.module.common.model.PageModel;
import com.raltedex.live.module.http.common.AppRequestCallback;
import com.raltedex.module_common.appview.BaseAppView;
import com.raltedex.module_small_video.adapter.SMVUserVideo2Adapter;
import com.raltedex.module_small_video.common.SMVCommonInterface;
import com.raltedex.module_small_video.model.SMVSearchVideoResponse;
import com.raltedex.module_small_video.model.SMVideoInfoModel;
import com.sd.lib.holder.page.FPageHolder;
import com.sd.lib.pulltorefresh.FPullToRefreshView;
import com.sd.lib.pulltorefresh.PullToRefreshView;
import com.sd.lib.statelayout.FAutoEmptyStateLayout;
import com.sd.lib.utils.context.FResUtil;
import com.sd.lib.views.FRecyclerView;

import java.util.List;

public class SMVSearchVideoView extends BaseAppView
{
    /**
     * Keeps the paging position between calls. It changes only when a successful response includes
     * page info.
     */
    private FPageHolder mPageHolder = new FPageHolder();

    /**
     * Last query from request, reused by both pull gestures; null until request is called.
     */
    private String mSearchText;

    private SMVUserVideo2Adapter mAdapter;
    private FRecyclerView view_recycler;
    private FPullToRefreshView view_pull_to_refresh;
    private FAutoEmptyStateLayout view_state_layout;

    public SMVSearchVideoView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        init();
    }

    public void request(String searchText)
    {
        mSearchText = searchText;
        requestMergeSearchVideo(false);
    }

    /**
     * initView must come before initAdapter, which attaches to view_recycler. initListener assigns
     * view_pull_to_refresh, which every request's onFinish calls into.
     */
    private void init()
    {
        setContentView(R.layout.com_base_view_pull_recycler);
        initView();
        initAdapter();
        initListener();
    }

    private void initView()
    {
        view_recycler = findViewById(R.id.view_recycler);
        view_recycler.setGridLayoutManager(RecyclerView.VERTICAL, 2);
        RecyclerView.ItemDecoration itemDecoration = new RecyclerView.ItemDecoration()
        {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state)
            {
                super.getItemOffsets(outRect, view, parent, state);
                // 1 dp per side on each cell gives 2 dp between adjacent cells and 1 dp at the
                // grid edges; at 3x density that is about 3 px and 6 px.
                int padding = FResUtil.dp2px(1);
                outRect.set(padding, padding, padding, padding);
            }
        };
        view_recycler.addItemDecoration(itemDecoration);

        view_state_layout = findViewById(R.id.view_state_layout);
        view_state_layout.getEmptyView().setContentView(R.layout.view_state_empty_content);
        // Evaluated once here and again after each successful load so the empty view matches the
        // adapter's data.
        view_state_layout.autoEmpty();
    }

    private void initAdapter()
    {
        mAdapter = new SMVUserVideo2Adapter(getActivity());
        view_recycler.setAdapter(mAdapter);
    }

    private void initListener()
    {
        view_pull_to_refresh = findViewById(R.id.view_pull_to_refresh);
        // PULL_BOTH allows the header pull to refresh and the footer pull to load the next page.
        view_pull_to_refresh.setMode(PullToRefreshView.Mode.PULL_BOTH);
        view_pull_to_refresh.setOnRefreshCallback(new PullToRefreshView.OnRefreshCallback()
        {
            @Override
            public void onRefreshingFromHeader(PullToRefreshView view)
            {
                requestMergeSearchVideo(false);
            }

            @Override
            public void onRefreshingFromFooter(PullToRefreshView view)
            {
                requestMergeSearchVideo(true);
            }
        });
    }

    private void requestMergeSearchVideo(final boolean isLoadMore)
    {
        // mPageHolder supplies the page for this call based on isLoadMore, and mSearchText is read
        // at send time.
        SMVCommonInterface.requestMergeSearchVideo(mPageHolder.getPageForRequest(isLoadMore), mSearchText, new AppRequestCallback<SMVSearchVideoResponse>()
        {
            @Override
            public void onFinish()
            {
                super.onFinish();
                // Stops whichever pull animation started this request once it finishes.
                view_pull_to_refresh.stopRefreshing();
            }

            @Override
            public void onSuccess()
            {
                SMVSearchVideoResponse info = getActModel();
                // A response that is not ok leaves the grid, paging and empty state exactly as
                // before.
                if (info.isOk())
                {
                    List<SMVideoInfoModel> list = info.getList();
                    PageModel page = getActModel().getPage_info();
                    // Paging state is updated only when page_info is present; the list is applied
                    // either way. has_next of 1 marks a further page.
                    if (page != null)
                    {
                        mPageHolder.onSuccess(isLoadMore)
                                .setHasNextPage(page.getHas_next() == 1)
                                .setHasData(list)
                                .update();
                    }
                    // Load-more appends videos after the current ones, while a refresh or new
                    // query replaces the whole list.
                    if (isLoadMore)
                    {
                        mAdapter.getDataHolder().addData(list);
                    } else
                    {
                        mAdapter.getDataHolder().setData(list);
                    }
                    view_state_layout.autoEmpty();
                }
            }
        });
    }
}
