/*
 * Shows a row of up to four underline tabs kept in step with a pager whose pages are built by
 * position. Selecting a tab moves the pager to that tab's index, and swiping the pager selects the
 * tab at the new position, so either side can drive the other. While the view is attached it
 * observes the shared details view model, and the first successful response decides how many pages
 * exist: two by default, or four when the response type is 1, with the last two tabs hidden
 * otherwise.
 */
package com.raltedex.live.module.society.appview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;
import androidx.viewpager.widget.ViewPager;

import com.raltedex.live.module.society.R;
import com.raltedex.live.module.society.model.Society_app_society_detailsResponse;
import com.sd.lib.adapter.FPagerAdapter;
import com.sd.lib.selectmanager.FSelectViewManager;
import com.sd.lib.selectmanager.SelectManager;
import com.sd.lib.viewpager.FViewPager;

import java.util.ArrayList;
import java.util.List;

public class SocietyDetailsTabsView extends SocietyDetailsBaseView
{
    private SocietyDetailUnderlineTabView tab_creater;
    private SocietyDetailUnderlineTabView tab_fans;
    private SocietyDetailUnderlineTabView tab_apply_list;
    private SocietyDetailUnderlineTabView tab_quit_list;
    private FViewPager vpg_content;

    /**
     * Holds the four tabs in a fixed order; a tab's index here is the pager position it maps to,
     * which is what links tabs and pages.
     */
    private final FSelectViewManager<SocietyDetailUnderlineTabView> mSelectViewManager = new FSelectViewManager<>();

    public SocietyDetailsTabsView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        // The layout must be inflated before the findViewById lookups below can find the tabs and
        // pager.
        setContentView(R.layout.society_view_society_details_tabs);

        tab_creater = (SocietyDetailUnderlineTabView) findViewById(R.id.tab_creater);

        tab_fans = (SocietyDetailUnderlineTabView) findViewById(R.id.tab_fans);

        tab_apply_list = (SocietyDetailUnderlineTabView) findViewById(R.id.tab_apply_list);

        tab_quit_list = (SocietyDetailUnderlineTabView) findViewById(R.id.tab_quit_list);

        vpg_content = (FViewPager) findViewById(R.id.vpg_content);

        // Tabs and listeners are wired before the adapter is attached; the adapter starts with no
        // data, so no pages exist until bindData fills it.
        initTabs();

        vpg_content.setAdapter(mPagerAdapter);
    }

    private void bindData(Society_app_society_detailsResponse model)
    {
        // Only the first valid model sets the page count; later updates are ignored even if their
        // type differs.
        if (mPagerAdapter.getDataHolder().size() <= 0)
        {
            List<String> listItem = new ArrayList<>();
            // The entries carry no content and only their count matters, because getView builds
            // each page from its position alone. For type 1 there are four entries, giving pages 0
            // to 3; otherwise there are two, giving the creator and fans pages.
            listItem.add("");
            listItem.add("");
            if (model.getType() == 1)
            {
                listItem.add("");
                listItem.add("");
            } else
            {
                tab_apply_list.setVisibility(GONE);
                tab_quit_list.setVisibility(GONE);
            }

            mPagerAdapter.getDataHolder().setData(listItem);
        }
    }

    private void initTabs()
    {
        // Sets each tab's label from string resources.
        changeLiveTabUnderline(tab_creater, getResources().getString(R.string.society_detail_tab_anchor), 46);
        changeLiveTabUnderline(tab_fans, getResources().getString(R.string.society_detail_tab_fans), 46);
        changeLiveTabUnderline(tab_apply_list, getResources().getString(R.string.society_detail_tab_member_application), 66);
        changeLiveTabUnderline(tab_quit_list, getResources().getString(R.string.society_detail_tab_exit_application), 66);

        mSelectViewManager.addCallback(new SelectManager.Callback<SocietyDetailUnderlineTabView>()
        {
            @Override
            public void onSelectedChanged(boolean selected, SocietyDetailUnderlineTabView item)
            {
                // Only the newly selected tab moves the pager; deselection events are ignored.
                if (selected)
                {
                    // The index follows the order passed to setItems below, so tab_creater is 0
                    // and tab_quit_list is 3.
                    int index = mSelectViewManager.indexOf(item);
                    vpg_content.setCurrentItem(index);
                }
            }
        });
        mSelectViewManager.setItems(tab_creater, tab_fans, tab_apply_list, tab_quit_list);
        // The creator tab starts selected, which corresponds to page 0.
        mSelectViewManager.setSelected(tab_creater, true);

        vpg_content.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener()
        {
            @Override
            public void onPageSelected(int position)
            {
                // Swiping selects the tab at the same index, keeping the underline in step with
                // the visible page.
                mSelectViewManager.performClick(position);
            }
        });
    }

    private void changeLiveTabUnderline(SocietyDetailUnderlineTabView tabView, String name, int imgPaddingDp)
    {
        tabView.setText(name);
    }

    /**
     * Builds a new list view for each requested position; the string data is only used for the
     * page count.
     */
    private final FPagerAdapter<String> mPagerAdapter = new FPagerAdapter<String>()
    {
        @Override
        public View getView(ViewGroup parent, int position)
        {
            SocietyDetailsListView contentView = null;
            switch (position)
            {
                case 0:
                    contentView = new SocietyDetailsListCreaterView(getActivity(), null);
                    break;
                case 1:
                    contentView = new SocietyDetailsListFansView(getActivity(), null);
                    break;
                case 2:
                    contentView = new SocietyDetailsListApplyJoinView(getActivity(), null);
                    break;
                case 3:
                    contentView = new SocietyDetailsListApplyQuitView(getActivity(), null);
                    break;
            }
            return contentView;
        }
    };

    @Override
    protected void onAttachedToWindow()
    {
        super.onAttachedToWindow();
        // observeForever is not tied to a lifecycle, so the matching removeObserver in
        // onDetachedFromWindow is what stops updates once the view leaves the window.
        getSocietyDetailsVM().getDataSocietyDetails().observeForever(mDetailModelObserver);
    }

    @Override
    protected void onDetachedFromWindow()
    {
        super.onDetachedFromWindow();
        getSocietyDetailsVM().getDataSocietyDetails().removeObserver(mDetailModelObserver);
    }

    private final Observer<Society_app_society_detailsResponse> mDetailModelObserver = new Observer<Society_app_society_detailsResponse>()
    {
        @Override
        public void onChanged(Society_app_society_detailsResponse model)
        {
            // Null and unsuccessful responses are skipped, leaving any existing pages unchanged.
            if (model == null)
                return;

            if (model.isOk())
            {
                bindData(model);
            }
        }
    };
}
