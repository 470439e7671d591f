/*
 * Header for a live list with a two-column grid of hot rooms and a flow of category tags limited
 * to two lines and ending in a "更多" tag. setData fills both parts and hides the whole header when
 * both lists are empty; updateData patches the grid in place from refreshed room data. Room taps
 * and tag taps both go to one OnCategoryItemClickListener, and room taps also pass the room's
 * index in the adapter data. mCategoryList is shared between setData, which fills it, and a global
 * layout listener that trims it once the tag views are laid out.
 */
package com.raltedex.live.appview;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.raltedex.live.R;
import com.raltedex.live.adapter.LiveTabRecyclerAdapter;
import com.raltedex.live.model.HomeTabTitleModel;
import com.raltedex.live.model.LiveRoomModel;
import com.raltedex.module_common.appview.BaseAppView;
import com.sd.lib.adapter.callback.OnItemClickCallback;
import com.sd.lib.adapter.data.DataHolder;
import com.sd.lib.utils.FCollectionUtil;
import com.sd.lib.utils.context.FResUtil;
import com.sd.lib.views.FRecyclerView;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

public class LiveTabHeaderRecommendView extends BaseAppView implements TagFlowLayout.OnTagClickListener
{
    private FRecyclerView mRvHotVideo;
    private LiveCategoryFlowLayout mFlCategory;

    private LiveTabRecyclerAdapter mHotAdapter;
    /**
     * Backs the tag layout: the given categories plus the trailing "more" tag, later cut down to
     * what fits.
     */
    private List<HomeTabTitleModel> mCategoryList = new ArrayList<>();
    private OnCategoryItemClickListener mCategoryItemClickListener;
    /**
     * Kept so each setData call can remove the previous listener before adding a new one;
     * otherwise listeners would pile up on the view tree.
     */
    private ViewTreeObserver.OnGlobalLayoutListener mCategoryLayoutListener;

