/*
 * Home screen with two swipeable pages, a follow feed and a recommended feed, under a tab
 * indicator, opening on the recommended page. Both feeds are created once and reused by the pager
 * adapter. Event observers keep activity limited to the visible page and hide the tabs while a
 * feed's user panel is open. They also route deletions to the visible feed, which requests data
 * again when its delete returns 0.
 */
package com.raltedex.module_small_video.appview;

import android.app.LocalActivityManager;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import com.raltedex.live.R;
import com.raltedex.live.appview.pagerindicator.LiveSmvHomeTitleTab;
import com.raltedex.live.model.HomeTabTitleModel;
import com.raltedex.module_small_video.event.SMVDeleteInfoEvent;
import com.raltedex.module_small_video.event.SMVSwipeMoveEvent;
import com.raltedex.module_small_video.event.SMVTogglePlayEvent;
import com.sd.lib.adapter.FPagerAdapter;
import com.sd.lib.eventbus.FEventObserver;
import com.sd.lib.indicator.adapter.PagerIndicatorAdapter;
import com.sd.lib.indicator.item.PagerIndicatorItem;
import com.sd.lib.indicator.view.PagerIndicator;
import com.sd.lib.swipemenu.SwipeMenu;
import com.sd.lib.utils.FCollectionUtil;
import com.sd.lib.utils.FViewUtil;
import com.sd.lib.utils.context.FResUtil;
import com.sd.lib.viewpager.FViewPager;
import com.sd.libcore.view.FViewGroup;

import java.util.ArrayList;
import java.util.List;

public class SMVVideoHomeView extends FViewGroup
{
    /**
     * Page positions; they must match the order in which titles are added in initViewPager.
     */
    private static final int INDEX_FOLLOW = 0;
    private static final int INDEX_RECOMMAND = 1;

    private FViewPager vpg_content;
    private PagerIndicator view_pager_indicator;

    private List<HomeTabTitleModel> mListModel = new ArrayList<>();

    private SMVVideoFollowView mFollowView;
    private SMVVideoRecommandView mRecommandView;

    private FEventObserver<SMVTogglePlayEvent> smvTogglePlayEventFEventObserver = new FEventObserver<SMVTogglePlayEvent>()
    {
        @Override
        public void onEvent(SMVTogglePlayEvent event)
        {
            // Deactivation stops both feeds; activation goes only to the visible one, with
            // position 0 meaning the follow page and any other position the recommended page.
            if (!event.isActive) {
                mFollowView.setActive(false);
                mRecommandView.setActive(false);
                return;
            }

            int currentItem = vpg_content.getCurrentItem();
            if (currentItem == 0) {
                mFollowView.setActive(event.isActive);
            } else {
                mRecommandView.setActive(event.isActive);
            }
        }
    }.setLifecycle(this);

    private FPagerAdapter<HomeTabTitleModel> mPagerAdapter = new FPagerAdapter<HomeTabTitleModel>()
    {
        @Override
        public View getView(ViewGroup container, int position)
        {
            // Returns the same two view instances every time; any position other than the follow
            // page gets the recommended feed.
            if (position == INDEX_FOLLOW) {
                return mFollowView;
            }
            return mRecommandView;
        }
    };

    private final FEventObserver<SMVSwipeMoveEvent> mSwipeMoveObserver = new FEventObserver<SMVSwipeMoveEvent>()
    {
        @Override
        public void onEvent(SMVSwipeMoveEvent event)
        {
            // Tabs are hidden while a feed's right-hand user panel is open and shown in every
            // other state.
            boolean isOpenRight = event.state == SwipeMenu.State.OpenRight;
            FViewUtil.setVisibleOrGone(view_pager_indicator, !isOpenRight);
        }
    }.setLifecycle(getActivity());

    private FEventObserver<SMVDeleteInfoEvent> mDeleteInfoEventFEventObserver = new FEventObserver<SMVDeleteInfoEvent>()
    {
        @Override
        public void onEvent(SMVDeleteInfoEvent event)
        {
            // Deletions posted for another activity, compared by simple class name, are ignored.
            String activityName = getActivity().getClass().getSimpleName();
            if (!activityName.equals(event.activity))
            {
                return;
            }

            SMVVideoListView listView;
            int currentItem = vpg_content.getCurrentItem();
            // Only the visible page's feed is changed; an unknown position is ignored.
            if (currentItem == INDEX_RECOMMAND) {
                listView = mRecommandView;
            } else if (currentItem == INDEX_FOLLOW) {
                listView = mFollowView;
            } else {
                return;
            }

            // 删除之后前后都没有数据时重新请求数据
            if (listView.mVideoControlView.deleteData(event.videoInfo) == 0)
            {
                listView.requestData(false);
            }
        }
    }.setLifecycle(this);

    public SMVVideoHomeView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        setContentView(R.layout.smv_view_home);

        initView();
        initViewPager();
    }

    private void initView()
    {
        vpg_content = (FViewPager) findViewById(R.id.vpg_content);
        view_pager_indicator = (PagerIndicator) findViewById(R.id.view_pager_indicator);
        // Pushes the tabs down below the status bar.
        FViewUtil.setMarginTop(view_pager_indicator, FResUtil.getStatusBarHeight());

        mFollowView = new SMVVideoFollowView(getActivity(), null);
        mRecommandView = new SMVVideoRecommandView(getActivity(), null);
    }

    private void initViewPager()
    {
        HomeTabTitleModel followModel = new HomeTabTitleModel();
        followModel.setTitle("关注");
        mListModel.add(followModel);

        HomeTabTitleModel recommandModel = new HomeTabTitleModel();
        recommandModel.setTitle("推荐");
        mListModel.add(recommandModel);

        final PagerIndicatorAdapter pagerIndicatorAdapter = new PagerIndicatorAdapter()
        {
            @Override
            protected PagerIndicatorItem onCreatePagerIndicatorItem(int position, ViewGroup parent)
            {
                LiveSmvHomeTitleTab title = new LiveSmvHomeTitleTab(getActivity());
                title.setData(FCollectionUtil.get(mListModel, position));
                title.showLocationMenu(false);
                return title;
            }
        };

        ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener()
        {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels)
            {
            }

            @Override
            public void onPageSelected(int position)
            {
                // Selecting a page activates that feed and deactivates the other one.
                mFollowView.setActive(position == INDEX_FOLLOW);
                mRecommandView.setActive(position == INDEX_RECOMMAND);
            }

            @Override
            public void onPageScrollStateChanged(int state)
            {
            }
        };
        vpg_content.addOnPageChangeListener(pageChangeListener);

        view_pager_indicator.setViewPager(vpg_content);
        view_pager_indicator.setAdapter(pagerIndicatorAdapter);
        // The two titles fix the page count at two.
        mPagerAdapter.getDataHolder().setData(mListModel);
        vpg_content.setAdapter(mPagerAdapter);
        // 设置默认为推荐
        vpg_content.setCurrentItem(INDEX_RECOMMAND);
    }

    public void setLocalActivityManager(LocalActivityManager manager)
    {
        // Only the recommended feed gets the manager, so only it can build user panels.
        mRecommandView.setLocalActivityManager(manager);
    }
}
