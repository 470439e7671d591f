/*
 * Screen with two tabs, general mounts and fan-club mounts, each backed by one page of a view
 * pager. A select manager keeps the tab and the page in step in both directions: selecting a tab
 * moves the pager, and a page change selects the tab at the same index. Because of this, the tab
 * order in setItems must match the page order in listData. initTab runs before initViewPager, and
 * each page view is created once and reused.
 */
package com.raltedex.live.module.carmall.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import com.raltedex.live.module.carmall.R;
import com.raltedex.live.module.carmall.appview.CarFansMyListView;
import com.raltedex.live.module.carmall.appview.CarMyMallListView;
import com.raltedex.live.module.common.activity.BaseActivity;
import com.sd.lib.adapter.FPagerAdapter;
import com.sd.lib.selection.config.FViewSelection;
import com.sd.lib.selection.config.PropertiesConfig;
import com.sd.lib.selection.properties.TextViewProperties;
import com.sd.lib.selection.properties.ViewProperties;
import com.sd.lib.selection.views.FTabUnderline;
import com.sd.lib.selectmanager.FSelectViewManager;
import com.sd.lib.selectmanager.SelectManager;
import com.sd.lib.title.FTitle;
import com.sd.lib.utils.context.FResUtil;
import com.sd.lib.viewpager.FViewPager;

import java.util.ArrayList;
import java.util.List;

public class CarMyMallListActivity extends BaseActivity
{
    private FTitle view_title;
    private FTabUnderline tab_my;
    private FTabUnderline tab_fans;
    private FViewPager vpg_content;

    private CarFansMyListView mViewFansCall;
    private CarMyMallListView mViewMyCall;

    /**
     * Holds the tabs in index order, 0 for tab_my and 1 for tab_fans, matching the pager's page
     * indices.
     */
    private FSelectViewManager<FTabUnderline> mSelectManager = new FSelectViewManager<>();
    private LivePagerAdapter mPagerAdapter;

    public static void start(Activity activity)
    {
        activity.startActivity(new Intent(activity, CarMyMallListActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.car_act_my_mall_list);
        initView();
        initTab();
        initViewPager();
    }

    private void initView()
    {
        view_title = (FTitle) findViewById(R.id.view_title);
        tab_my = (FTabUnderline) findViewById(R.id.tab_my);
        tab_fans = (FTabUnderline) findViewById(R.id.tab_fans);
        vpg_content = (FViewPager) findViewById(R.id.vpg_content);

        view_title.getItemMiddle().textTop().setText("我的坐骑");
    }

    private void initTab()
    {
        // Tab text uses the main color when selected and gray otherwise.
        PropertiesConfig<TextViewProperties> textConfig = new PropertiesConfig<TextViewProperties>()
        {
            @Override
            public void config(TextViewProperties normalProperties, TextViewProperties selectedProperties)
            {
                normalProperties.setTextColor(getResources().getColor(R.color.res_text_gray_l));
                selectedProperties.setTextColor(getResources().getColor(R.color.res_main_color));
            }
        };

        // The underline is transparent when unselected; when selected it is 50dp wide and filled
        // with the main color.
        PropertiesConfig<ViewProperties> viewConfig = new PropertiesConfig<ViewProperties>()
        {
            @Override
            public void config(ViewProperties normalProperties, ViewProperties selectedProperties)
            {
                selectedProperties.setWidth(FResUtil.dp2px(50));
                normalProperties.setBackgroundColor(Color.TRANSPARENT);
                selectedProperties.setBackgroundColor(getResources().getColor(R.color.res_main_color));
            }
        };

        // 我的
        tab_my.tv_text.setText("通用坐骑");
        // Both tabs start unselected, and the performClick call below then picks the first one.
        FViewSelection.ofTextView(tab_my.tv_text).setConfig(textConfig).setSelected(false);
        FViewSelection.ofView(tab_my.view_underline).setConfig(viewConfig).setSelected(false);

        // 粉丝
        tab_fans.tv_text.setText("粉丝团专属");
        FViewSelection.ofTextView(tab_fans.tv_text).setConfig(textConfig).setSelected(false);
        FViewSelection.ofView(tab_fans.view_underline).setConfig(viewConfig).setSelected(false);

        mSelectManager.addCallback(new SelectManager.Callback<FTabUnderline>()
        {
            @Override
            public void onSelectedChanged(boolean selected, FTabUnderline item)
            {
                // Deselection events are ignored, so only the newly selected tab moves the pager.
                if (selected)
                {
                    if (item == tab_my)
                    {
                        vpg_content.setCurrentItem(0);
                    } else if (item == tab_fans)
                    {
                        vpg_content.setCurrentItem(1);
                    }
                }
            }
        });
        mSelectManager.setItems(tab_my, tab_fans);
        // Fires the callback for tab_my, so the first tab is highlighted when the screen opens.
        mSelectManager.performClick(tab_my);
    }

    private void initViewPager()
    {
        // A limit of 2 covers both pages, so neither page view is dropped when the user swipes
        // away from it.
        vpg_content.setOffscreenPageLimit(2);

        // Page order must match the tab order given to mSelectManager: index 0 is the general list
        // and index 1 is the fans list.
        List<View> listData = new ArrayList<>();
        listData.add(getViewMyCall());
        listData.add(getViewFansCall());

        vpg_content.addOnPageChangeListener(new ViewPager.OnPageChangeListener()
        {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels)
            {

            }

            @Override
            public void onPageSelected(int position)
            {
                // When the user swipes, this selects the tab at the same index; the tab callback
                // then calls setCurrentItem on the page already showing.
                mSelectManager.setSelected(position, true);
            }

            @Override
            public void onPageScrollStateChanged(int state)
            {

            }
        });
        mPagerAdapter = new LivePagerAdapter(getActivity());
        mPagerAdapter.getDataHolder().setData(listData);

        vpg_content.setAdapter(mPagerAdapter);
    }

    /**
     * Created on the first call and cached, so the pager always receives the same instance.
     */
    public CarFansMyListView getViewFansCall()
    {
        if (mViewFansCall == null)
        {
            mViewFansCall = new CarFansMyListView(getActivity(), null);
        }
        return mViewFansCall;
    }

    public CarMyMallListView getViewMyCall()
    {
        if (mViewMyCall == null)
        {
            mViewMyCall = new CarMyMallListView(getActivity(), null);
        }
        return mViewMyCall;
    }

    private class LivePagerAdapter extends FPagerAdapter<View>
    {
        private LivePagerAdapter(Activity activity)
        {
            super(activity);
        }

        @Override
        public View getView(ViewGroup parent, int position)
        {
            // Returns the stored view itself rather than building a new one, so each page is a
            // single fixed instance.
            return getDataHolder().get(position);
        }
    }
}
