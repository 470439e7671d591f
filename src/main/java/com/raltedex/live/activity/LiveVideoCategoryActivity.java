/*
 * Shows a horizontal strip of room categories above a two-column grid of rooms for the chosen
 * category, with pull-to-refresh from the top. onCreate reads the intent extras, builds the views
 * from the cached init model's category list, wires the listeners, then loads the first data. The
 * selected category, mChosenTab, drives requestData, which calls the video or the party endpoint
 * depending on mLiveType. Both responses replace the grid's data and add or remove a banner
 * header, and their onFinish stops refreshing and switches between the empty and content states.
 * Tapping a different category updates the selection, centers it in the strip and reloads.
 */
package com.raltedex.live.activity;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.raltedex.live.R;
import com.raltedex.live.adapter.LiveTabRecyclerAdapter;
import com.raltedex.live.adapter.VideoCategoryAdapter;
import com.raltedex.live.appview.LiveTabHeaderBannerView;
import com.raltedex.live.common.AppRuntimeWorker;
import com.raltedex.live.common.CommonInterface;
import com.raltedex.live.model.HomeTabTitleModel;
import com.raltedex.live.model.LiveBannerModel;
import com.raltedex.live.model.LiveRoomListModel;
import com.raltedex.live.model.LiveRoomModel;
import com.raltedex.live.module.common.activity.BaseActivity;
import com.raltedex.live.module.http.common.AppRequestCallback;
import com.raltedex.live.view.widget.CenterLayoutManager;
import com.raltedex.module_common.dao.InitActModelDao;
import com.raltedex.module_init.model.InitActModel;
import com.raltedex.module_live.constant.LiveType;
import com.sd.lib.adapter.callback.ItemClickCallback;
import com.sd.lib.pulltorefresh.FPullToRefreshView;
import com.sd.lib.pulltorefresh.PullToRefreshView;
import com.sd.lib.selectmanager.SelectManager;
import com.sd.lib.statelayout.FAutoEmptyStateLayout;
import com.sd.lib.statelayout.FStateLayout;
import com.sd.lib.systemui.statusbar.FStatusBarUtils;
import com.sd.lib.utils.FCollectionUtil;
import com.sd.lib.utils.context.FResUtil;
import com.sd.lib.views.FRecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * 视频 分类
 */
public class LiveVideoCategoryActivity extends BaseActivity implements ItemClickCallback<HomeTabTitleModel> {
    /**
     * 0直播间 1派对间
     */
    public final static String LIVE_TYPE = "live_type";
    /**
     * Extra key for a serializable HomeTabTitleModel to preselect; it is found in the category
     * list with contains and indexOf, so the model's equality decides whether it matches.
     */
    public final static String KEY_TAB_CATEGORY = "tab_category";

    private ImageView mIvBack;
    private FRecyclerView mRvCategory;
    private FRecyclerView mRvList;
    private FAutoEmptyStateLayout view_state_layout;

    private FPullToRefreshView mPullToRefreshView;

    private VideoCategoryAdapter mCategoryAdapter;
    private LiveTabRecyclerAdapter mVideoListAdapter;
    private LiveTabHeaderBannerView mHeaderView;
    /**
     * Last list taken from an ok response; onFinish reads it to choose empty or content, so a
     * later non-ok response keeps showing the earlier rooms.
     */
    private List<LiveRoomModel> mVideoList;
    /**
     * Starts as an empty list so the adapter still gets a list when no init model is cached;
     * otherwise it is replaced by the cached category list.
     */
    private List<HomeTabTitleModel> mCategoryList;
    private CenterLayoutManager mCenterLayoutManager;
    /**
     * Category whose rooms are shown; while null, requestData shows the empty state without
     * sending a request.
     */
    private HomeTabTitleModel mChosenTab;
    /**
     * In initView only PARTY picks the party categories, but in requestData every value other than
     * VIDEO goes to the party endpoint.
     */
    private int mLiveType = LiveType.VIDEO;

