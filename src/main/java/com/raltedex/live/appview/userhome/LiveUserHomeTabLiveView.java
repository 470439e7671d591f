/*
 * Shows a user's reviewed live rooms in a grid with a count label, sortable by the newest and
 * hottest tabs. init finds the views, sets up the adapter and empty-state strategy, hooks
 * load-more to the host's scroll view, sets up the sort tabs and requests the first page.
 * Selecting a tab stores its sort value and reloads from page one. Reaching the bottom of the host
 * scroll view schedules the next page after a delay. Each successful response updates the page
 * model and count and replaces or extends the data. Each finished request hides the loading-more
 * row.
 */
package com.raltedex.live.appview.userhome;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.raltedex.live.R;
import com.raltedex.live.adapter.LiveUserHomeTabLiveAdapter;
import com.raltedex.live.common.AppRuntimeWorker;
import com.raltedex.live.common.CommonInterface;
import com.raltedex.live.model.App_user_reviewActModel;
import com.raltedex.live.model.ItemApp_user_reviewModel;
import com.raltedex.live.model.LiveRoomModel;
import com.raltedex.live.module.http.common.AppRequestCallback;
import com.raltedex.live.view.SlideToBottomScrollView;
import com.sd.lib.adapter.callback.ItemClickCallback;
import com.sd.lib.gridlayout.FGridLayout;
import com.sd.lib.selection.config.FViewSelection;
import com.sd.lib.selection.config.PropertiesConfig;
import com.sd.lib.selection.properties.TextViewProperties;
import com.sd.lib.selectmanager.FSelectViewManager;
import com.sd.lib.selectmanager.SelectManager;
import com.sd.lib.statelayout.FStateLayout;
import com.sd.lib.statelayout.empty.AdapterEmptyStrategy;
import com.sd.lib.utils.FViewUtil;
import com.sd.lib.utils.context.FResUtil;
import com.sd.lib.utils.extend.FDelayRunnable;
import com.sd.libcore.utils.FPageModel;

import java.util.ArrayList;
import java.util.List;

public class LiveUserHomeTabLiveView extends LiveUserHomeBaseView
{
    private TextView tv_count;
    private FGridLayout lv_live_content;
    private LinearLayout ll_loading;

    private TextView tab_sort_new;
    private TextView tab_sort_hot;

    /**
     * Manages selection between the two sort tabs; the callback added in initTabs switches the
     * sort.
     */
    private FSelectViewManager<TextView> mSelectManager = new FSelectViewManager<>();
    private FStateLayout mStateLayout;

    private FPageModel mPageModel = new FPageModel();
    /**
     * Last successful response. While it is null, reaching the bottom reloads page one instead of
     * loading more.
     */
    private App_user_reviewActModel app_user_reviewActModel;
    private LiveUserHomeTabLiveAdapter mAdapter;
    /**
     * Sort value sent with each request: 0 for the newest tab and 1 for the hottest tab. It is set
     * before the reload that uses it.
     */
    private int sort = 0;

