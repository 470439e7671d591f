/*
 * Home page view that shows three tab pages (nearby, live, follow) in a pager, with a search
 * button and a message button above them. Tabs and pages drive each other: a tab click goes to the
 * select manager, whose callback moves the pager, and a page change sets the preview manager's
 * active tag, makes the matching visible-level item visible and selects the tab at the same index.
 * Clicking the tab that is already selected scrolls the current page back to the top. Visibility
 * notifications for level items resume or pause the video preview.
 */
package com.raltedex.module_main.appview;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import com.raltedex.live.R;
import com.raltedex.live.activity.LiveChatC2CActivity;
import com.raltedex.live.event.ESelectLiveFinish;
import com.raltedex.live.module_visible_level.LevelHomeHome;
import com.raltedex.module_main.room.RoomVideoPreviewManager;
import com.raltedex.module_small_video.activity.SMVSearchActivity;
import com.sd.lib.adapter.FPagerAdapter;
import com.sd.lib.eventbus.FEventObserver;
import com.sd.lib.selection.config.FViewSelection;
import com.sd.lib.selection.config.PropertiesConfig;
import com.sd.lib.selection.properties.TextViewProperties;
import com.sd.lib.selection.properties.ViewProperties;
import com.sd.lib.selection.views.FTabUnderline;
import com.sd.lib.selectmanager.FSelectViewManager;
import com.sd.lib.selectmanager.SelectManager;
import com.sd.lib.utils.context.FResUtil;
import com.sd.lib.viewpager.FViewPager;
import com.sd.lib.vlevel.FVisibleLevel;
import com.sd.lib.vlevel.FVisibleLevelItem;
import com.sd.libcore.view.FControlView;

import java.util.ArrayList;
import java.util.List;

public class LiveMainHomepageView extends FControlView implements FVisibleLevelItem.VisibilityCallback
{
    /**
     * These indexes must match the order of pages added in initViewPager and the order of tabs
     * given to the select manager, because positions are passed between the two without any other
     * mapping.
     */
    private static final int POSITION_NEARBY = 0;
    private static final int POSITION_LIVE = 1;
    private static final int POSITION_FOLLOW = 2;

    private FTabUnderline tab_nearby;
    private FTabUnderline tab_recommend;
    private FTabUnderline tab_focus;
    private FViewPager vpg_content;
    private View view_search;
    private View view_msg;

    private LivePagerAdapter mPagerAdapter;

    /**
     * Tabs are stored here in the order nearby, recommend, focus, so a pager position like 1
     * selects tab_recommend.
     */
    private FSelectViewManager<FTabUnderline> mSelectManager = new FSelectViewManager<>();

    /**
     * Item names used with this level ("ITEM_NEARBY", "ITEM_LIVE", "ITEM_FOLLOW") must be the same
     * in the registration and in onPageSelected.
     */
    private final FVisibleLevel mVisibleLevel = FVisibleLevel.get(LevelHomeHome.class);

    {
        // The instance initializer runs before the constructor body and ties the observer to this
        // view's lifecycle. The field is declared below without an initializer, so this assignment
        // is not overwritten afterwards.
        mESelectLiveFinishFEventObserver = new FEventObserver<ESelectLiveFinish>()
        {
            @Override
            public void onEvent(ESelectLiveFinish event)
            {
                event.model.getCity();
            }
        }.setLifecycle(this);
    }