    public LiveVideoCategoryActivity() {
        mVideoList = new ArrayList<>();
        mCategoryList = new ArrayList<>();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FStatusBarUtils.setTransparent(this);
        setContentView(R.layout.activity_video_category);
        // Order matters: initView reads mLiveType and mChosenTab, initListener needs the adapters
        // made in initView, and initData sends the first request.
        initIntentData();
        initView();
        initListener();
        initData();
    }

    private void initIntentData() {
        mChosenTab = (HomeTabTitleModel) getIntent().getSerializableExtra(KEY_TAB_CATEGORY);
        mLiveType = getIntent().getIntExtra(LIVE_TYPE, LiveType.VIDEO);
    }

    private void initView() {
        mIvBack = findViewById(R.id.iv_back);
        mRvCategory = findViewById(R.id.rv_video_category);
        view_state_layout = findViewById(R.id.view_state_layout);
        mPullToRefreshView = findViewById(R.id.view_pull_to_refresh);

        mRvList = findViewById(R.id.rv_video_list);

        mCenterLayoutManager = new CenterLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false);
        mRvCategory.setLayoutManager(mCenterLayoutManager);
        mRvList.setGridLayoutManager(RecyclerView.VERTICAL, 2);
        mRvList.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Each cell gets 4dp on all sides, so neighbouring cells end up 8dp apart and the
                // outer edges 4dp.
                int space = FResUtil.dp2px(4);
                outRect.set(space, space, space, space);
            }
        });

        //直播分类
        InitActModel model = InitActModelDao.query();
        // Without a cached model the category strip keeps the empty list from the constructor.
        if (model != null) {
            if (mLiveType == LiveType.PARTY) {
                mCategoryList = model.getParty_classified();
            } else {
                mCategoryList = model.getVideo_classified();
            }
        }


        mCategoryAdapter = new VideoCategoryAdapter(mCategoryList, getActivity());
        SelectManager<HomeTabTitleModel> selectManager = mCategoryAdapter.getSelectManager();
        mRvCategory.setAdapter(mCategoryAdapter);
        // Example: if the extra equals the third category, indexOf gives 2 and index 2 is
        // selected; only this branch hands the list to the select manager with setItems.
        if (mChosenTab != null && mCategoryList != null && mCategoryList.contains(mChosenTab)) {
            int position = mCategoryList.indexOf(mChosenTab);
            selectManager.setItems(mCategoryList);
            selectManager.setSelected(position, true);
        } else {
            // Fallback selects index 0 and takes the first category as mChosenTab through
            // FCollectionUtil.get.
            selectManager.setSelected(0, true);
            mChosenTab = FCollectionUtil.get(mCategoryList, 0);
        }
        // Scrolls the strip so the selected category is centered, whichever branch chose it.
        mCenterLayoutManager.smoothScrollToPosition(mRvCategory, new RecyclerView.State(), selectManager.getSelectedIndex());

        mVideoListAdapter = new LiveTabRecyclerAdapter(getActivity());
        mRvList.setAdapter(mVideoListAdapter);

        //banner
        mHeaderView = new LiveTabHeaderBannerView(getActivity(), null);
        mHeaderView.setBannerItemClickCallback(new ItemClickCallback<LiveBannerModel>() {
            @Override
            public void onItemClick(int position, LiveBannerModel item, View viewClicked) {
                // The banner model builds its own target intent; a null intent means the tap opens
                // nothing.
                Intent intent = item.parseType(getActivity());
                if (intent != null) {
                    getActivity().startActivity(intent);
                }
            }
        });
    }

    private void initListener() {
        mIvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Category taps go to this activity's onItemClick, which switches category and reloads.
        mCategoryAdapter.setItemClickCallback(this);
        // A tapped room opens with the list's other rooms to swipe to, as in the home lists.
        mVideoListAdapter.getCallbackHolder().setItemClickCallback(new ItemClickCallback<LiveRoomModel>() {
            @Override
            public void onItemClick(int position, LiveRoomModel item, View viewClicked) {
                AppRuntimeWorker.joinRoom(mVideoListAdapter.getDataHolder().getData(), position, getActivity());
            }
        });
    }

    private void initData() {
        // Only the header pull is enabled, and the footer callback is empty, so the list loads one
        // response per category with no paging.
        mPullToRefreshView.setMode(PullToRefreshView.Mode.PULL_FROM_HEADER);
        mPullToRefreshView.setOnRefreshCallback(new PullToRefreshView.OnRefreshCallback() {
            @Override
            public void onRefreshingFromFooter(PullToRefreshView view) {

            }

            @Override
            public void onRefreshingFromHeader(PullToRefreshView view) {
                requestData();
            }
        });

        requestData();
    }

    private void requestData() {
        if (mChosenTab == null) {
            // Stops a refresh a pull may have started, since no request will finish it.
            mPullToRefreshView.stopRefreshing();
            view_state_layout.setShowType(FStateLayout.ShowType.Empty);
            return;
        }
        if (mLiveType == LiveType.VIDEO) {
            requestVideoData();
        } else {
            requestPartyData();
        }
    }

    private void requestVideoData() {
        CommonInterface.requestCategoryVideo(mChosenTab.getClassified_id(), new AppRequestCallback<LiveRoomListModel>() {
            @Override
            public void onSuccess() {
                // Only an ok response changes the header and list; otherwise the grid keeps what
                // it showed.
                if (getActModel().isOk()) {
                    List<LiveBannerModel> list = getActModel().getBanner();
                    if (FCollectionUtil.isEmpty(list)) {
                        // Removing the header when the response has no banners keeps an earlier
                        // category's banner from staying on screen.
                        mVideoListAdapter.removeHeaderView(mHeaderView);
                    } else {
                        mHeaderView.bindDataBanner(list);
                        mVideoListAdapter.addHeaderView(mHeaderView);
                    }

                    // The new list replaces the old data rather than being appended.
                    mVideoList = getActModel().getList();
                    mVideoListAdapter.getDataHolder().setData(mVideoList);
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Stops the pull indicator here rather than in onSuccess, so it also stops when
                // the response is not ok.
                mPullToRefreshView.stopRefreshing();

                if (FCollectionUtil.isEmpty(mVideoList)) {
                    view_state_layout.setShowType(FStateLayout.ShowType.Empty);
                } else {
                    view_state_layout.setShowType(FStateLayout.ShowType.Content);
                }
            }
        });
    }

    private void requestPartyData() {
        // Same handling as the video request, sent to the party endpoint with the same category
        // id.
        CommonInterface.requestIndexParty(mChosenTab.getClassified_id(), new AppRequestCallback<LiveRoomListModel>() {
            @Override
            public void onSuccess() {
                if (getActModel().isOk()) {
                    List<LiveBannerModel> list = getActModel().getBanner();
                    if (FCollectionUtil.isEmpty(list)) {
                        mVideoListAdapter.removeHeaderView(mHeaderView);
                    } else {
                        mHeaderView.bindDataBanner(list);
                        mVideoListAdapter.addHeaderView(mHeaderView);
                    }

                    // The list assignment and the adapter update are done while holding the
                    // activity's monitor.
                    synchronized (getActivity()) {
                        mVideoList = getActModel().getList();
                        mVideoListAdapter.getDataHolder().setData(mVideoList);
                    }
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                mPullToRefreshView.stopRefreshing();

                // Empty or content is decided from mVideoList, which may still hold the previous
                // category's rooms if this response was not ok.
                if (FCollectionUtil.isEmpty(mVideoList)) {
                    view_state_layout.setShowType(FStateLayout.ShowType.Empty);
                } else {
                    view_state_layout.setShowType(FStateLayout.ShowType.Content);
                }
            }
        });
    }

    @Override
    public void onItemClick(int position, HomeTabTitleModel item, View viewClicked) {
        SelectManager<HomeTabTitleModel> selectManager = mCategoryAdapter.getSelectManager();
        // Tapping the category already selected does nothing, so it sends no duplicate request.
        if (selectManager.getSelectedIndex() == position) {
            return;
        }
        // mChosenTab must be set before requestData, which reads its classified id.
        mChosenTab = item;
        selectManager.setSelected(position, true);
        mCenterLayoutManager.smoothScrollToPosition(mRvCategory, new RecyclerView.State(), position);
        requestData();
    }
}
