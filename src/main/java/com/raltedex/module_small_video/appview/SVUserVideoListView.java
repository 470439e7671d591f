/*
 * Shows a grid of videos with pull-from-footer loading and leaves the fetching to subclasses. The
 * constructor inflates the layout, sets up the grid and adapter, and immediately calls
 * requestData(false). A subclass's request callback then hands the response to fillData, which
 * replaces or appends adapter data and records page and hasNext. loadMoreViewer only requests when
 * hasNext is 1, and every resume of the activity reloads the first page. Tapping an item opens the
 * player activity with a copy of the current list and the tapped position.
 */
package com.raltedex.module_small_video.appview;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.raltedex.live.R;
import com.raltedex.module_small_video.activity.SMVVideoPlayActivity;
import com.raltedex.module_small_video.adapter.SMVUserVideo2Adapter;
import com.raltedex.module_small_video.model.SMVideoInfoDetailModel;
import com.raltedex.module_small_video.model.SMVideoInfoModel;
import com.sd.lib.adapter.callback.ItemClickCallback;
import com.sd.lib.pulltorefresh.FPullToRefreshView;
import com.sd.lib.pulltorefresh.PullToRefreshView;
import com.sd.lib.pulltorefresh.pullcondition.SimpleViewPullCondition;
import com.sd.lib.utils.context.FResUtil;
import com.sd.lib.utils.context.FToast;
import com.sd.lib.views.FRecyclerView;
import com.sd.libcore.view.FControlView;

import java.util.ArrayList;
import java.util.List;

/**
 * 用户视频列表
 */
public abstract class SVUserVideoListView extends FControlView {

    private FRecyclerView mListView; // recyclerView
    private FPullToRefreshView mPullToRefreshView; // 下拉刷新
    private SMVUserVideo2Adapter mAdapter;
    private TextView tv_black;
    /**
     * One-based: the last page loaded. It is reset to 1 on a header refresh and incremented when a
     * load-more page arrives.
     */
    protected int page = 1; // 当前页码
    /**
     * 1 means the server reported another page; any other value makes a footer pull show a
     * no-more-data toast instead of requesting.
     */
    protected int hasNext = 1;
    /**
     * Column count of the grid; the three-argument constructor sets it before init so that
     * initListView uses it.
     */
    protected int spanCount = 2;

    public SVUserVideoListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public SVUserVideoListView(Context context, AttributeSet attrs, int spanCount) {
        super(context, attrs);
        this.spanCount = spanCount;
        // init must run after spanCount is assigned, because initListView reads it.
        init();
    }