    public LiveUserHomeTabLiveView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        init();
    }

    private void init()
    {
        setContentView(R.layout.view_live_user_home_tab_live);

        tv_count = (TextView) findViewById(R.id.tv_count);
        lv_live_content = (FGridLayout) findViewById(R.id.lv_live_content);
        ll_loading = (LinearLayout) findViewById(R.id.ll_loading);

        tab_sort_new = (TextView) findViewById(R.id.tab_sort_new);
        tab_sort_hot = (TextView) findViewById(R.id.tab_sort_hot);

        mStateLayout = (FStateLayout) findViewById(R.id.view_state_layout);

        // register must run before initTabs, because selecting a tab can trigger requestData, and
        // its success path writes to mAdapter.
        register();
        registerScrollListner();
        initTabs();

        requestData(false);
    }

    private void registerScrollListner()
    {
        // Load-more is only wired when the host screen holds the lsv scroll view. Under any other host,
        // only reloads of the first page happen.
        final SlideToBottomScrollView lsv = getActivity().findViewById(R.id.lsv);
        if (lsv != null)
        {
            lsv.setOnScrollToBottomListener(new SlideToBottomScrollView.OnScrollToBottomListener()
            {
                @Override
                public void onScrollToBottom()
                {
                    loadMoreIfNeed();
                }
            });
        }
    }

    private void register()
    {
        mAdapter = new LiveUserHomeTabLiveAdapter(getActivity());
        mAdapter.setItemClickCallback(new ItemClickCallback<ItemApp_user_reviewModel>()
        {
            @Override
            public void onItemClick(int position, ItemApp_user_reviewModel item, View view)
            {
                if (item != null)
                {
                    final List<LiveRoomModel> listRoom = new ArrayList<>();
                    // As in the grid click, every loaded item becomes a room in the same order, so
                    // position points at the clicked one.
                    for (ItemApp_user_reviewModel itemData : mAdapter.getDataHolder().getData())
                    {
                        final LiveRoomModel room = new LiveRoomModel();
                        room.setRoom_id(itemData.getId());
                        room.setLive_type(0);
                        room.setLive_in(3);
                        room.setLive_image(itemData.getLive_image());
                        listRoom.add(room);
                    }

                    AppRuntimeWorker.joinRoom(listRoom, position, getActivity());
                }
            }
        });
        lv_live_content.setAdapter(mAdapter);

        // The state layout decides whether to show its empty state from this adapter's data.
        mStateLayout.setEmptyStrategy(new AdapterEmptyStrategy(mAdapter));
    }

    private void initTabs()
    {
        //全局tab设置
        final PropertiesConfig<TextViewProperties> propertiesConfig = new PropertiesConfig<TextViewProperties>()
        {
            @Override
            public void config(TextViewProperties tabUnSelected, TextViewProperties tabSelected)
            {
                final int paddingTB = FResUtil.dp2px(5);
                final int paddingLR = FResUtil.dp2px(10);

                // Unselected tabs get gray text on a transparent background. The selected tab gets
                // white text, 5dp vertical and 10dp horizontal padding, and the rounded main-color
                // drawable.
                tabUnSelected.setTextColor(getResources().getColor(R.color.res_text_gray_l));
                tabUnSelected.setBackgroundColor(Color.TRANSPARENT);
                tabSelected.setTextColor(getResources().getColor(R.color.white));
                tabSelected.setPaddingBottom(paddingTB);
                tabSelected.setPaddingTop(paddingTB);
                tabSelected.setPaddingLeft(paddingLR);
                tabSelected.setPaddingRight(paddingLR);
                tabSelected.setBackgroundDrawable(getResources().getDrawable(R.drawable.res_layer_main_color_corner_l));
            }
        };

        tab_sort_new.setText("最新");
        FViewSelection.ofTextView(tab_sort_new).setConfig(propertiesConfig);

        tab_sort_hot.setText("最热");
        FViewSelection.ofTextView(tab_sort_hot).setConfig(propertiesConfig);

        mSelectManager.addCallback(new SelectManager.Callback<TextView>()
        {
            @Override
            public void onSelectedChanged(boolean selected, TextView view)
            {
                // Only the newly selected tab acts and the deselect event is ignored, so one
                // switch makes one request.
                if (selected)
                {
                    if (view == tab_sort_new)
                    {
                        sort = 0;
                        requestData(false);
                    } else if (view == tab_sort_hot)
                    {
                        sort = 1;
                        requestData(false);
                    }
                }
            }
        });
        mSelectManager.setItems(tab_sort_new, tab_sort_hot);
        // Starts on the newest tab, which matches the initial sort of 0.
        mSelectManager.performClick(tab_sort_new);
    }

    /**
     * Delayed page load, posted by loadMoreIfNeed and cancelled whenever the loading row is
     * hidden.
     */
    private FDelayRunnable mLoadMoreRunnable = new FDelayRunnable()
    {
        @Override
        public void run()
        {
            requestData(true);
        }
    };

    private void showLoadingMore(boolean show)
    {
        if (show)
        {
            ll_loading.setVisibility(View.VISIBLE);
        } else
        {
            ll_loading.setVisibility(GONE);
            // Hiding the row also drops any pending delayed load. So a detach, or any finished
            // request, cancels a queued load-more.
            mLoadMoreRunnable.removeDelay();
        }
    }

    private void loadMoreIfNeed()
    {
        // Bottom events are ignored while this view is detached or not shown.
        if (FViewUtil.isAttached(this) && isShown())
        {
            if (app_user_reviewActModel != null)
            {
                showLoadingMore(true);
                // The next page is requested one second after the bottom is reached, and the
                // loading row stays visible until then.
                mLoadMoreRunnable.runDelay(1000);
            } else
            {
                requestData(false);
            }
        }
    }

    private void requestData(final boolean isLoadMore)
    {
        // The page number depends on whether this call is a load-more or a reload of the first
        // page.
        final int page = mPageModel.getPageForRequest(isLoadMore);

        CommonInterface.requestUser_review(page, sort, getUserId(), new AppRequestCallback<App_user_reviewActModel>()
        {
            @Override
            public void onSuccess()
            {
                if (getActModel().getStatus() == 1)
                {
                    // Storing the response marks that a page has loaded, which turns later bottom
                    // events into real load-mores.
                    app_user_reviewActModel = getActModel();

                    // has_next equal to 1 counts as more pages available; any other value counts
                    // as the last page.
                    mPageModel.updatePageOnSuccess(isLoadMore, getActModel().getHas_next() == 1);
                    // The label shows the response's count field, not the number of items loaded
                    // so far.
                    tv_count.setText(String.valueOf(getActModel().getCount()));

                    // A load-more appends to the loaded rooms and a reload, including a sort
                    // switch, replaces them.
                    if (isLoadMore)
                    {
                        mAdapter.getDataHolder().addData(getActModel().getList());
                    } else
                    {
                        mAdapter.getDataHolder().setData(getActModel().getList());
                    }
                }
            }

            @Override
            public void onFinish()
            {
                super.onFinish();
                // Runs for each finished request, so the loading row is hidden and any queued
                // delayed load is cancelled even when the status is not 1.
                showLoadingMore(false);
            }
        });
    }

    @Override
    protected void onDetachedFromWindow()
    {
        super.onDetachedFromWindow();
        // Cancels any pending delayed load so it cannot fire after the view has left the window.
        showLoadingMore(false);
    }
}
