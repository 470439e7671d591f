/*
 * Shows live rooms in a grid that can be pulled down to refresh or pulled up to load more, with
 * optional header rows for categories, recommended rooms and banners. The constructor inflates the
 * layout, and initialize() wires the list and headers, then starts a header refresh. Subclasses
 * turn the refresh callbacks into requests and feed results to bindData() followed by
 * notifyRequestFinish(). LiveRoomListRefreshBusiness gets visibility and activity events from this
 * view and calls back into onRefreshAll() and onRefreshCurrentVisible(). The latter asks again
 * only for the visible room ids and patches the list in place. Incoming live-stopped IM messages
 * remove the closed room from the recommend header and from the list.
 */
package com.raltedex.module_main.appview;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.raltedex.live.R;
import com.raltedex.live.activity.LiveVideoCategoryActivity;
import com.raltedex.live.adapter.LiveTabRecyclerAdapter;
import com.raltedex.live.appview.LiveTabHeaderBannerView;
import com.raltedex.live.appview.LiveTabHeaderCategoryView;
import com.raltedex.live.appview.LiveTabHeaderRecommendView;
import com.raltedex.live.common.AppRuntimeWorker;
import com.raltedex.live.common.CommonInterface;
import com.raltedex.live.databinding.ViewLiveTabParentBinding;
import com.raltedex.live.event.EReSelectTabLiveBottom;
import com.raltedex.live.model.BigClassifyModel;
import com.raltedex.live.model.HomeTabTitleModel;
import com.raltedex.live.model.LiveBannerModel;
import com.raltedex.live.model.LiveRoomListModel;
import com.raltedex.live.model.LiveRoomModel;
import com.raltedex.live.model.custommsg.CustomMsgLiveStopped;
import com.raltedex.live.module.http.common.AppRequestCallback;
import com.raltedex.live.module.im.constant.CustomMsgType;
import com.raltedex.module_main.business.LiveRoomListRefreshBusiness;
import com.raltedex.module_main.room.RoomVideoPreviewManager;
import com.sd.lib.adapter.callback.ItemClickCallback;
import com.sd.lib.adapter.callback.OnItemClickCallback;
import com.sd.lib.eventbus.FEventObserver;
import com.sd.lib.http.RequestHandler;
import com.sd.lib.im.FIMManager;
import com.sd.lib.im.callback.FIMMsgCallback;
import com.sd.lib.im.msg.FIMMsg;
import com.sd.lib.pulltorefresh.PullToRefreshView;
import com.sd.lib.statelayout.FStateLayout;
import com.sd.lib.utils.FCollectionUtil;
import com.sd.lib.utils.FViewUtil;
import com.sd.lib.utils.context.FResUtil;
import com.sd.lib.vlevel.FVisibleLevelItem;
import com.sd.libcore.utils.LogUtil;
import com.sd.libcore.view.FControlView;

import java.util.ArrayList;
import java.util.List;

/**
 * 下拉刷新父类
 */