    protected void init() {
        setContentView(R.layout.sv_view_user_video);

        mListView = (FRecyclerView) findViewById(R.id.rv_content);
        mPullToRefreshView = (FPullToRefreshView) findViewById(R.id.view_pull_to_refresh);
        tv_black = (TextView) findViewById(R.id.tv_black);

        initListView();
        // This runs inside the constructor, before any subclass constructor body, so a subclass's
        // requestData can only rely on state that exists at that point.
        requestData(false);

        mPullToRefreshView.setMode(PullToRefreshView.Mode.PULL_FROM_FOOTER);
        mPullToRefreshView.setOnRefreshCallback(new PullToRefreshView.OnRefreshCallback() {
            @Override
            public void onRefreshingFromHeader(PullToRefreshView view) {
                // Resetting to page 1 makes requestData(false) fetch the first page, whose result
                // replaces the list.
                page = 1;
                requestData(false);
            }

            @Override
            public void onRefreshingFromFooter(PullToRefreshView view) {
                loadMoreViewer();
            }
        });

        // 设置滚动关联的视图
        mListView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Scrolls a mask image in the host activity by the same vertical amount as the
                // list so the two move together; if the activity has no such view, nothing
                // happens.
                ImageView ivContentMask = getActivity().findViewById(R.id.iv_content_mask);
                if (ivContentMask == null) {
                    return;
                }
                ivContentMask.scrollBy(0, dy);
            }
        });
    }

    private void initListView() {
        mListView.setGridLayoutManager(RecyclerView.VERTICAL, spanCount);
        mListView.addItemDecoration(new RecyclerView.ItemDecoration() {

            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Each item gets 1dp on every side, so neighbouring items end up 2dp apart.
                int space = FResUtil.dp2px(1);
                outRect.set(space, space, space, space);
            }
        });

        setAdapter();
    }

    private void setAdapter() {
        mAdapter = new SMVUserVideo2Adapter(getActivity());
        mAdapter.setItemClickCallback(new ItemClickCallback<SMVideoInfoModel>() {
            @Override
            public void onItemClick(int position, SMVideoInfoModel itemData, View view) {
                List<SMVideoInfoModel> listModel = mAdapter.getDataHolder().getData();
                // The player receives this copy, so later changes to the adapter data do not alter
                // the list it was given.
                ArrayList<SMVideoInfoModel> listModel1 = new ArrayList<>(listModel);
                SMVVideoPlayActivity.start(getActivity(), position, listModel1);
            }
        });

        mListView.setAdapter(mAdapter);
        // The pull condition is built from provideScrollingView and decides when a pull may start.
        mPullToRefreshView.setPullCondition(new SimpleViewPullCondition(provideScrollingView()));
    }

    /**
     * Called on a footer pull; with no further page the refreshing state is stopped right away,
     * since no request will end it.
     */
    private void loadMoreViewer() {
        if (hasNext == 1) {
            requestData(true);
        } else {
            FToast.show("没有更多数据了");
            onRefreshComplete();
        }
    }

    public void setHasBlack(int hasBlack, String blackStr) {
        tv_black.setText(blackStr);
        // A value of 1 shows the message and disables pulling; any other value hides it and
        // restores footer loading.
        if (hasBlack == 1) {
            tv_black.setVisibility(VISIBLE);
            mPullToRefreshView.setMode(PullToRefreshView.Mode.PULL_DISABLE);
        } else {
            tv_black.setVisibility(GONE);
            mPullToRefreshView.setMode(PullToRefreshView.Mode.PULL_FROM_FOOTER);
        }
    }

    /**
     * 因为涉及到是加载还是下拉刷新，此方法为辅助方法，在requestData方法中使用
     */
    protected void fillData(boolean isLoadMore, List<SMVideoInfoModel> list, int hasNext) {
        // Example: with page 1, a load-more response makes page 2 and appends the items, while a
        // fresh load replaces the items and leaves page unchanged, so callers reset page
        // beforehand.
        if (isLoadMore) {
            page++;
            appendData(list);
        } else {
            updateData(list);
        }
        // The response's flag decides what the next footer pull does.
        this.hasNext = hasNext;
    }

    /**
     * 加载数据方法,每次子view需实现
     */
    protected abstract void requestData(boolean isLoadMore);

    protected void appendData(List<SMVideoInfoModel> datas) {
        if (mAdapter != null)
            mAdapter.getDataHolder().addData(datas);
    }

    protected void updateData(List<SMVideoInfoModel> datas) {
        if (mAdapter != null)
            mAdapter.getDataHolder().setData(datas);
    }

    protected void onRefreshComplete() {
        if (mListView != null) {
            mPullToRefreshView.stopRefreshing();
        }
    }

    protected void updateVideoPlayCount(String weiboId, String playCount) {
        // Scans the items in order, skipping null items and items without info, and updates only
        // the first item whose info id equals weiboId, then notifies the adapter through
        // updateData; weiboId must be non-null because equals is called on it.
        if (mAdapter == null || mAdapter.getItemCount() == 0) {
            return;
        }
        int totalCount = mAdapter.getItemCount();
        for (int i = 0; i < totalCount; i++) {
            SMVideoInfoModel item = mAdapter.getDataHolder().get(i);
            if (item == null) {
                continue;
            }
            SMVideoInfoDetailModel infoModel = item.getInfo();
            if (infoModel == null) {
                continue;
            }

            if (weiboId.equals(infoModel.getWeibo_id())) {
                infoModel.setVideo_count(playCount);
                mAdapter.getDataHolder().updateData(i, item);
                return;
            }
        }

    }

    /**
     * Does nothing when no item matches.
     */
    protected void removeVideo(String weiboId) {
        int index = getVideoIndex(weiboId);
        if (index == -1) {
            return;
        }
        mAdapter.getDataHolder().removeData(index);
    }

    /**
     * Returns the position of the first item whose info id equals weiboId, or -1 when the adapter
     * is missing, is empty or has no match.
     */
    private int getVideoIndex(String weiboId) {
        int index = -1;
        if (mAdapter == null || mAdapter.getItemCount() == 0) {
            return index;
        }
        int totalCount = mAdapter.getItemCount();
        for (int i = 0; i < totalCount; i++) {
            SMVideoInfoModel item = mAdapter.getDataHolder().get(i);
            if (item != null && item.getInfo() != null && weiboId.equals(item.getInfo().getWeibo_id())) {
                index = i;
                break;
            }
        }
        return index;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        // Every resume discards the loaded pages and fetches the first page again.
        page = 1;
        requestData(false);
    }

    /**
     * 提供用于判断能否上拉加载的滚动视图
     *
     * @return 滚动视图
     */
    protected View provideScrollingView() {
        return null;
    }
}
