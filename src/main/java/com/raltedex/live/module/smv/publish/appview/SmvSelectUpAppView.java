/*
 * Hosts a picker screen with a two-tab indicator over a view pager, and shows a finish button only
 * once enough pictures are selected. The constructor finds the views, attaches the listeners and
 * then builds the indicator and pager in that order, because each step uses fields set by the one
 * before. Selections arrive as SmvESelectUpPic events through an observer bound to this view's
 * lifecycle. The observer stores the accepted list in mSmvVideoFileInfoModels and updates the
 * label. The page listener uses that stored list to decide the button's visibility when tabs
 * change, and the finish click passes it to SmvPicCutterActivity.
 */
package com.raltedex.live.module.smv.publish.appview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.raltedex.live.module.smv.R;
import com.raltedex.live.module.smv.publish.act.SmvPicCutterActivity;
import com.raltedex.live.module.smv.publish.event.SmvESelectUpPic;
import com.raltedex.live.module.smv.publish.model.SmvVideoFileInfoModel;
import com.raltedex.live.module.smv.publish.pagerindicator.SmvSelectUpTab;
import com.sd.lib.adapter.FPagerAdapter;
import com.sd.lib.eventbus.FEventObserver;
import com.sd.lib.indicator.adapter.PagerIndicatorAdapter;
import com.sd.lib.indicator.item.PagerIndicatorItem;
import com.sd.lib.indicator.view.PagerIndicator;
import com.sd.lib.systemui.statusbar.FStatusBar;
import com.sd.lib.utils.FCollectionUtil;
import com.sd.lib.utils.context.FResUtil;
import com.sd.lib.viewpager.FViewPager;
import com.sd.libcore.view.FControlView;

import java.util.ArrayList;
import java.util.List;

public class SmvSelectUpAppView extends FControlView implements FStatusBar.Config
{
    /**
     * The minimum selection size for the finish button. Both the page listener and dealESelectPic
     * compare against it with >=, so 3 selected pictures show the button and 2 hide it.
     */
    public static final int SELECT_PIC_NUM = 3;//选择图片数量

    private View ll_select_up_close;
    private View ll_select_up_finish;
    private TextView tv_select_up_text;
    private PagerIndicator view_pager_indicator;
    private FViewPager vpg_content;

    private SmvSelectUpVideoAppView mSmvSelectUpVideoAppView;
    private SmvSelectUpPicAppView mSmvSelectUpPicAppView;
    private SmvSelectUpGifAppView mSmvSelectUpGifAppView;

    /**
     * Shared between the page listener, which decides button visibility from it, and onClick,
     * which hands it to the cutter activity.
     */
    private List<SmvVideoFileInfoModel> mSmvVideoFileInfoModels;