public abstract class LiveTabParentView extends FControlView
        implements LiveRoomListRefreshBusiness.RefreshCallback,
        PullToRefreshView.OnRefreshCallback,
        FVisibleLevelItem.VisibilityCallback
{
    /**
     * With RENOVATE_SINGLE, bindData replaces the list on page 1 and merges later pages, and only
     * this mode moves mPage; RENOVATE_MULTIPLE always replaces the whole list and keeps the saved
     * scroll position within the new size.
     */
    protected static final int RENOVATE_SINGLE = 0; // 普通刷新
    protected static final int RENOVATE_MULTIPLE = 1; // 全部刷新

    /**
     * Set only by bindData in single mode when the bound page brought rooms; footer loading asks
     * for getPage() + 1.
     */
    private int mPage = 1; // 当前页数

    protected LiveTabRecyclerAdapter mAdapter;
    protected ViewLiveTabParentBinding mBinding;

    /**
     * Stays null until the first successful bindData; notifyRequestFinish shows the empty state
     * while it is null.
     */
    private LiveRoomListModel mLiveModel; //保存请求到的数据
    private RecyclerView.ItemDecoration mItemDecoration;
    /**
     * Position of the first visible item, saved each time scrolling stops; -1 until the first
     * stop, and clamped after a full refresh.
     */
    private int mFirstPosition = -1;

    private LiveTabHeaderRecommendView mHeaderRecommendView;
    private LiveTabHeaderCategoryView mHeaderCategoryView;
    private LiveTabHeaderBannerView mHeaderBannerView;

    //用于后台回来时去刷新房间列表
    private LiveRoomListRefreshBusiness mRefreshBusiness;

    /**
     * 获取直播间类型
     *
     * @return
     */
    protected abstract int getCategoryType();

    /**
     * 获取房间列表刷新类型
     *
     * @param hasRecommend 当前数据是否包含推荐房间
     * @return
     */
    protected abstract int getListType(boolean hasRecommend);

    /**
     * 是否显示距离
     *
     * @return
     */
    protected boolean isDisplayDistance()
    {
        // Read only once, when the adapter is created lazily.
        return false;
    }

    /**
     * 返回grideLayoutManager的列数
     *
     * @return
     */
    protected abstract int getSpanCount();

    /**
     * 预览的tag
     *
     * @return
     */
    protected abstract String getPreviewTag();

    public int getPage()
    {
        return mPage;
    }

    public LiveTabParentView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        setContentView(R.layout.view_live_tab_parent);
        // Runs inside the super constructor chain, so subclass overrides such as getSpanCount()
        // and getPreviewTag() execute before subclass instance fields are initialized and must not
        // depend on them.
        initialize();
    }

    private void initialize()
    {
        mBinding = ViewLiveTabParentBinding.bind(getContentView());
        int spanCount = getSpanCount();
        // A single column gets 5dp of side padding and multi-column grids get 9dp; the item
        // decoration adds 4dp around every cell on top of this.
        if (spanCount == 1)
        {
            FViewUtil.setPaddingRight(mBinding.rvContent, FResUtil.dp2px(5));
            FViewUtil.setPaddingLeft(mBinding.rvContent, FResUtil.dp2px(5));
        } else
        {
            FViewUtil.setPaddingRight(mBinding.rvContent, FResUtil.dp2px(9));
            FViewUtil.setPaddingLeft(mBinding.rvContent, FResUtil.dp2px(9));
        }

        mBinding.rvContent.setGridLayoutManager(RecyclerView.VERTICAL, spanCount);
        mBinding.rvContent.addItemDecoration(getItemDecoration());
        mBinding.rvContent.addOnScrollListener(new RecyclerView.OnScrollListener()
        {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState)
            {
                super.onScrollStateChanged(recyclerView, newState);
                // Each time scrolling settles, the preview manager looks again for a room to
                // preview.
                if (newState == RecyclerView.SCROLL_STATE_IDLE)
                {
                    RoomVideoPreviewManager.getInstance().findPreview();
                }
            }
        });

        // 上拉加载 下拉刷新
        mBinding.viewPullToRefresh.setMode(PullToRefreshView.Mode.PULL_BOTH);
        // Both directions come back to this view; the base handlers are empty, so a subclass must
        // override them to issue requests.
        mBinding.viewPullToRefresh.setOnRefreshCallback(this);

        //推荐
        mHeaderRecommendView = new LiveTabHeaderRecommendView(getActivity(), null);
        mHeaderRecommendView.setPreviewTag(getPreviewTag());
        mHeaderRecommendView.setCategoryItemClickListener(new LiveTabHeaderRecommendView.OnCategoryItemClickListener()
        {
            @Override
            public boolean onCategoryItemClick(HomeTabTitleModel model)
            {
                // Opens the category screen with the tapped tab model and this view's category
                // type, and returns true.
                Activity activity = getActivity();
                Intent intent = new Intent(activity, LiveVideoCategoryActivity.class);
                intent.putExtra("tab_category", model);
                intent.putExtra("live_type", getCategoryType());
                activity.startActivity(intent);
                return true;
            }

            @Override
            public void onClickRecommendRoom(LiveRoomModel item, int index, List<LiveRoomModel> roomModelList)
            {
                // Recommend rooms come first and the main list after them, so the index from the
                // recommend row is still correct in the combined list.
                List<LiveRoomModel> roomList = new ArrayList<>();
                roomList.addAll(roomModelList);
                roomList.addAll(getAdapter().getDataHolder().getData());
                AppRuntimeWorker.joinRoom(roomList, index, getActivity());
            }
        });

        // 类目
        mHeaderCategoryView = new LiveTabHeaderCategoryView(getActivity(), null);

        //banner
        mHeaderBannerView = new LiveTabHeaderBannerView(getActivity(), null);
        mHeaderBannerView.setBannerItemClickCallback(new ItemClickCallback<LiveBannerModel>()
        {
            @Override
            public void onItemClick(int position, LiveBannerModel item, View v)
            {
                // parseType can return null, and then the banner tap does nothing.
                Intent intent = item.parseType(getActivity());
                if (intent != null)
                {
                    getActivity().startActivity(intent);
                }
            }
        });

        mBinding.rvContent.setAdapter(getAdapter());
        mBinding.rvContent.addOnScrollListener(new RecyclerView.OnScrollListener()
        {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy)
            {
                super.onScrolled(recyclerView, dx, dy);
            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState)
            {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE)
                {
                    // If no item is fully visible, for example a tall header, it falls back to the
                    // first item that is partly visible.
                    mFirstPosition = mBinding.rvContent.getGridLayoutManager().findFirstCompletelyVisibleItemPosition();
                    if (mFirstPosition == -1)
                    {
                        mFirstPosition = mBinding.rvContent.getGridLayoutManager().findFirstVisibleItemPosition();
                    }
                }
            }
        });

        // The business is initialized first, so that the page-1 request the subclass makes from
        // the header refresh can record its time in it.
        getRefreshBusiness().init();
        mBinding.viewPullToRefresh.startRefreshingFromHeader();
    }

    /**
     * Created lazily with this view as its callback; getter calls from the constructor, lifecycle
     * or IM paths all share one instance.
     */
    protected LiveRoomListRefreshBusiness getRefreshBusiness()
    {
        if (mRefreshBusiness == null)
        {
            mRefreshBusiness = new LiveRoomListRefreshBusiness();
            mRefreshBusiness.setCallback(this);
        }
        return mRefreshBusiness;
    }

    protected void addHeadView(View view, int index)
    {
        getAdapter().addHeaderView(view,index);
    }

    public void scrollToTop()
    {
        mBinding.rvContent.smoothScrollToPosition(0);
    }

    /**
     * Empty here; subclasses request page 1.
     */
    @Override
    public void onRefreshingFromHeader(PullToRefreshView view)
    {

    }

    /**
     * Empty here; subclasses request the next page.
     */
    @Override
    public void onRefreshingFromFooter(PullToRefreshView view)
    {

    }

    @Override
    public void onRefreshAll()
    {
        // The base only asks the preview manager to check previews for this tag; subclasses also
        // reload the data.
        RoomVideoPreviewManager.getInstance().checkPreview(getPreviewTag());
    }

    @Override
    public void onLevelItemVisibilityChanged(boolean isVisible, FVisibleLevelItem item)
    {
        getRefreshBusiness().log(getClass().getSimpleName() + " visible: " + isVisible);
        getRefreshBusiness().setIsVisible(isVisible);
        // Refresh tasks run while the view is visible and are paused while it is hidden.
        getRefreshBusiness().notifyRefreshTask(isVisible);
    }

    @Override
    public void onActivityResumed(Activity activity)
    {
        // Coming back to the foreground lets refresh tasks run again.
        getRefreshBusiness().notifyRefreshTask(true);
    }

    @Override
    public void onActivityStopped(Activity activity)
    {
        // Tasks are paused while the activity is stopped.
        getRefreshBusiness().notifyRefreshTask(false);
    }

    /**
     * The visible-refresh request still in flight, or null if there is none; it is cleared on
     * success and when it is cancelled.
     */
    private RequestHandler mRequestCurrentHandler;

    @Override
    public void onRefreshCurrentVisible()
    {
        // Only one visible refresh runs at a time, so an older response cannot overwrite a newer
        // one.
        cancelRefreshCurrentRequest();
        int firstPosition;
        int lastPosition;

        GridLayoutManager gridLayoutManager = mBinding.rvContent.getGridLayoutManager();
        try
        {
            // 获取可见的房间
            firstPosition = gridLayoutManager.findFirstVisibleItemPosition();
            lastPosition = gridLayoutManager.findLastVisibleItemPosition();
        } catch (Exception e)
        {
            e.printStackTrace();
            // If the layout manager cannot report positions, this round is skipped without a
            // request.
            return;
        }

        List<Integer> requestRoomIdList = new ArrayList<>();   //存放当前可见的房间id
        boolean hasRecommend = false;  //用于判断当前可见是否包含推荐房间
        // Goes over every visible adapter position; header rows give no ids of their own.
        for (int position = firstPosition; position <= lastPosition; position++)
        {
            boolean isHead = getAdapter().isHeader(position);
            if (isHead)
            {
                // Recommend ids are collected only when the header at adapter position 1 is
                // visible.
                if (position == 1)
                {
                    LiveTabHeaderRecommendView headRecyclerView = mHeaderRecommendView;
                    if (headRecyclerView != null)
                    {
                        requestRoomIdList.addAll(headRecyclerView.getVisibleRoomIdList());  //再加上推荐栏的可见房间id
                        if (!FCollectionUtil.isEmpty(requestRoomIdList))
                        {
                            // Header rows come before room rows, so at this point the list holds
                            // only recommend ids, and a non-empty list means the recommend row
                            // took part.
                            hasRecommend = true;
                        }
                    }
                }
            } else
            {
                LiveRoomModel model = getAdapter().getData(position);
                if (model != null)
                {
                    requestRoomIdList.add(model.getRoom_id());
                }
            }
        }
        // Nothing visible to refresh, so no request is sent.
        if (FCollectionUtil.isEmpty(requestRoomIdList))
        {
            return;
        }

        mRequestCurrentHandler = CommonInterface.requestRefreshVideo(requestRoomIdList,
                getListType(hasRecommend),
                new AppRequestCallback<LiveRoomListModel>()
                {
                    @Override
                    public void onSuccess()
                    {
                        mRequestCurrentHandler = null;
                        // A response that is not ok is dropped, and the refresh time is not
                        // updated.
                        if (!getActModel().isOk())
                        {
                            return;
                        }

                        // The business uses this timestamp for its next scheduling decision.
                        getRefreshBusiness().setRequestCurrentTime(System.currentTimeMillis());

                        // 刷新推荐的
                        if (mHeaderRecommendView != null)
                        {
                            mHeaderRecommendView.updateData(getActModel().getRecommend());
                        }

                        List<LiveRoomModel> modelList = getActModel().getList();
                        if (modelList == null)
                        {
                            return;
                        }
                        // 刷新可见的
                        List<LiveRoomModel> liveRoomModels = getAdapter().getDataHolder().getData();
                        // A room reporting live_in == 0 is removed; any other room replaces the
                        // equal entry at the same index. Rooms no longer in the list are ignored,
                        // and the adapter is told to redraw once after the loop.
                        for (LiveRoomModel roomModel : modelList)
                        {
                            if (roomModel.getLive_in() == 0)
                            {
                                liveRoomModels.remove(roomModel);
                            } else
                            {
                                int index = liveRoomModels.indexOf(roomModel);
                                if (index == -1)
                                {
                                    continue;
                                }
                                liveRoomModels.remove(index);
                                liveRoomModels.add(index, roomModel);
                            }
                        }
                        getAdapter().notifyDataSetChanged();
                    }
                });
    }


    /**
     * On page 1 this rebuilds the headers and replaces the list; later single-mode pages merge
     * into the list. It also records the full-refresh time and, in single mode, the page number.
     */
    protected void bindData(final LiveRoomListModel model, int page, int renovateType)
    {
        mLiveModel = model;
        getRefreshBusiness().setRequestAllTime(System.currentTimeMillis());
        if (page == 1)
        {
            {
                // Hook for subclasses, run before the headers are updated from the new data.
                createHeadView();
            }
            List<BigClassifyModel> bigClassify = model.getBig_classify();  //一级分类
            if (FCollectionUtil.isEmpty(bigClassify))
            {
                getAdapter().removeHeaderView(mHeaderCategoryView);
            } else
            {
                mHeaderCategoryView.setData(bigClassify);
                getAdapter().addHeaderView(mHeaderCategoryView);
            }

            List<LiveRoomModel> recommendRooms = model.getRecommend();  //推荐房间
            List<HomeTabTitleModel> categoryList = model.getVideo_classified();  //二级分类
            // The recommend header stays if either the recommended rooms or the second-level
            // categories have entries.
            if (FCollectionUtil.isEmpty(recommendRooms) && FCollectionUtil.isEmpty(categoryList))
            {
                getAdapter().removeHeaderView(mHeaderRecommendView);
            } else
            {
                mHeaderRecommendView.setData(model.getRecommend(), model.getVideo_classified());
                getAdapter().addHeaderView(mHeaderRecommendView);
            }

            List<LiveBannerModel> bannerList = model.getBanner();  //广告
            if (FCollectionUtil.isEmpty(bannerList))
            {
                getAdapter().removeHeaderView(mHeaderBannerView);
            } else
            {
                mHeaderBannerView.setData(bannerList);
                getAdapter().addHeaderView(mHeaderBannerView);
            }
        }

        List<LiveRoomModel> roomList = model.getList();
        // size stays 0 when the list is null or empty.
        int size = 0;
        if (!FCollectionUtil.isEmpty(roomList))
        {
            size = roomList.size();
        }
        // A full replace. After a full refresh, a list shorter than the saved position scrolls to
        // its last item: with mFirstPosition 12 and 10 rooms it goes to 9, and with 0 rooms it
        // goes to 0 instead of -1.
        if (page == 1 || renovateType == RENOVATE_MULTIPLE)
        {
            getAdapter().getDataHolder().setData(roomList);
            if (renovateType == RENOVATE_MULTIPLE && size <= mFirstPosition)
            {
                mFirstPosition = size - 1;
                if (mFirstPosition < 0)
                {
                    mFirstPosition = 0;
                }
                mBinding.rvContent.scrollToPosition(mFirstPosition);
            }

        } else
        {
            List<LiveRoomModel> listModel = getAdapter().getDataHolder().getData();
            if (roomList == null)
            {
                roomList = new ArrayList<>();
            }
            // Walks backward so that remove(i) does not shift entries not yet visited. A room
            // already shown replaces its old entry in place and is dropped from the append: with
            // [A, B] and an incoming page [B', C], the list becomes [A, B'] and then [A, B', C].
            for (int i = roomList.size() - 1; i >= 0; i--)
            {
                LiveRoomModel liveRoomModel = roomList.get(i);
                int index = listModel.indexOf(liveRoomModel);
                if (index != -1)
                {
                    listModel.remove(index);
                    listModel.add(index, liveRoomModel);
                    roomList.remove(i);
                }
            }

            getAdapter().getDataHolder().addData(roomList);
            getAdapter().notifyDataSetChanged();
        }
        // After a merge, roomList holds only new rooms, so a page made up entirely of duplicates
        // does not advance mPage and the next footer load asks for the same page number again.
        if (!FCollectionUtil.isEmpty(roomList) && renovateType == RENOVATE_SINGLE)
        {
            mPage = page;
        }
    }


    /**
     * Empty by default; bindData calls it once per page-1 bind.
     */
    protected void createHeadView()
    {
        /**
         * 创建headview放在这里
         */
    }


    /**
     * Stops the spinner. The empty state shows when there is no model yet, or when the list, the
     * recommended rooms and the second-level categories are all empty; banners and first-level
     * categories alone do not count as content.
     */
    protected void notifyRequestFinish()
    {
        mBinding.viewPullToRefresh.stopRefreshing();
        if (mLiveModel == null)
        {
            mBinding.viewStateLayout.setShowType(FStateLayout.ShowType.Empty);
        } else
        {
            boolean isEmptyList = FCollectionUtil.isEmpty(getAdapter().getDataHolder().getData());
            boolean isEmptyRecommend = FCollectionUtil.isEmpty(mLiveModel.getRecommend());
            boolean isEmptyTab = FCollectionUtil.isEmpty(mLiveModel.getVideo_classified());
            if (isEmptyList && isEmptyRecommend && isEmptyTab)
            {
                mBinding.viewStateLayout.setShowType(FStateLayout.ShowType.Empty);
            } else
            {
                mBinding.viewStateLayout.setShowType(FStateLayout.ShowType.Content);
            }
        }
    }

    private void cancelRefreshCurrentRequest()
    {
        if (mRequestCurrentHandler == null)
        {
            return;
        }
        mRequestCurrentHandler.cancel();
        mRequestCurrentHandler = null;
    }


    /**
     * One decoration instance is created lazily and shared; it puts 4dp on every side of each
     * cell.
     */
    public RecyclerView.ItemDecoration getItemDecoration()
    {
        if (mItemDecoration == null)
        {
            mItemDecoration = new RecyclerView.ItemDecoration()
            {
                @Override
                public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state)
                {
                    super.getItemOffsets(outRect, view, parent, state);
                    int space = FResUtil.dp2px(4);
                    outRect.set(space, space, space, space);

                }
            };
        }
        return mItemDecoration;
    }


    /**
     * Created on first use; the distance flag and preview tag are read only at that moment.
     */
    protected LiveTabRecyclerAdapter getAdapter()
    {
        if (mAdapter == null)
        {
            mAdapter = new LiveTabRecyclerAdapter(getActivity());
            mAdapter.setShowDistance(isDisplayDistance());
            mAdapter.setPreviewTag(getPreviewTag());
            mAdapter.getCallbackHolder().setOnItemClickCallback(new OnItemClickCallback<LiveRoomModel>()
            {
                @Override
                public void onItemClick(LiveRoomModel item, View view)
                {
                    // The list handed to joinRoom is the recommend rooms followed by all list
                    // rooms, and the index is moved by the recommend count: with 3 recommended
                    // rooms, a tap on list item 2 joins at index 5.
                    List<LiveRoomModel> dataList = new ArrayList<>();
                    List<LiveRoomModel> dataAll = getAdapter().getDataHolder().getData();
                    int index = dataAll.indexOf(item);

                    LiveTabHeaderRecommendView headRecyclerView = mHeaderRecommendView;
                    if (headRecyclerView != null)
                    {
                        List<LiveRoomModel> recommendd = headRecyclerView.getData();
                        if (!FCollectionUtil.isEmpty(recommendd))
                        {
                            if (!FCollectionUtil.isEmpty(recommendd))
                            {
                                dataList.addAll(recommendd);
                                index = index + recommendd.size();
                            }
                        }
                    }
                    dataList.addAll(dataAll);
                    AppRuntimeWorker.joinRoom(dataList, index, getActivity());

                }
            });
        }
        return mAdapter;
    }

    ///////////////////////下面是收到关闭房间消息的处理代码//////////////////////

    @Override
    protected void onAttachedToWindow()
    {
        super.onAttachedToWindow();
        // Listening for IM messages only while attached; detaching removes the callback again.
        FIMManager.getInstance().addMsgCallback(mMsgCallback);
    }

    @Override
    protected void onDetachedFromWindow()
    {
        super.onDetachedFromWindow();
        if (mMsgCallback != null)
        {
            FIMManager.getInstance().removeMsgCallback(mMsgCallback);
        }
        // The refresh business is torn down on detach as well.
        getRefreshBusiness().onDestroy();
    }

    /**
     * Reacts only to live-stopped messages, and only through their room id.
     */
    private FIMMsgCallback mMsgCallback = new FIMMsgCallback()
    {
        @Override
        public void onReceiveMsg(FIMMsg msg)
        {
            // 18：直播结束消息
            if (msg.getDataType() == CustomMsgType.MSG_LIVE_STOPPED)
            {
                // A live-stopped message is expected to carry CustomMsgLiveStopped data; null data
                // is skipped.
                CustomMsgLiveStopped data = (CustomMsgLiveStopped) msg.getData();
                if (data != null)
                {
                    int room_id = data.getRoom_id();
                    onRoomClosed(room_id);
                }
            }
        }

        @Override
        public boolean ignoreMsg(FIMMsg fimMsg)
        {
            // Returning false means no message is filtered out before onReceiveMsg.
            return false;
        }
    };

    // 底部直播tab重新选中时回到顶部
    private FEventObserver<EReSelectTabLiveBottom> mEReSelectTabLiveBottomFEventObserver = new FEventObserver<EReSelectTabLiveBottom>()
    {
        @Override
        public void onEvent(EReSelectTabLiveBottom event)
        {
            if (event.index == 0)
            {
                mBinding.rvContent.scrollToPosition(0);
            }
        }
    }.setLifecycle(this);

    /**
     * Removes a closed room from the recommend header and from the main list; any exception is
     * printed and swallowed so that message handling keeps going.
     */
    private void onRoomClosed(int roomId)
    {
        try
        {
            LogUtil.i("onRoomClosed需要关闭的房间id：" + roomId + getClass().getSimpleName());
            if (mHeaderRecommendView != null)
            {
                List<LiveRoomModel> listModel = mHeaderRecommendView.getData();
                LiveRoomModel model = getTargetRoom(roomId, listModel);
                if (model != null)
                {
                    LogUtil.v("onRoomClosed 关闭推荐的房间id：" + roomId);
                    // Removes the room from the header's own list, then hands the header a fresh
                    // copy of what remains.
                    listModel.remove(model);
                    mHeaderRecommendView.updateData(new ArrayList<>(listModel));
                }
            }

            List<LiveRoomModel> listModel = getAdapter().getDataHolder().getData();
            int targetIndex = getTargetRoomIndex(roomId, listModel);
            if (targetIndex != -1)
            {
                LogUtil.d("onRoomClosed 关闭列表的房间id：" + roomId + getClass().getSimpleName() +
                        " Index: " + targetIndex + " headCount:" + getAdapter().getHeadCount());
                // targetIndex is a position in the data list, not an adapter position, so the
                // header count matters only for the log.
                getAdapter().getDataHolder().removeData(targetIndex);
            }
        } catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    /**
     * Linear search that returns the first room with a matching id, or null when the list is empty
     * or has no match.
     */
    private LiveRoomModel getTargetRoom(int roomId, List<LiveRoomModel> modelList)
    {
        if (FCollectionUtil.isEmpty(modelList))
        {
            return null;
        }
        for (LiveRoomModel roomModel : modelList)
        {
            if (roomId == roomModel.getRoom_id())
            {
                return roomModel;
            }
        }
        return null;
    }

    /**
     * Same search as getTargetRoom but returns the index, or -1 when the list is empty or has no
     * match.
     */
    private int getTargetRoomIndex(int roomId, List<LiveRoomModel> modelList)
    {
        if (FCollectionUtil.isEmpty(modelList))
        {
            return -1;
        }
        for (int i = 0; i < modelList.size(); i++)
        {
            LiveRoomModel roomModel = modelList.get(i);
            if (roomId == roomModel.getRoom_id())
            {
                return i;
            }
        }
        return -1;
    }

}
