/*
 * Shows the short videos of the user id held in UserModelDao in a two-page pager, one page for
 * works and one for liked videos, with an underlined tab for each. onCreate sets up the title,
 * views, tabs and pager in turn, then requests the user's home data to put the two counts on the
 * tabs. The tabs and the pager drive each other through the shared select manager: picking a tab
 * moves the pager, and a swipe selects the matching tab. The title sits below the transparent
 * status bar, and its height follows a background image.
 */
package com.raltedex.module_small_video.activity;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import com.raltedex.live.R;
import com.raltedex.live.common.CommonInterface;
import com.raltedex.live.model.App_user_homeActModel;
import com.raltedex.live.module.common.activity.BaseActivity;
import com.raltedex.live.module.common.model.UserModel;
import com.raltedex.live.module.http.common.AppRequestCallback;
import com.raltedex.module_common.dao.UserModelDao;
import com.raltedex.module_small_video.appview.SVLikesVideoListView;
import com.raltedex.module_small_video.appview.SVUserVideoListView;
import com.raltedex.module_small_video.appview.SVWorksVideoListView;
import com.sd.lib.adapter.FPagerAdapter;
import com.sd.lib.selection.config.FViewSelection;
import com.sd.lib.selection.config.PropertiesConfig;
import com.sd.lib.selection.properties.TextViewProperties;
import com.sd.lib.selection.properties.ViewProperties;
import com.sd.lib.selection.views.FTabUnderline;
import com.sd.lib.selectmanager.FSelectViewManager;
import com.sd.lib.selectmanager.SelectManager;
import com.sd.lib.systemui.statusbar.FStatusBarUtils;
import com.sd.lib.title.FTitle;
import com.sd.lib.utils.FViewUtil;
import com.sd.lib.utils.context.FResUtil;
import com.sd.lib.viewlistener.ext.integers.FViewHeightListener;
import com.sd.lib.viewpager.FViewPager;

import java.util.ArrayList;
import java.util.List;

public class SMVMyVideoListActivity extends BaseActivity
{
    /**
     * Read from UserModelDao in onCreate; both list views return this field from getUserId.
     */
    private String mUserId;

    /**
     * Holds the tabs in the order works, likes, so selection indexes 0 and 1 match the pager
     * positions.
     */
    private FSelectViewManager<FTabUnderline> mSelectManager = new FSelectViewManager<>();
    private SVWorksVideoListView mViewWorks;
    private SVLikesVideoListView mViewLikes;

    private FViewPager vpg_content;
    private FTabUnderline tab_works;
    private FTabUnderline tab_likes;
    private FTitle mTitle;

