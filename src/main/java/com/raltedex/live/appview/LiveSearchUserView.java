/*
 * Searches users by keyword with a paged POST request using ctl=user and act=search. The results
 * are shown in a pull-to-refresh list. search starts a fresh first-page request, or clears the
 * list for an empty keyword. Pulling the header reloads and pulling the footer loads the next
 * page. Each new request cancels the one still running, and when a request finishes, refreshing
 * stops and the state layout switches between content and empty.
 */
package com.raltedex.live.appview;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.ListView;

import com.raltedex.live.R;
import com.raltedex.live.adapter.LiveUserModelAdapter;
import com.raltedex.live.model.UserFollowModel;
import com.raltedex.live.module.http.common.AppRequestCallback;
import com.sd.lib.http.RequestHandler;
import com.sd.lib.http.impl.PostRequest;
import com.sd.lib.pulltorefresh.FPullToRefreshView;
import com.sd.lib.pulltorefresh.PullToRefreshView;
import com.sd.lib.statelayout.FAutoStateLayout;
import com.sd.lib.statelayout.FStateLayout;
import com.sd.libcore.utils.FPageModel;
import com.sd.libcore.view.FViewGroup;

/**
 * 按关键字搜索用户（user/search），分页显示结果
 */
public class LiveSearchUserView extends FViewGroup
{
    private final LiveUserModelAdapter mAdapter;
    private final FPullToRefreshView mPullToRefreshView;
    private final FAutoStateLayout mStateLayout;
    /**
     * The page model tracks which page to ask for next. It is advanced only by updatePageOnSuccess
     * after an OK response.
     */
    private final FPageModel mPageModel = new FPageModel();
    /**
     * The keyword is read by requestData each time, so a pull-to-refresh reuses the last keyword
     * passed to search.
     */
    private String mKeyword;
    /**
     * This keeps the handle of the latest request so it can be cancelled. That way a slow older
     * response cannot overwrite newer results.
     */
    private RequestHandler mRequestHandler;

    public LiveSearchUserView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        setContentView(R.layout.view_live_search_user);
        final ListView lv_search_result = findViewById(R.id.lv_search_result);
        mPullToRefreshView = findViewById(R.id.view_pull_to_refresh);
        mStateLayout = findViewById(R.id.view_state_layout);
        mAdapter = new LiveUserModelAdapter(getActivity());
        lv_search_result.setAdapter(mAdapter);
        mPullToRefreshView.setOnRefreshCallback(new PullToRefreshView.OnRefreshCallback()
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
    }

    public void setOnItemClickListener(LiveUserModelAdapter.OnItemClickListener listener)
    {
        mAdapter.setOnItemClickListener(listener);
    }

    /**
     * 搜索关键字，空关键字清空结果
     */
    public void search(String keyword)
    {
        mKeyword = keyword;
        if (TextUtils.isEmpty(keyword))
        {
            // A search still running is cancelled, so its result can't refill the list after it
            // has been cleared.
            if (mRequestHandler != null)
                mRequestHandler.cancel();
            mAdapter.getDataHolder().setData(null);
            return;
        }
        requestData(false);
    }

    /**
     * For example, after a first page with has_next equal to 1, a footer pull calls this with
     * true. The page model then supplies the next page number, and the results are appended
     * instead of replacing the list.
     */
    private void requestData(final boolean isLoadMore)
    {
        if (mRequestHandler != null)
            mRequestHandler.cancel();
        final PostRequest request = new PostRequest();
        request.getParams()
                .put("ctl", "user")
                .put("act", "search")
                .put("keyword", mKeyword)
                .put("page", mPageModel.getPageForRequest(isLoadMore));
        mRequestHandler = request.execute(new AppRequestCallback<UserFollowModel>()
        {
            @Override
            public void onSuccess()
            {
                if (getActModel().isOk())
                {
                    // has_next equal to 1 is turned into a boolean for the page model. Any other
                    // value is passed as false.
                    mPageModel.updatePageOnSuccess(isLoadMore, getActModel().getHas_next() == 1);
                    if (isLoadMore)
                        mAdapter.getDataHolder().addData(getActModel().getList());
                    else
                        mAdapter.getDataHolder().setData(getActModel().getList());
                }
            }

            @Override
            public void onFinish()
            {
                super.onFinish();
                mPullToRefreshView.stopRefreshing();
                // This runs after every request, whether it succeeded or failed. The state is
                // decided by whether the adapter holds any rows, not by the response.
                mStateLayout.setShowType(mAdapter.getCount() > 0 ? FStateLayout.ShowType.Content : FStateLayout.ShowType.Empty);
            }
        });
    }
}
