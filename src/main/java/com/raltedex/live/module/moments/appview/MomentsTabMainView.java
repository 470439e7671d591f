/*
 * Moments screen with two tabs, each backed by one pager page that holds a list view. Tab
 * selection and pager position drive each other: selecting a tab sets the pager item, and a page
 * change selects the tab at that index, so either path leaves both in step. Both list views are
 * created lazily once and stay as fixed pages. A home button opens the user's own moments page,
 * and a back button, which enableSingleView makes visible, finishes the activity.
 */
package com.raltedex.live.module.moments.appview;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import com.raltedex.live.module.moments.R;
import com.raltedex.live.module.moments.activity.MomentsMyHomeActivity;
import com.sd.lib.adapter.FPagerAdapter;
import com.sd.lib.selection.config.FViewSelection;
import com.sd.lib.selection.config.PropertiesConfig;
import com.sd.lib.selection.properties.TextViewProperties;
import com.sd.lib.selection.properties.ViewProperties;
import com.sd.lib.selection.views.FTabUnderline;
import com.sd.lib.selectmanager.FSelectViewManager;
import com.sd.lib.selectmanager.SelectManager;
import com.sd.lib.utils.FViewUtil;
import com.sd.lib.utils.context.FResUtil;
import com.sd.lib.viewpager.FViewPager;
import com.sd.libcore.view.FControlView;

import java.util.ArrayList;
import java.util.List;

public class MomentsTabMainView extends FControlView
{
    private FTabUnderline tab_nearby;
    private FTabUnderline tab_focus;

    private FViewPager vpg_content;


    private LinearLayout ll_home;
    private LinearLayout ll_back;
    private LinearLayout ll_tab;

    private FSelectViewManager<FTabUnderline> mSelectManager = new FSelectViewManager<>();

    private LivePagerAdapter mPagerAdapter;

    private MomentsTabNearbyView mNearbyView;
    private MomentsTabFocusView mFocusView;

    public MomentsTabMainView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        setContentView(R.layout.moments_view_tab_main);

