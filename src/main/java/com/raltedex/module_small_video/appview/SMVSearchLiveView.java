/*
 * Shows live-room search results in a two-column grid with pull-down refresh and pull-up paging.
 * request stores the query and loads from the start; after that, the pull-to-refresh callbacks run
 * the same query again. A header pull replaces the list and a footer pull appends to it.
 * mPageHolder picks the page for each request and records after each successful response whether
 * another page exists. The state layout shows its empty content when the adapter has nothing to
 * display.
 */
package com.raltedex.module_small_video.appview;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.raltedex.live.R;
import com.raltedex.live.model.LiveRoomModel;
import com.raltedex.live.module.common.model.PageModel;
import com.raltedex.live.module.http.common.AppRequestCallback;
import com.raltedex.module_common.appview.BaseAppView;
import com.raltedex.module_small_video.adapter.SMVSearchLiveAdapter;
import com.raltedex.module_small_video.common.SMVCommonInterface;
import com.raltedex.module_small_video.model.SMVSearchLiveResponse;
import com.sd.lib.holder.page.FPageHolder;
import com.sd.lib.pulltorefresh.FPullToRefreshView;
import com.sd.lib.pulltorefresh.PullToRefreshView;
import com.sd.lib.statelayout.FAutoEmptyStateLayout;
import com.sd.lib.utils.context.FResUtil;
import com.sd.lib.views.FRecyclerView;

import java.util.List;

public class SMVSearchLiveView extends BaseAppView
{
    /**
     * Tracks paging across requests. The page it hands out depends on whether the call is a
     * refresh or a load-more, and its state changes only when a successful response carries page
     * info.
     */
    private FPageHolder mPageHolder = new FPageHolder();

    /**
     * Kept so that header and footer pulls repeat the last query passed to request. It stays null
     * until request is first called.
     */
    private String mSearchText;
    private FRecyclerView view_recycler;
    private FPullToRefreshView view_pull_to_refresh;
    private FAutoEmptyStateLayout view_state_layout;

    private SMVSearchLiveAdapter mAdapter;

    public SMVSearchLiveView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        init();
    }

    /**
     * Order matters here. initView finds view_recycler before initAdapter attaches the adapter to
     * it, and initListener assigns view_pull_to_refresh, which every request callback uses later.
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
                // Gives every cell 1 dp on each side, so neighbouring cells end up 2 dp apart
                // while the outer edges get 1 dp. On a 3x-density screen that is about 3 px per
                // side and 6 px between cells.
                int padding = FResUtil.dp2px(1);
                outRect.set(padding, padding, padding, padding);
            }
        };
        view_recycler.addItemDecoration(itemDecoration);

        view_state_layout = findViewById(R.id.view_state_layout);
        view_state_layout.getEmptyView().setContentView(R.layout.view_state_empty_content);
        // Called here and again after each successful load, so the empty content follows the
        // adapter's current data.
        view_state_layout.autoEmpty();
    }

    private void initAdapter()
    {
        mAdapter = new SMVSearchLiveAdapter();
        view_recycler.setAdapter(mAdapter);
    }

    private void initListener()
    {
        view_pull_to_refresh = findViewById(R.id.view_pull_to_refresh);
        // PULL_BOTH turns on both gestures: the header triggers a refresh and the footer triggers
        // a load-more.
        view_pull_to_refresh.setMode(PullToRefreshView.Mode.PULL_BOTH);
        view_pull_to_refresh.setOnRefreshCallback(new PullToRefreshView.OnRefreshCallback()
        {
            @Override
            public void onRefreshingFromHeader(PullToRefreshView view)
            {
                requestMergeSearchLive(false);
            }

            @Override
            public void onRefreshingFromFooter(PullToRefreshView view)
            {
                requestMergeSearchLive(true);
            }
        });
    }

    public void request(String searchText)
    {
        mSearchText = searchText;
        requestMergeSearchLive(false);
    }

    private void requestMergeSearchLive(final boolean isLoadMore)
    {
        // The page number is taken from mPageHolder before sending, chosen by isLoadMore. The
        // search text is read from mSearchText at call time.
        SMVCommonInterface.requestMergeSearchLive(mPageHolder.getPageForRequest(isLoadMore), mSearchText, new AppRequestCallback<SMVSearchLiveResponse>()
        {
            @Override
            public void onFinish()
            {
                super.onFinish();
                // Stops the header or footer animation once the request finishes, whichever
                // gesture started it.
                view_pull_to_refresh.stopRefreshing();
            }

            @Override
            public void onSuccess()
            {
                SMVSearchLiveResponse info = getActModel();
                // A response that is not ok changes nothing, so the old rows, paging state and
                // empty view stay as they were.
                if (info.isOk())
                {
                    List<LiveRoomModel> list = info.getList();
                    PageModel page = getActModel().getPage_info();
                    // Without page info the paging state is left as it was, but the list is still
                    // applied below. has_next equal to 1 marks a further page; any other value
                    // marks the last one.
                    if (page != null)
                    {
                        mPageHolder.onSuccess(isLoadMore)
                                .setHasNextPage(page.getHas_next() == 1)
                                .setHasData(list)
                                .update();
                    }
                    // A load-more adds the new rows after those already shown, while a refresh or
                    // new search replaces them all.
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
