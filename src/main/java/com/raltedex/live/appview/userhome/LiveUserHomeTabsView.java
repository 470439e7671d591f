/*
 * Builds a three-tab section of a user's home page, with tabs for info, live and small video,
 * driven by one FSelectViewManager. When a tab becomes selected, its content view is created on
 * first use, attached to the shared fl_tab_content container, and shown with attach(true). init
 * has to inflate the layout and look up the three tab views before initTabs styles and registers
 * them. bindData passes the model only to the info and live views. The video view instead asks
 * this view for the user id each time it needs it.
 */
package com.raltedex.live.appview.userhome;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;

import com.raltedex.live.R;
import com.raltedex.live.model.App_user_homeActModel;
import com.raltedex.module_small_video.appview.SMVOtherVideoListView;
import com.sd.lib.selection.config.FViewSelection;
import com.sd.lib.selection.config.PropertiesConfig;
import com.sd.lib.selection.properties.TextViewProperties;
import com.sd.lib.selection.properties.ViewProperties;
import com.sd.lib.selection.views.FTabUnderline;
import com.sd.lib.selectmanager.FSelectViewManager;
import com.sd.lib.selectmanager.SelectManager;
import com.sd.lib.utils.context.FResUtil;

public class LiveUserHomeTabsView extends LiveUserHomeBaseView
{
    /**
     * Content views stay null until their getter first runs, and are then reused for the life of
     * this view.
     */
    private LiveUserHomeTabInfoView mTabInfoView;
    private LiveUserHomeTabLiveView mTabLiveView;
    private SMVOtherVideoListView mTabVideoView;

    /**
     * Gets the three tabs in setItems and reports their selection changes to the callback
     * registered in initTabs.
     */
    private FSelectViewManager<FTabUnderline> mSelectManager = new FSelectViewManager<>();
    private FTabUnderline tab_info;
    private FTabUnderline tab_live;
    private FTabUnderline tab_video;

    public LiveUserHomeTabsView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        init();
    }

    private void init()
    {
        // The layout has to be inflated before findViewById can return the tab views below.
        setContentView(R.layout.view_live_user_home_tabs);
        tab_info = (FTabUnderline) findViewById(R.id.tab_info);
        tab_live = (FTabUnderline) findViewById(R.id.tab_live);
        tab_video = (FTabUnderline) findViewById(R.id.tab_video);

        initTabs();
    }

    private void initTabs()
    {
        // The text is gray when normal and the main color when selected. Both states use the same
        // 8dp bottom padding, so switching tabs does not move the text.
        PropertiesConfig<TextViewProperties> config1 = new PropertiesConfig<TextViewProperties>()
        {
            @Override
            public void config(TextViewProperties normalProperties, TextViewProperties selectedProperties)
            {
                normalProperties.setTextColor(getResources().getColor(R.color.res_text_gray_m));
                selectedProperties.setTextColor(getResources().getColor(R.color.res_main_color));

                normalProperties.setPaddingBottom(FResUtil.dp2px(8));
                selectedProperties.setPaddingBottom(FResUtil.dp2px(8));
            }
        };
        // The underline is transparent when normal and the main color when selected, so only the
        // selected tab shows a line. The 13dp width is set on the normal state only.
        PropertiesConfig<ViewProperties> config2 = new PropertiesConfig<ViewProperties>()
        {
            @Override
            public void config(ViewProperties normalProperties, ViewProperties selectedProperties)
            {
                normalProperties.setWidth(FResUtil.dp2px(13));
                normalProperties.setBackgroundColor(Color.TRANSPARENT);
                selectedProperties.setBackgroundColor(getResources().getColor(R.color.res_main_color));
            }
        };


        tab_info.tv_text.setText("主页");
        // Each tab starts unselected, and the selection manager sets the selected state from then
        // on.
        FViewSelection.ofTextView(tab_info.tv_text).setConfig(config1).setSelected(false);
        FViewSelection.ofView(tab_info.view_underline).setConfig(config2).setSelected(false);

        tab_live.tv_text.setText("直播");
        FViewSelection.ofTextView(tab_live.tv_text).setConfig(config1).setSelected(false);
        FViewSelection.ofView(tab_live.view_underline).setConfig(config2).setSelected(false);

        tab_video.tv_text.setText("小视频");
        FViewSelection.ofTextView(tab_video.tv_text).setConfig(config1).setSelected(false);
        FViewSelection.ofView(tab_video.view_underline).setConfig(config2).setSelected(false);

        mSelectManager.addCallback(new SelectManager.Callback<FTabUnderline>()
        {
            @Override
            public void onSelectedChanged(boolean selected, FTabUnderline item)
            {
                // Only selection is handled here; when a tab is deselected, this callback takes no
                // action.
                if (selected)
                {
                    if (item == tab_info)
                    {
                        getTabInfoView().attach(true);
                    } else if (item == tab_live)
                    {
                        getTabLiveView().attach(true);
                    } else if (item == tab_video)
                    {
                        getTabVideoView().attach(true);
                    }
                }
            }
        });

        // The items are registered before performClick, so the manager knows tab_info when it is
        // clicked. That click selects the info tab, so its content is shown first.
        mSelectManager.setItems(new FTabUnderline[]{tab_info, tab_live, tab_video});
        mSelectManager.performClick(tab_info);
    }

    @Override
    public void bindData(App_user_homeActModel model)
    {
        super.bindData(model);
        // No model goes to the video view; it gets the user id through its getUserId override.
        getTabInfoView().bindData(model);
        getTabLiveView().bindData(model);
    }

    private LiveUserHomeTabInfoView getTabInfoView()
    {
        if (mTabInfoView == null)
        {
            mTabInfoView = new LiveUserHomeTabInfoView(getContext(), null);
            mTabInfoView.setContainer(findViewById(R.id.fl_tab_content));
        }
        return mTabInfoView;
    }

    private LiveUserHomeTabLiveView getTabLiveView()
    {
        if (mTabLiveView == null)
        {
            mTabLiveView = new LiveUserHomeTabLiveView(getContext(), null);
            mTabLiveView.setContainer(findViewById(R.id.fl_tab_content));
        }
        return mTabLiveView;
    }

    private SMVOtherVideoListView getTabVideoView()
    {
        if (mTabVideoView == null)
        {
            // This anonymous subclass returns the host view's user id, read again on every call.
            mTabVideoView = new SMVOtherVideoListView(getContext(), null)
            {
                @Override
                public String getUserId()
                {
                    return LiveUserHomeTabsView.this.getUserId();
                }
            };
            mTabVideoView.setContainer(findViewById(R.id.fl_tab_content));
        }
        return mTabVideoView;
    }
}
