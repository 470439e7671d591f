/*
 * Shows the current user's live replays as a paged pull-to-refresh list and opens the tapped
 * replay in the room screen. onCreate wires the adapter and refresh callbacks, then loads the
 * first page. requestData fetches a page for the logged-in user id; on an OK response FPageModel
 * records the page and the adapter's rows are replaced or appended. Every request end, success or
 * failure, stops the refresh animation and switches the state layout between content and empty by
 * the adapter's row count.
 */
package com.raltedex.live.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.raltedex.live.R;
import com.raltedex.live.adapter.LiveUserHomeTabLiveAdapter;
import com.raltedex.live.common.AppRuntimeWorker;
import com.raltedex.live.common.CommonInterface;
import com.raltedex.live.model.App_user_reviewActModel;
import com.raltedex.live.model.ItemApp_user_reviewModel;
import com.raltedex.live.model.LiveRoomModel;
import com.raltedex.live.module.common.activity.BaseActivity;
import com.raltedex.live.module.http.common.AppRequestCallback;
import com.raltedex.module_common.dao.UserModelDao;
import com.sd.lib.pulltorefresh.FPullToRefreshView;
import com.sd.lib.pulltorefresh.PullToRefreshView;
import com.sd.lib.statelayout.FAutoStateLayout;
import com.sd.lib.statelayout.FStateLayout;
import com.sd.lib.title.FTitle;
import com.sd.libcore.utils.FPageModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的直播回放列表（user/user_review），点击观看回放
 */
public class LiveUserHomeReplayActivity extends BaseActivity
{
    private LiveUserHomeTabLiveAdapter mAdapter;
    private FPullToRefreshView mPullToRefreshView;
    private FAutoStateLayout mStateLayout;
    /**
     * Paging state shared by every request; updatePageOnSuccess runs only on an OK response, so a
     * failed load-more does not move past the last loaded page.
     */
    private final FPageModel mPageModel = new FPageModel();

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_live_user_home_repaly_h5);
        final ListView list = findViewById(R.id.list);
        mPullToRefreshView = findViewById(R.id.view_pull_to_refresh);
        mStateLayout = findViewById(R.id.view_state_layout);

        mAdapter = new LiveUserHomeTabLiveAdapter(this);
        // A tap converts every loaded replay, not just the tapped one, into a room, so the room
        // screen gets the whole list; position indexes both lists because they are built in the
        // same order.
        mAdapter.setItemClickCallback((position, item, view) ->
        {
            final List<LiveRoomModel> listRoom = new ArrayList<>();
            for (ItemApp_user_reviewModel itemData : mAdapter.getDataHolder().getData())
            {
                final LiveRoomModel room = new LiveRoomModel();
                room.setRoom_id(itemData.getId());
                room.setLive_type(0);
                room.setLive_in(3);
                room.setLive_image(itemData.getLive_image());
                listRoom.add(room);
            }
            AppRuntimeWorker.joinRoom(listRoom, position, this);
        });
        list.setAdapter(mAdapter);
        mPullToRefreshView.setOnRefreshCallback(new PullToRefreshView.OnRefreshCallback()
        {
            @Override
            public void onRefreshingFromHeader(PullToRefreshView view)
            {
                // A header pull reloads from the first page and replaces the rows; a footer pull
                // asks for the next page and appends.
                requestData(false);
            }

            @Override
            public void onRefreshingFromFooter(PullToRefreshView view)
            {
                requestData(true);
            }
        });
        requestData(false);
    }

    @Override
    protected View onCreateTitleView()
    {
        final FTitle title = new FTitle(this);
        title.getItemMiddle().textTop().setText("直播回放");
        return title;
    }

    private void requestData(final boolean isLoadMore)
    {
        // Asks FPageModel for the page number to request, which depends on whether this is a
        // reload or a load-more.
        CommonInterface.requestUser_review(mPageModel.getPageForRequest(isLoadMore), 0, UserModelDao.getUserId(), new AppRequestCallback<App_user_reviewActModel>()
        {
            @Override
            public void onSuccess()
            {
                if (getActModel().isOk())
                {
                    // A has_next of 1 means another page exists; any other value tells the page
                    // model paging has ended.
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
                // Runs after success or failure, so a failed first load with no rows shows the
                // empty view, while a failed load-more keeps the existing rows as content.
                mStateLayout.setShowType(mAdapter.getCount() > 0 ? FStateLayout.ShowType.Content : FStateLayout.ShowType.Empty);
            }
        });
    }
}
