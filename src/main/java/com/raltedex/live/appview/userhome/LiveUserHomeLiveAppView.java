/*
 * Pages a two-column grid of a user's reviewed live rooms, fetched from the user review request.
 * The constructor builds the views, wires pull-to-refresh and the adapter, then asks for the first
 * page. Pulling from the footer asks for the next page. Each successful response updates the page
 * holder and either replaces or extends the adapter's data. Every finished request stops the
 * refresh indicator. Subclasses supply the user id through getUserId, which is read again on every
 * request.
 */
package com.raltedex.live.appview.userhome;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.raltedex.live.R;
import com.raltedex.live.adapter.LiveUserHomeLiveAdapter;
import com.raltedex.live.common.AppRuntimeWorker;
import com.raltedex.live.common.CommonInterface;
import com.raltedex.live.model.App_user_reviewActModel;
import com.raltedex.live.model.ItemApp_user_reviewModel;
import com.raltedex.live.model.LiveRoomModel;
import com.raltedex.live.module.http.common.AppRequestCallback;
import com.sd.lib.adapter.callback.ItemClickCallback;
import com.sd.lib.holder.page.FPageHolder;
import com.sd.lib.pulltorefresh.FPullToRefreshView;
import com.sd.lib.pulltorefresh.PullToRefreshView;
import com.sd.lib.utils.context.FResUtil;
import com.sd.lib.views.FRecyclerView;
import com.sd.libcore.view.FControlView;

import java.util.ArrayList;
import java.util.List;

public abstract class LiveUserHomeLiveAppView extends FControlView
{
    private FRecyclerView view_recycler;
    private FPullToRefreshView view_pull_to_refresh;

    private LiveUserHomeLiveAdapter mAdapter;
    /**
     * Tracks which page to ask for and whether more pages exist. requestData reads it, and only
     * successful responses with status 1 update it.
     */
    private FPageHolder mPageHolder = new FPageHolder();

    /**
     * Called from requestData, including the first request made inside the constructor.
     */
    public abstract String getUserId();

    public LiveUserHomeLiveAppView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        init();
        requestData(false);
    }

    private void init()
    {
        setContentView(R.layout.com_base_view_pull_recycler);
        setBackgroundResource(R.color.res_bg_activity);

        view_recycler = (FRecyclerView) findViewById(R.id.view_recycler);
        view_pull_to_refresh = (FPullToRefreshView) findViewById(R.id.view_pull_to_refresh);

        view_recycler.setGridLayoutManager(RecyclerView.VERTICAL, 2);
        final RecyclerView.ItemDecoration itemDecoration = new RecyclerView.ItemDecoration()
        {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state)
            {
                super.getItemOffsets(outRect, view, parent, state);
                // With 1dp on every side of each item, adjacent items end up 2dp apart and the
                // grid's outer edge gets 1dp.
                final int space = FResUtil.dp2px(1);
                outRect.set(space, space, space, space);
            }
        };
        view_recycler.addItemDecoration(itemDecoration);
        initListener();
        initAdapter();
    }

    private void initListener()
    {
        // Only footer pulls are enabled here, but the header callback below still reloads the
        // first page if a header refresh happens.
        view_pull_to_refresh.setMode(PullToRefreshView.Mode.PULL_FROM_FOOTER);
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

    private void initAdapter()
    {
        mAdapter = new LiveUserHomeLiveAdapter();
        mAdapter.setItemClickCallback(new ItemClickCallback<ItemApp_user_reviewModel>()
        {
            @Override
            public void onItemClick(int position, ItemApp_user_reviewModel item, View view)
            {
                if (item != null)
                {
                    // The room list mirrors every loaded item in the same order, so the clicked
                    // position picks the matching room. For example, clicking the third of ten
                    // items passes all ten rooms with index 2.
                    final List<LiveRoomModel> listRoom = new ArrayList<>();
                    for (ItemApp_user_reviewModel itemData : mAdapter.getDataHolder().getData())
                    {
                        final LiveRoomModel room = new LiveRoomModel();
                        room.setRoom_id(itemData.getId());
                        // Every room gets the same fixed type and entry values; only the id and
                        // image come from the item.
                        room.setLive_type(0);
                        room.setLive_in(3);
                        room.setLive_image(itemData.getLive_image());
                        listRoom.add(room);
                    }

                    AppRuntimeWorker.joinRoom(listRoom, position, getActivity());
                }
            }
        });
        view_recycler.setAdapter(mAdapter);
    }

    /**
     * 请求数据
     *
     * @param isLoadMore
     */
    private void requestData(final boolean isLoadMore)
    {
        // The page number depends on whether this call is a load-more or a reload of the first
        // page.
        final int page = mPageHolder.getPageForRequest(isLoadMore);
        // Fixed sort value for this list; unlike the tab view, this list has no sort switching.
        final int sort = -1;

        CommonInterface.requestUser_review(page, sort, getUserId(), new AppRequestCallback<App_user_reviewActModel>()
        {
            @Override
            public void onFinish()
            {
                super.onFinish();
                // The indicator is stopped here rather than in onSuccess, so it also ends when the
                // status is not 1.
                view_pull_to_refresh.stopRefreshing();
            }

            @Override
            public void onSuccess()
            {
                // A response with any status other than 1 leaves both the page holder and the list
                // untouched.
                if (getActModel().getStatus() == 1)
                {
                    // Records that the page arrived, whether has_next equals 1, and whether the
                    // list holds data, then applies all three with update().
                    mPageHolder.onSuccess(isLoadMore)
                            .setHasNextPage(getActModel().getHas_next() == 1)
                            .setHasData(getActModel().getList())
                            .update();

                    // A load-more appends to the rooms already loaded and a reload replaces them.
                    // For example, page one followed by a footer pull shows page one plus page
                    // two.
                    if (isLoadMore)
                    {
                        mAdapter.getDataHolder().addData(getActModel().getList());
                    } else
                    {
                        mAdapter.getDataHolder().setData(getActModel().getList());
                    }
                }
            }
        });
    }
}