        // Order matters: the tabs must be registered with the select manager before initViewPager
        // selects index 0.
        initView();
        initTabs();
        initViewPager();
    }

    private void initView()
    {
        tab_nearby = (FTabUnderline) findViewById(R.id.tab_nearby);
        tab_focus = (FTabUnderline) findViewById(R.id.tab_focus);
        vpg_content = (FViewPager) findViewById(R.id.vpg_content);

        ll_home = (LinearLayout) findViewById(R.id.ll_home);
        ll_back = (LinearLayout) findViewById(R.id.ll_back);
        ll_tab = (LinearLayout) findViewById(R.id.ll_tab);
        ll_home.setOnClickListener(this);
        ll_back.setOnClickListener(this);
    }

    private void initTabs()
    {
        // The selected tab's text grows from 15sp to 24sp and changes color.
        PropertiesConfig<TextViewProperties> txtConfig = new PropertiesConfig<TextViewProperties>()
        {
            @Override
            public void config(TextViewProperties normal, TextViewProperties selected)
            {
                normal.setTextColor(getResources().getColor(R.color.res_text_gray_m));
                selected.setTextColor(getResources().getColor(R.color.res_text_gray_l));
                normal.setTextSize(FResUtil.sp2px(15.0F));
                selected.setTextSize(FResUtil.sp2px(24.0F));
            }
        };
        // An unselected underline is transparent and 80dp wide. When selected it becomes an 18x4dp
        // gradient bar.
        PropertiesConfig<ViewProperties> bgConfig = new PropertiesConfig<ViewProperties>()
        {
            @Override
            public void config(ViewProperties normal, ViewProperties selected)
            {
                normal.setBackgroundColor(Color.TRANSPARENT).setWidth(FResUtil.dp2px(80.0F));
                selected.setBackgroundDrawable(getResources().getDrawable(R.drawable.res_layer_main_color_gradient_0_corner_l));
                selected.setWidth(FResUtil.dp2px(18.0F));
                selected.setHeight(FResUtil.dp2px(4.0F));
            }
        };
        tab_nearby.tv_text.setText("动态");
        FViewSelection.ofTextView(tab_nearby.tv_text).setConfig(txtConfig);
        FViewSelection.ofView(tab_nearby.view_underline).setConfig(bgConfig);

        tab_focus.tv_text.setText("关注");
        FViewSelection.ofTextView(tab_focus.tv_text).setConfig(txtConfig);
        FViewSelection.ofView(tab_focus.view_underline).setConfig(bgConfig);

        // Maps a newly selected tab to its page, nearby to 0 and focus to 1. Deselection events
        // are ignored.
        mSelectManager.addCallback(new SelectManager.Callback<FTabUnderline>()
        {
            @Override
            public void onSelectedChanged(boolean selected, FTabUnderline item)
            {
                if (selected)
                {
                    if (item == tab_nearby)
                    {
                        vpg_content.setCurrentItem(0);
                    } else if (item == tab_focus)
                    {
                        vpg_content.setCurrentItem(1);
                    }
                }
            }
        });
        // This array order sets the index used by setSelected(position) in the page listener. It
        // must match the page order built in initViewPager.
        mSelectManager.setItems(new FTabUnderline[]{tab_nearby, tab_focus});
        mSelectManager.setSelected(tab_nearby, true);
    }

    private void initViewPager()
    {
        // Keeps both list pages attached, so switching tabs does not tear either one down.
        vpg_content.setOffscreenPageLimit(2);
        List<View> list = new ArrayList<>();
        list.add(getNearbyView());
        list.add(getFocusView());
        vpg_content.addOnPageChangeListener(new ViewPager.OnPageChangeListener()
        {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels)
            {

            }

            @Override
            public void onPageSelected(int position)
            {
                // Selects the tab at the same index, which in turn sets the same pager item again.
                mSelectManager.setSelected(position, true);
            }

            @Override
            public void onPageScrollStateChanged(int state)
            {

            }
        });
        mPagerAdapter = new LivePagerAdapter(getActivity());
        mPagerAdapter.getDataHolder().setData(list);
        vpg_content.setAdapter(mPagerAdapter);
        // Runs after the adapter is set, so the first tab and first page line up.
        mSelectManager.setSelected(0, true);
    }

    /**
     * Shows the back button and centers the tab row.
     */
    public void enableSingleView()
    {
        ll_back.setVisibility(VISIBLE);
        FViewUtil.setLayoutGravity(ll_tab, Gravity.CENTER);
    }

    private MomentsTabFocusView getFocusView()
    {
        if (mFocusView == null)
        {
            mFocusView = new MomentsTabFocusView(getActivity(), null);
        }
        return mFocusView;
    }

    /**
     * Lazily creates the nearby list once. Later calls return the same instance that the pager
     * holds.
     */
    public MomentsTabNearbyView getNearbyView()
    {
        if (mNearbyView == null)
        {
            mNearbyView = new MomentsTabNearbyView(getActivity(), null);
        }
        return mNearbyView;
    }

    @Override
    public void onClick(View v)
    {
        super.onClick(v);
        if (v == ll_home)
        {
            Intent intent = new Intent(getActivity(), MomentsMyHomeActivity.class);
            getActivity().startActivity(intent);
        } else if (v == ll_back)
        {
            getActivity().finish();
        }
    }

    /**
     * Returns the prebuilt view at each position from its data holder and never inflates a new
     * one.
     */
    private static class LivePagerAdapter extends FPagerAdapter<View>
    {
        LivePagerAdapter(Activity activity)
        {
            super(activity);
        }

        @Override
        public View getView(ViewGroup container, int position)
        {
            return getDataHolder().get(position);
        }
    }
}
