/*
 * A bottom sheet at 55% of the screen height with a paged list of members in the room creator's
 * fan group, plus the group title and member count. A header pull and the constructor's first call
 * reload and replace the list. A footer pull loads the next page and appends it. `mPageHolder`
 * carries paging state across these calls. After each request, `onFinish` switches between the
 * content and empty states by the adapter's item count and stops the refresh indicator.
 */
package com.raltedex.module_fan.dialog;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.raltedex.live.R;
import com.raltedex.live.module.http.common.AppRequestCallback;
import com.raltedex.module_fan.adapter.FanLiveGroupAdapter;
import com.raltedex.module_fan.common.FanInterface;
import com.raltedex.module_fan.model.FansLightModel;
import com.raltedex.module_fan.model.FansMemberResponse;
import com.raltedex.module_live.common.LiveInfo;
import com.sd.lib.dialoger.impl.FDialoger;
import com.sd.lib.holder.page.FPageHolder;
import com.sd.lib.pulltorefresh.FPullToRefreshView;
import com.sd.lib.pulltorefresh.PullToRefreshView;
import com.sd.lib.statelayout.FAutoEmptyStateLayout;
import com.sd.lib.statelayout.FStateLayout;
import com.sd.lib.utils.FViewUtil;
import com.sd.lib.utils.context.FResUtil;
import com.sd.lib.views.FRecyclerView;

import java.util.List;

/**
 * 粉丝团列表
 */
public class FanLiveViewerGroupDialog extends FDialoger implements View.OnClickListener
{
    private View rl_back;
    private TextView tv_title;
    private TextView tv_count;
    private FPullToRefreshView view_pull_to_refresh;
    private FAutoEmptyStateLayout view_state_layout;
    private FRecyclerView view_recycler;
    private FanLiveGroupAdapter mAdapter;

    /**
     * Shared by refresh and load-more. `onSuccess` with `update` records the served page and
     * whether more exist.
     */
    private final FPageHolder mPageHolder = new FPageHolder();

    public FanLiveViewerGroupDialog(Activity activity)
    {
        super(activity);
        setContentView(R.layout.fan_dialog_live_viewer_group);
        setCanceledOnTouchOutside(true);
        setPadding(0, 0, 0, 0);
        final int height = (int) (FResUtil.getScreenHeight() * 0.55f);
        FViewUtil.setHeight(getContentView(), height);
        setGravity(Gravity.BOTTOM);
        initView();
        // The first load is treated as a refresh, so it also fills the title and count.
        requestData(false);
    }

    private void initView()
    {
        rl_back = findViewById(R.id.rl_back);
        tv_title = (TextView) findViewById(R.id.tv_title);
        tv_count = (TextView) findViewById(R.id.tv_count);
        view_pull_to_refresh = (FPullToRefreshView) findViewById(R.id.view_pull_to_refresh);
        view_state_layout = (FAutoEmptyStateLayout) findViewById(R.id.view_state_layout);
        view_recycler = (FRecyclerView) findViewById(R.id.view_recycler);

        rl_back.setBackgroundResource(0);
        rl_back.setOnClickListener(this);
        mAdapter = new FanLiveGroupAdapter();
        view_recycler.setAdapter(mAdapter);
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
    }

    @Override
    public void onClick(View v)
    {
        if (v == rl_back)
        {
            dismiss();
        }
    }

    /**
     * `isLoadMore` selects between appending the next page and replacing everything from the first
     * page.
     */
    protected void requestData(final boolean isLoadMore)
    {
        // The page is computed before the next-page check, but it is only used if the request is
        // actually sent.
        final int page = mPageHolder.getPageForRequest(isLoadMore);
        // With no further page, load-more sends nothing and just stops the footer spinner.
        if (isLoadMore && !mPageHolder.hasNextPage())
        {
            view_pull_to_refresh.stopRefreshing();
            return;
        }
        FanInterface.requestViewerFansList(page, LiveInfo.get(getOwnerActivity()).getCreatorId(), new AppRequestCallback<FansMemberResponse>()
        {
            @Override
            public void onSuccess()
            {
                if (getActModel().isOk())
                {
                    List<FansLightModel> list = getActModel().getFans_info();
                    // Only `has_next == 1` allows another load-more.
                    mPageHolder.onSuccess(isLoadMore).setHasNextPage(getActModel().getHas_next() == 1).setHasData(list).update();
                    // Title and count are read from refresh responses only; appended pages change
                    // just the list.
                    if (isLoadMore)
                    {
                        mAdapter.getDataHolder().addData(list);
                    } else
                    {
                        // The group name with a suffix meaning "'s fan group".
                        tv_title.setText(getActModel().getFans_name() + "的粉丝团");
                        tv_count.setText(getActModel().getFans_count());
                        mAdapter.getDataHolder().setData(list);
                    }
                }
            }

            @Override
            public void onFinish()
            {
                super.onFinish();
                // The choice rests on the adapter's contents rather than this response, so a
                // failed load-more keeps existing rows visible and a failed first load shows the
                // empty state.
                if (mAdapter.getItemCount() > 0)
                {
                    view_state_layout.setShowType(FStateLayout.ShowType.Content);
                } else
                {
                    view_state_layout.setShowType(FStateLayout.ShowType.Empty);
                }
                view_pull_to_refresh.stopRefreshing();
            }
        });
    }
}