    public LiveMainHomepageView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        // The layout must be set before initView looks up the children. initTabs must run before
        // initViewPager, whose last step selects a tab and relies on the callback registered in
        // initTabs to move the pager.
        setContentView(R.layout.view_live_main_homepage);
        initView();
        initTabs();
        initViewPager();
    }

    private FEventObserver<ESelectLiveFinish> mESelectLiveFinishFEventObserver;


    private void initView()
    {
        tab_nearby = findViewById(R.id.tab_nearby);
        tab_recommend = findViewById(R.id.tab_recommend);
        tab_focus = findViewById(R.id.tab_focus);
        vpg_content = findViewById(R.id.vpg_content);
        view_search = findViewById(R.id.view_search);
        view_msg = findViewById(R.id.view_msg);

        // Both views are handled by this class's onClick override.
        view_search.setOnClickListener(this);
        view_msg.setOnClickListener(this);
    }

    private void initTabs()
    {
        // Unselected tab text is 15sp in one gray, and selected tab text is 24sp in another.
        PropertiesConfig<TextViewProperties> textConfig = new PropertiesConfig<TextViewProperties>()
        {
            @Override
            public void config(TextViewProperties normalProperties, TextViewProperties selectedProperties)
            {
                normalProperties.setTextColor(getResources().getColor(R.color.res_text_gray_m));
                selectedProperties.setTextColor(getResources().getColor(R.color.res_text_gray_l));
                normalProperties.setTextSize(FResUtil.sp2px(15));
                selectedProperties.setTextSize(FResUtil.sp2px(24));
            }
        };

        // The unselected underline is 80dp wide with a transparent background. The selected
        // underline is an 18dp by 4dp gradient drawable.
        PropertiesConfig<ViewProperties> viewConfig = new PropertiesConfig<ViewProperties>()
        {
            @Override
            public void config(ViewProperties normalProperties, ViewProperties selectedProperties)
            {
                normalProperties.setBackgroundColor(0).setWidth(FResUtil.dp2px(80));

                selectedProperties.setBackgroundDrawable(getResources().getDrawable(R.drawable.res_layer_main_color_gradient_0_corner_l));
                selectedProperties.setWidth(FResUtil.dp2px(18));
                selectedProperties.setHeight(FResUtil.dp2px(4));
            }
        };
        tab_nearby.tv_text.setText("附近");
        
        // Each tab's text and underline start in the normal, unselected style.
        FViewSelection.ofTextView(tab_nearby.tv_text).setConfig(textConfig).setSelected(false);
      
        FViewSelection.ofView(tab_nearby.view_underline).setConfig(viewConfig).setSelected(false);
        tab_recommend.tv_text.setText("直播");
        FViewSelection.ofTextView(tab_recommend.tv_text).setConfig(textConfig).setSelected(false);
       
        FViewSelection.ofView(tab_recommend.view_underline).setConfig(viewConfig).setSelected(false);
      

        tab_focus.tv_text.setText("关注");
        FViewSelection.ofTextView(tab_focus.tv_text).setConfig(textConfig).setSelected(false);
        FViewSelection.ofView(tab_focus.view_underline).setConfig(viewConfig).setSelected(false);

        // Only selection is handled; a deselected tab is ignored, because the newly selected tab's
        // event already moves the pager.
        mSelectManager.addCallback(new SelectManager.Callback<FTabUnderline>()
        {
            @Override
            public void onSelectedChanged(boolean selected, FTabUnderline item)
            {
                if (selected)
                {
                    if (item == tab_nearby)
                    {
                        vpg_content.setCurrentItem(POSITION_NEARBY);
                    } else if (item == tab_recommend)
                    {
                        vpg_content.setCurrentItem(POSITION_LIVE);
                    } else if (item == tab_focus)
                    {
                        vpg_content.setCurrentItem(POSITION_FOLLOW);
                    }
                }
            }
        });
        // The order of this call sets the index of each tab that setSelected(position, true)
        // refers to.
        mSelectManager.setItems(tab_nearby, tab_recommend, tab_focus);
        tab_nearby.setOnClickListener(new TabOnClickListener(tab_nearby));
        tab_recommend.setOnClickListener(new TabOnClickListener(tab_recommend));
        tab_focus.setOnClickListener(new TabOnClickListener(tab_focus));
    }

    /**
     * 初始化viewpager
     */
    private void initViewPager()
    {
        // With three pages, a limit of 2 keeps every page alive. For example, on page 0 both page
        // 1 and page 2 are kept, so tab views are never recreated.
        vpg_content.setOffscreenPageLimit(2);

        List<View> listData = new ArrayList<>();

        // The views are created in code, so no attribute set is passed.
        LiveTabNearbyView tabNearbyView = new LiveTabNearbyView(getActivity(), null);
        LiveTabLiveView tabLiveView = new LiveTabLiveView(getActivity(), null);
        LiveTabFollowView tabFollowView = new LiveTabFollowView(getActivity(), null);


        listData.add(tabNearbyView);
        listData.add(tabLiveView);
        listData.add(tabFollowView);

        // Each page view listens to its own level item, so visibleItem in onPageSelected notifies
        // the page that has just been shown.
        mVisibleLevel.getItem("ITEM_NEARBY").addVisibilityCallback(tabNearbyView);
        mVisibleLevel.getItem("ITEM_LIVE").addVisibilityCallback(tabLiveView);
        mVisibleLevel.getItem("ITEM_FOLLOW").addVisibilityCallback(tabFollowView);

        vpg_content.addOnPageChangeListener(new ViewPager.OnPageChangeListener()
        {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels)
            {

            }

            @Override
            public void onPageSelected(int position)
            {
                // Swiping and tab clicks both end here. Selecting the tab afterwards makes its
                // callback ask the pager for the page it already shows.
                if (position == POSITION_NEARBY)
                {
                    RoomVideoPreviewManager.getInstance().setActiveTag("home_nearby");
                    mVisibleLevel.visibleItem("ITEM_NEARBY");
                } else if (position == POSITION_LIVE)
                {
                    RoomVideoPreviewManager.getInstance().setActiveTag("home_live");
                    mVisibleLevel.visibleItem("ITEM_LIVE");
                } else if (position == POSITION_FOLLOW)
                {
                    RoomVideoPreviewManager.getInstance().setActiveTag("home_follow");
                    mVisibleLevel.visibleItem("ITEM_FOLLOW");
                }
                mSelectManager.setSelected(position, true);
            }

            @Override
            public void onPageScrollStateChanged(int state)
            {

            }
        });

        // The adapter serves the same view instances that were built above, by position.
        mPagerAdapter = new LivePagerAdapter(getActivity());
        mPagerAdapter.getDataHolder().setData(listData);
        vpg_content.setAdapter(mPagerAdapter);
        // Index 1 selects the live tab, and through the callback the pager moves to page 1, so
        // live is shown first.
        mSelectManager.setSelected(POSITION_LIVE, true);
    }

    /**
     * A single listener class serves all three tabs, each instance bound to its own tab.
     */
    private class TabOnClickListener implements View.OnClickListener
    {
        private FTabUnderline mTab;

        public TabOnClickListener(FTabUnderline tab)
        {
            this.mTab = tab;
        }

        @Override
        public void onClick(View v)
        {
            // The check happens before performClick, so only a second click on the tab that is
            // already selected triggers scroll-to-top.
            if (mSelectManager.isSelected(mTab))
            {
                try
                {
                    int position = vpg_content.getCurrentItem();
                    // The cast assumes every page is a LiveTabParentView; a failure of the cast or
                    // of the lookup is caught below and only printed.
                    LiveTabParentView tab = (LiveTabParentView) mPagerAdapter.getDataHolder().get(position);
                    if (tab != null)
                    {
                        tab.scrollToTop();
                    }
                } catch (Exception e)
                {
                    e.printStackTrace();
                }
            }

            // The click is always passed on, whether or not the tab was already selected.
            mSelectManager.performClick(mTab);
        }
    }

    @Override
    public void onClick(View v)
    {
        // The superclass handler runs first, then the search and message views are dispatched by
        // identity.
        super.onClick(v);
        if (v == view_search)
        {
            SMVSearchActivity.start(getActivity());
        } else if (v == view_msg)
        {
            // The message button opens the chat activity from the host activity.
            Intent intent = new Intent(getActivity(), LiveChatC2CActivity.class);
            getActivity().startActivity(intent);
        }
    }

    /**
     * A visible item resumes the shared preview, and a hidden one pauses it.
     */
    @Override
    public void onLevelItemVisibilityChanged(boolean visible, FVisibleLevelItem item)
    {
        if (visible)
        {
            RoomVideoPreviewManager.getInstance().resumePreview();
        } else
        {
            RoomVideoPreviewManager.getInstance().pausePreview();
        }
    }

    /**
     * getView returns the stored view at the position without inflating anything, so the pages
     * keep their state between swipes.
     */
    private static class LivePagerAdapter extends FPagerAdapter<View>
    {
        LivePagerAdapter(Activity activity)
        {
            super(activity);
        }

        @Override
        public View getView(ViewGroup parent, int position)
        {
            return getDataHolder().get(position);
        }
    }
}