    /**
     * Tracks the height of the title background image bound in initView, and sets the title to
     * that height less the status bar height. With the top margin from initTitle, margin plus
     * height then equals the image height: a 300 px image and a 60 px status bar give a 240 px
     * title placed 60 px down.
     */
    private FViewHeightListener<View> mViewHeightListener = new FViewHeightListener<View>()
    {
        @Override
        protected void onPropertyValueChanged(View v, Integer oldValue, Integer value)
        {
            FViewUtil.setHeight(mTitle, value - FStatusBarUtils.getBarHeight(getActivity()));
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        // The top margin set in initTitle keeps the title clear of the now transparent status bar.
        FStatusBarUtils.setTransparent(this);
        setContentView(R.layout.act_v2_my_small_video);

        mUserId = UserModelDao.getUserId();
        initTitle();
        initView();
        initTabs();
        initViewPager();

        requestUserHome();
    }

    @Override
    protected void onInitContentView(View contentView)
    {
        super.onInitContentView(contentView);
        // 状态栏的空间由标题栏的上边距处理, 内容不再适配系统窗口
        contentView.setFitsSystemWindows(false);
    }

    /**
     * Fetches the home data asynchronously and, only when the response is ok and carries a user,
     * replaces the tab captions with the works and liked-video counts; otherwise the captions from
     * initTabs stay.
     */
    private void requestUserHome()
    {
        CommonInterface.requestUser_home(mUserId, new AppRequestCallback<App_user_homeActModel>()
        {
            @Override
            public void onSuccess()
            {
                if (getActModel().isOk())
                {
                    UserModel data = getActModel().getUser();
                    if (data != null)
                    {
                        tab_works.tv_text.setText(data.getWorks_count());
                        tab_likes.tv_text.setText(data.getLike_svideo_count());
                    }
                }
            }
        });
    }

    private void initViewPager()
    {
        // A limit of 2 keeps both pages in the pager while either one is shown.
        vpg_content.setOffscreenPageLimit(2);

        // List order fixes the page positions, works at 0 and likes at 1, matching the tab order
        // and the indexes that the tab callback uses.
        List<SVUserVideoListView> listData = new ArrayList<>();
        listData.add(getViewWorks());
        listData.add(getViewLikes());

        vpg_content.addOnPageChangeListener(new ViewPager.OnPageChangeListener()
        {
            @Override
            public void onPageSelected(int position)
            {
                // A swipe selects the tab at the same index, so the tab and the page stay in step.
                mSelectManager.setSelected(position, true);
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels)
            {
            }

            @Override
            public void onPageScrollStateChanged(int state)
            {
            }
        });

        LivePagerAdapter adapter = new LivePagerAdapter(getActivity());
        adapter.getDataHolder().setData(listData);
        vpg_content.setAdapter(adapter);
    }

    private void initTabs()
    {
        // Both tabs share these configs: grey text and a 13 dp transparent underline when
        // unselected, main-colour text and underline when selected, with 8 dp bottom padding in
        // both states.
        PropertiesConfig<TextViewProperties> textConfig = new PropertiesConfig<TextViewProperties>()
        {
            @Override
            public void config(TextViewProperties unselected, TextViewProperties selected)
            {
                unselected.setTextColor(getResources().getColor(R.color.res_text_gray_l));
                selected.setTextColor(getResources().getColor(R.color.res_main_color));

                unselected.setPaddingBottom(FResUtil.dp2px(8.0F));
                selected.setPaddingBottom(FResUtil.dp2px(8.0F));
            }
        };
        PropertiesConfig<ViewProperties> underlineConfig = new PropertiesConfig<ViewProperties>()
        {
            @Override
            public void config(ViewProperties unselected, ViewProperties selected)
            {
                unselected.setWidth(FResUtil.dp2px(13.0F));
                unselected.setBackgroundColor(Color.TRANSPARENT);
                selected.setBackgroundColor(getResources().getColor(R.color.res_main_color));
            }
        };

        tab_works.tv_text.setText("作品");
        FViewSelection.ofTextView(tab_works.tv_text).setConfig(textConfig).setSelected(false);
        FViewSelection.ofView(tab_works.view_underline).setConfig(underlineConfig).setSelected(false);

        tab_likes.tv_text.setText("喜欢");
        FViewSelection.ofTextView(tab_likes.tv_text).setConfig(textConfig).setSelected(false);
        FViewSelection.ofView(tab_likes.view_underline).setConfig(underlineConfig).setSelected(false);

        // Only a newly selected tab moves the pager; deselection events are ignored.
        mSelectManager.addCallback(new SelectManager.Callback<FTabUnderline>()
        {
            @Override
            public void onSelectedChanged(boolean selected, FTabUnderline item)
            {
                if (selected)
                {
                    if (item == tab_works)
                    {
                        vpg_content.setCurrentItem(0);
                    } else if (item == tab_likes)
                    {
                        vpg_content.setCurrentItem(1);
                    }
                }
            }
        });
        mSelectManager.setItems(new FTabUnderline[]{tab_works, tab_likes});
        // Selects the works tab at start-up, which also asks the pager for page 0 through the
        // callback.
        mSelectManager.performClick(tab_works);
    }

    private void initView()
    {
        vpg_content = (FViewPager) findViewById(R.id.vpg_content);
        tab_works = (FTabUnderline) findViewById(R.id.tab_works);
        tab_likes = (FTabUnderline) findViewById(R.id.tab_likes);
        // Binds the height listener to the title background image, so the title's size follows
        // that image.
        mViewHeightListener.setView(findViewById(R.id.iv_title_bg));
    }

    private void initTitle()
    {
        mTitle = (FTitle) findViewById(R.id.title);
        mTitle.getItemLeft().imageLeft().setImageResource(R.drawable.com_ic_arrow_left_white);
        mTitle.getItemMiddle().textTop().setText("小视频");
        mTitle.getItemMiddle().textTop().setTextColor(getResources().getColor(R.color.white));
        mTitle.getItemMiddle().textTop().setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);

        // Pushes the title below the transparent status bar; the height listener relies on this
        // margin equalling the status bar height.
        FViewUtil.setMarginTop(mTitle, FStatusBarUtils.getBarHeight(getActivity()));
    }

    /**
     * Created once on first call and then reused; the anonymous subclass returns mUserId, read
     * each time getUserId is called.
     */
    private SVLikesVideoListView getViewLikes()
    {
        if (mViewLikes == null)
        {
            mViewLikes = new SVLikesVideoListView(this, null)
            {
                @Override
                public String getUserId()
                {
                    return mUserId;
                }
            };
        }
        return mViewLikes;
    }

    /**
     * Same lazy pattern as getViewLikes, for the works list.
     */
    private SVWorksVideoListView getViewWorks()
    {
        if (mViewWorks == null)
        {
            mViewWorks = new SVWorksVideoListView(this, null)
            {
                @Override
                public String getUserId()
                {
                    return mUserId;
                }
            };
        }
        return mViewWorks;
    }


    /**
     * Returns the stored view for a position, so the pager shows exactly the list built in
     * initViewPager.
     */
    private class LivePagerAdapter extends FPagerAdapter<SVUserVideoListView>
    {
        private LivePagerAdapter(Activity activity)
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
