/*
 * Shows user search results in a list with pull-to-refresh paging and a follow control on each
 * row. request stores the query and loads from the start; header pulls reload it and footer pulls
 * fetch the next page through mPageHolder. Tapping a row opens that user's home page. Tapping the
 * follow control sends a follow request, and on success the returned focus state is written into
 * the row's model and only that row is refreshed.
 */
package com.raltedex.module_small_video.appview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.raltedex.live.R;
import com.raltedex.live.common.AppRuntimeWorker;
import com.raltedex.live.common.CommonInterface;
import com.raltedex.live.model.App_followActModel;
import com.raltedex.live.module.common.model.PageModel;
import com.raltedex.live.module.common.model.UserModel;
import com.raltedex.live.module.http.common.AppRequestCallback;
import com.raltedex.module_common.appview.BaseAppView;
import com.raltedex.module_small_video.adapter.SMVSearchUserAdapter;
import com.raltedex.module_small_video.common.SMVCommonInterface;
import com.raltedex.module_small_video.model.SMVSearchUserResponse;
import com.sd.lib.adapter.callback.OnItemClickCallback;
import com.sd.lib.holder.page.FPageHolder;
import com.sd.lib.pulltorefresh.FPullToRefreshView;
import com.sd.lib.pulltorefresh.PullToRefreshView;
import com.sd.lib.statelayout.FAutoEmptyStateLayout;
import com.sd.lib.views.FRecyclerView;

import java.util.List;

public class SMVSearchUserView extends BaseAppView
{
    /**
     * Holds the paging position between requests. It is updated only from successful responses
     * that include page info.
     */
    private FPageHolder mPageHolder = new FPageHolder();

    /**
     * Reused by every refresh and load-more until request is called with a new query; null before
     * then.
     */
    private String mSearchText;

    private SMVSearchUserAdapter mAdapter;
    private FRecyclerView view_recycler;
    private FPullToRefreshView view_pull_to_refresh;
    private FAutoEmptyStateLayout view_state_layout;

    public SMVSearchUserView(@NonNull Context context, @Nullable AttributeSet attrs)
    {
        super(context, attrs);
        init();
    }

    /**
     * initView must run before initAdapter so view_recycler exists when the adapter is attached.
     * initListener sets view_pull_to_refresh, which each request's onFinish uses.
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
        view_state_layout = findViewById(R.id.view_state_layout);
        view_state_layout.getEmptyView().setContentView(R.layout.view_state_empty_content);
        // Re-run after every successful load so the empty content appears or disappears with the
        // adapter data.
        view_state_layout.autoEmpty();
    }

    private void initAdapter()
    {
        // The adapter reports follow taps through CallBack and row taps through its callback
        // holder. Both are registered before the adapter is attached to the list.
        mAdapter = new SMVSearchUserAdapter(getActivity());
        mAdapter.setCallBack(new SMVSearchUserAdapter.CallBack()
        {
            @Override
            public void clickFocus(UserModel model, int position)
            {
                clickIvFocus(model, position);
            }
        });
        mAdapter.getCallbackHolder().setOnItemClickCallback(new OnItemClickCallback<UserModel>()
        {
            @Override
            public void onItemClick(UserModel data, View v)
            {
                // Opens the tapped user's home page by user id, started from the hosting activity.
                AppRuntimeWorker.openUserHomeActivity(getActivity(), data.getUser_id());
            }
        });
        view_recycler.setAdapter(mAdapter);
    }

    private void initListener()
    {
        view_pull_to_refresh = findViewById(R.id.view_pull_to_refresh);
        // PULL_BOTH enables both the header gesture (refresh) and the footer gesture (next page).
        view_pull_to_refresh.setMode(PullToRefreshView.Mode.PULL_BOTH);
        view_pull_to_refresh.setOnRefreshCallback(new PullToRefreshView.OnRefreshCallback()
        {
            @Override
            public void onRefreshingFromHeader(PullToRefreshView view)
            {
                requestMergeSearchUser(false);
            }

            @Override
            public void onRefreshingFromFooter(PullToRefreshView view)
            {
                requestMergeSearchUser(true);
            }
        });
    }

    public void request(String searchText)
    {
        mSearchText = searchText;
        requestMergeSearchUser(false);
    }

    private void requestMergeSearchUser(final boolean isLoadMore)
    {
        // The page is requested from mPageHolder according to isLoadMore, and the current
        // mSearchText is sent with it.
        SMVCommonInterface.requestMergeSearchUser(mPageHolder.getPageForRequest(isLoadMore), mSearchText, new AppRequestCallback<SMVSearchUserResponse>()
        {
            @Override
            public void onFinish()
            {
                super.onFinish();
                // Ends the refresh animation when the request finishes, for both header and footer
                // pulls.
                view_pull_to_refresh.stopRefreshing();
            }

            @Override
            public void onSuccess()
            {
                SMVSearchUserResponse info = getActModel();
                // If the response is not ok, the list, paging state and empty view are all left
                // unchanged.
                if (info.isOk())
                {
                    List<UserModel> list = info.getList();
                    PageModel page = getActModel().getPage_info();
                    // A missing page_info skips the paging update but still applies the list.
                    // has_next of 1 means another page can be loaded; any other value means this
                    // was the last.
                    if (page != null)
                    {
                        mPageHolder.onSuccess(isLoadMore)
                                .setHasNextPage(page.getHas_next() == 1)
                                .setHasData(list)
                                .update();
                    }
                    // A footer load appends its users to the existing rows, while a refresh or new
                    // search replaces them.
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

    /**
     * position is the row index captured at click time. The response updates the row where the model is now.
     */
    private void clickIvFocus(final UserModel model, final int position)
    {
        // The request is sent with the user's id. The new state comes from the response's
        // has_focus, not from toggling the local value.
        CommonInterface.requestFollow(model.getUser_id(), 0, new AppRequestCallback<App_followActModel>()
        {
            @Override
            public void onSuccess()
            {
                if (getActModel().isOk())
                {
                    int has_focus = getActModel().getHas_focus();
                    model.setHas_focus(has_focus);
                    // Writes the changed model back at its current index so only that row is refreshed.
                    int index = mAdapter.getDataHolder().getData().indexOf(model);
                    // indexOf compares with equals and returns -1 when the model is no longer in
                    // the list, for example after a refresh replaced the data while the request
                    // was running. In that case only the detached model changes and no row is
                    // redrawn.
                    if (index >= 0)
                    {
                        mAdapter.getDataHolder().updateData(index, model);
                    }
                }
            }
        });
    }
}