    public LiveTabHeaderRecommendView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        setContentView(R.layout.view_live_tab_header_recommend);
        initView();
    }

    private void initView()
    {
        mRvHotVideo = findViewById(R.id.rv_hot);
        mFlCategory = findViewById(R.id.fl_category);

        mRvHotVideo.setGridLayoutManager(RecyclerView.VERTICAL, 2);

        mRvHotVideo.addItemDecoration(new RecyclerView.ItemDecoration()
        {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state)
            {
                super.getItemOffsets(outRect, view, parent, state);
                // 4.5dp on every side of each cell gives 9dp between neighbouring cells and 4.5dp
                // at the grid edges.
                int dp = FResUtil.dp2px(4.5f);
                outRect.set(dp, dp, dp, dp);
            }
        });

        mHotAdapter = new LiveTabRecyclerAdapter(getActivity());
        mHotAdapter.getCallbackHolder().setOnItemClickCallback(new OnItemClickCallback<LiveRoomModel>()
        {
            @Override
            public void onItemClick(LiveRoomModel item, View view)
            {
                if (mCategoryItemClickListener != null)
                {
                    DataHolder<LiveRoomModel> dataHolder = mHotAdapter.getDataHolder();
                    // indexOf relies on LiveRoomModel equality, so the first equal entry's
                    // position is passed, or -1 if none is found.
                    int index = dataHolder.indexOf(item);

                    mCategoryItemClickListener.onClickRecommendRoom(item, index, dataHolder.getData());
                }
            }
        });
        mHotAdapter.setPreViewPositionDelta(-100);
        mRvHotVideo.setAdapter(mHotAdapter);
    }

    public void setPreviewTag(String previewTag)
    {
        mHotAdapter.setPreviewTag(previewTag);
    }

    public void setCategoryItemClickListener(OnCategoryItemClickListener listener)
    {
        mCategoryItemClickListener = listener;
    }

    public void setData(List<LiveRoomModel> hotList, List<HomeTabTitleModel> categoryList)
    {
        if (FCollectionUtil.isEmpty(hotList) && FCollectionUtil.isEmpty(categoryList))
        {
            setVisibility(View.GONE);
            return;
        }

        setVisibility(View.VISIBLE);
        // The grid is set even when hotList is empty, as long as categories exist.
        mHotAdapter.getDataHolder().setData(hotList);

        mCategoryList.clear();

        if (!FCollectionUtil.isEmpty(categoryList))
        {
            mFlCategory.setVisibility(View.VISIBLE);
            mCategoryList.addAll(categoryList);
            // Extra tag with classified_id -1, appended after the real categories; the tag
            // listener receives it like any other tag.
            final HomeTabTitleModel moreTab = new HomeTabTitleModel();
            moreTab.setTitle("更多");
            moreTab.setClassified_id(-1);
            mCategoryList.add(moreTab);
            mFlCategory = findViewById(R.id.fl_category);
            mFlCategory.setMaxLine(2);
            mFlCategory.setData(mCategoryList);

            // 超出最大行数时截断分类，并把“更多”放在最后一个可见位置
            if (mCategoryLayoutListener != null)
            {
                mFlCategory.getViewTreeObserver().removeOnGlobalLayoutListener(mCategoryLayoutListener);
            }
            mCategoryLayoutListener =
                    new ViewTreeObserver.OnGlobalLayoutListener()
                    {
                        @Override
                        public void onGlobalLayout()
                        {
                            int count = mFlCategory.getChildCount();
                            // Trims only after layout has produced views and there are more
                            // entries than views; e.g. 10 entries with 6 views removes indexes 5
                            // to 9 and re-adds "more", giving 6 entries with "more" as the last
                            // visible tag. On the next layout the sizes match, so trimming stops.
                            if (count != 0 && mCategoryList.size() > count) {
                                mCategoryList.subList(count - 1, mCategoryList.size()).clear();
                                mCategoryList.add(moreTab);
                                mFlCategory.notifyDataChanged();
                            }
                        }
                    };
            mFlCategory.getViewTreeObserver().addOnGlobalLayoutListener(mCategoryLayoutListener);

            mFlCategory.setOnTagClickListener(this);
        } else
        {
            // Without categories only the tag area is hidden; the grid stays visible.
            mFlCategory.setVisibility(View.GONE);
        }
    }

    public void updateData(List<LiveRoomModel> hotList)
    {
        // A null or empty update leaves the grid untouched and skips the refresh.
        if (FCollectionUtil.isEmpty(hotList))
        {
            return;
        }
        List<LiveRoomModel> data = mHotAdapter.getDataHolder().getData();
        for (LiveRoomModel liveRoomModel : hotList)
        {
            // A room with live_in 0 is removed by equality; any other room replaces its equal
            // entry at the same index, and rooms not already in the grid are ignored, so updates
            // never add rooms.
            if (liveRoomModel.getLive_in() == 0)
            {
                data.remove(liveRoomModel);
            } else
            {
                int index = data.indexOf(liveRoomModel);
                if (index == -1)
                {
                    continue;
                }
                //先删除原有数据
                data.remove(index);
                //在原位置放入新数据
                data.add(index, liveRoomModel);
            }
        }
        // One full refresh after all removals and replacements, since positions shift during the
        // loop.
        mHotAdapter.notifyDataSetChanged();
    }

    /**
     * 返回数据源
     */
    public List<LiveRoomModel> getData()
    {
        return mHotAdapter.getDataHolder().getData();
    }

    /**
     * 返回当前界面内的直播间id列表
     */
    public List<Integer> getVisibleRoomIdList()
    {
        List<Integer> listResult = new ArrayList<>();

        androidx.recyclerview.widget.GridLayoutManager gridLayoutManager = mRvHotVideo.getGridLayoutManager();
        // Positions come from the grid layout manager, and entries the adapter returns as null are
        // skipped.
        int firstVisiblePosition = gridLayoutManager.findFirstVisibleItemPosition();
        int lastVisilbePosition = gridLayoutManager.findLastVisibleItemPosition();
        for (int i = firstVisiblePosition; i <= lastVisilbePosition; i++)
        {
            LiveRoomModel data = mHotAdapter.getData(i);
            if (data != null)
            {
                listResult.add(data.getRoom_id());
            }
        }
        return listResult;
    }

    @Override
    public boolean onTagClick(View view, int position, FlowLayout parent)
    {
        // The position is resolved through the flow layout's own data, which after trimming ends
        // with the "more" tag.
        final HomeTabTitleModel model = mFlCategory.getIndexData(position);
        if (mCategoryItemClickListener != null && model != null)
        {
            // The listener's return value becomes the tag click result; with no listener or no
            // model the click reports false.
            return mCategoryItemClickListener.onCategoryItemClick(model);
        }
        return false;
    }

    public interface OnCategoryItemClickListener
    {
        boolean onCategoryItemClick(HomeTabTitleModel model);

        /**
         * index can be -1 when the clicked room is not found in data by equality.
         */
        void onClickRecommendRoom(LiveRoomModel model, int index, List<LiveRoomModel> data);
    }
}