    public SmvSelectUpAppView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        // The layout must be inflated first, because initView looks up every view inside it.
        setContentView(R.layout.smv_appview_select_up_content);
        initView();
        initListener();
        initViewPagerIndicator();
    }

    private void initView()
    {
        ll_select_up_close = findViewById(R.id.ll_select_up_close);
        ll_select_up_finish = findViewById(R.id.ll_select_up_finish);
        tv_select_up_text = (TextView) findViewById(R.id.tv_select_up_text);
        view_pager_indicator = (PagerIndicator) findViewById(R.id.view_pager_indicator);
        vpg_content = (FViewPager) findViewById(R.id.vpg_content);
        // Starts hidden because page 0 is selected first, and page 0 never shows the button.
        ll_select_up_finish.setVisibility(View.GONE);
    }

    private void initListener()
    {
        ll_select_up_close.setOnClickListener(this);
        ll_select_up_finish.setOnClickListener(this);
        vpg_content.addOnPageChangeListener(mOnPageChangeListener);
    }

    private void initViewPagerIndicator()
    {
        final List<String> list = new ArrayList<>();
        list.add(getContext().getString(R.string.sm_select_up_content_text_3));
        list.add(getContext().getString(R.string.sm_select_up_content_text_4));

        PagerIndicatorAdapter adapter = new PagerIndicatorAdapter()
        {
            @Override
            protected PagerIndicatorItem onCreatePagerIndicatorItem(int position, ViewGroup parent)
            {
                SmvSelectUpTab item = new SmvSelectUpTab(getActivity());
                // Each tab gets an equal share of the screen width. With two titles on a
                // 1080-pixel screen, each tab is 540 pixels wide.
                item.setLayoutParamsWidth(FResUtil.getScreenWidth() / list.size());
                item.setData(FCollectionUtil.get(list, position));
                // The position is stored as the tag so mIndicatorOnClickListener can read it back
                // and switch to that page.
                item.setTag(position);
                item.setOnClickListener(mIndicatorOnClickListener);
                return item;
            }
        };

        view_pager_indicator.setViewPager(vpg_content);
        view_pager_indicator.setAdapter(adapter);
        // The pager adapter gets the same title list as the indicator, so both are built from one
        // two-entry list.
        mPagerAdapter.getDataHolder().setData(list);
        // Uses the title count as the offscreen limit, so with two pages neither page view is torn
        // down while the other is shown.
        vpg_content.setOffscreenPageLimit(list.size());
        vpg_content.setAdapter(mPagerAdapter);
        vpg_content.setCurrentItem(0);
    }

    /**
     * Creates the view once and caches it, so every later getView call for this position returns
     * the same instance and its selection state.
     */
    private SmvSelectUpVideoAppView getSmvSelectUpVideoAppView()
    {
        if (mSmvSelectUpVideoAppView == null)
        {
            mSmvSelectUpVideoAppView = new SmvSelectUpVideoAppView(getContext(), null);
        }
        return mSmvSelectUpVideoAppView;
    }

    private SmvSelectUpPicAppView getSmvSelectUpPicAppView()
    {
        if (mSmvSelectUpPicAppView == null)
        {
            mSmvSelectUpPicAppView = new SmvSelectUpPicAppView(getContext(), null);
        }
        return mSmvSelectUpPicAppView;
    }

    private SmvSelectUpGifAppView getSmvSelectUpGifAppView()
    {
        if (mSmvSelectUpGifAppView == null)
        {
            mSmvSelectUpGifAppView = new SmvSelectUpGifAppView(getContext(), null);
        }
        return mSmvSelectUpGifAppView;
    }

    /**
     * This field initializer runs after the superclass constructor and before the constructor
     * body, so the adapter already exists when initViewPagerIndicator uses it.
     */
    private FPagerAdapter mPagerAdapter = new FPagerAdapter<String>(getActivity())
    {
        @Override
        public View getView(ViewGroup parent, int position)
        {
            // Position 0 maps to the video view and position 1 to the picture view; any other
            // position gets the gif view.
            if (position == 0)
            {
                return getSmvSelectUpVideoAppView();
            } else if (position == 1)
            {
                return getSmvSelectUpPicAppView();
            } else
            {
                return getSmvSelectUpGifAppView();
            }
        }
    };

    private View.OnClickListener mIndicatorOnClickListener = new View.OnClickListener()
    {
        @Override
        public void onClick(View v)
        {
            // The tag was set as a boxed int in onCreatePagerIndicatorItem; the cast unboxes it
            // back to the page index.
            int position = (int) v.getTag();
            vpg_content.setCurrentItem(position);
        }
    };

    private ViewPager.OnPageChangeListener mOnPageChangeListener = new ViewPager.OnPageChangeListener()
    {
        @Override
        public void onPageScrollStateChanged(int state)
        {

        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels)
        {

        }

        @Override
        public void onPageSelected(int position)
        {
            // Only the picture page can show the button. Leaving that page hides the button but
            // keeps mSmvVideoFileInfoModels, so returning to the page shows it again when the
            // stored list still meets the minimum.
            if (position == 0)
            {
                ll_select_up_finish.setVisibility(View.GONE);
            } else if (position == 1)
            {
                ll_select_up_finish.setVisibility(mSmvVideoFileInfoModels != null && mSmvVideoFileInfoModels.size() >= SELECT_PIC_NUM ? View.VISIBLE : View.GONE);
            } else
            {
                ll_select_up_finish.setVisibility(View.GONE);
            }
        }
    };

    /**
     * 状态栏配置
     */
    @Override
    public FStatusBar.Brightness getStatusBarBrightness()
    {
        return FStatusBar.Brightness.light;
    }

    @Override
    public void onClick(View v)
    {
        super.onClick(v);
        if (v == ll_select_up_close)
        {
            // The close button finishes the hosting activity.
            getActivity().finish();
        } else if (v == ll_select_up_finish)
        {
            // Passes the last list accepted by dealESelectPic. This is null if none has been
            // accepted yet, or once the selection fell below the minimum.
            SmvPicCutterActivity.start(getActivity(), mSmvVideoFileInfoModels);
        }
    }

    /**
     * setLifecycle(this) ties the observer's registration to this view's lifecycle.
     */
    private FEventObserver<SmvESelectUpPic> mSelectUpPic = new FEventObserver<SmvESelectUpPic>()
    {
        @Override
        public void onEvent(SmvESelectUpPic event)
        {
            dealESelectPic(event.list);
        }

        private void dealESelectPic(List<SmvVideoFileInfoModel> list)
        {
            // Below SELECT_PIC_NUM the button is hidden and mSmvVideoFileInfoModels is cleared,
            // since a list from the large-image dialog is a copy that would keep its old items.
            if (list != null && list.size() >= SELECT_PIC_NUM)
            {
                ll_select_up_finish.setVisibility(View.VISIBLE);
                if (list.size() == 1)
                {
                    tv_select_up_text.setText(getContext().getString(R.string.sm_select_up_content_text_6));
                } else
                {
                    // Appends the count in parentheses; for example, four pictures give the text
                    // followed by "(4)".
                    String textString = getContext().getString(R.string.sm_select_up_content_text_2) + "(" + list.size() + ")";
                    tv_select_up_text.setText(textString);
                }
                // Keeps the event's list reference itself, not a copy.
                mSmvVideoFileInfoModels = list;
            } else
            {
                ll_select_up_finish.setVisibility(View.GONE);
                mSmvVideoFileInfoModels = null;
            }
        }
    }.setLifecycle(this);
}
