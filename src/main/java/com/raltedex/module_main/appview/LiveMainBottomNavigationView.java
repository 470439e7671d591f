/*
 * Bottom bar of the main screen: up to four tabs configured by InitActModelDao's init data, plus a
 * center create-live button. The constructor copies at most four tab models, so indexes in
 * mListModel and mListTab line up; it hides unused tab views and wires each shown tab to
 * selectTab. selectTab stores mSelectIndex, refreshes each tab's selected state and icon, and
 * notifies the Callback. toggleNavigationMode restyles the bar for the short-video page.
 */
package com.raltedex.module_main.appview;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;

import com.raltedex.live.R;
import com.raltedex.live.common.AppRuntimeWorker;
import com.raltedex.live.databinding.ViewLiveMainTabBinding;
import com.raltedex.live.model.AppNavigationTabModel;
import com.raltedex.live.module.common.glide.GlideUtil;
import com.raltedex.live.view.LiveTabMainMenuView;
import com.raltedex.module_common.appview.BaseAppView;
import com.raltedex.module_common.dao.InitActModelDao;
import com.raltedex.module_init.model.InitActModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 主页底部导航：初始化接口配置的四个标签和中间的创建直播按钮
 */
public class LiveMainBottomNavigationView extends BaseAppView
{
    private ViewLiveMainTabBinding mBinding;

    /**
     * Configured tabs, never more than mListTab.size(). The model at index i drives the view at
     * index i in mListTab.
     */
    private final List<AppNavigationTabModel> mListModel = new ArrayList<>();
    private final List<LiveTabMainMenuView> mListTab = new ArrayList<>();
    /**
     * -1 means no tab has been selected yet. reselectTab sets it back to -1 to force a fresh
     * selection.
     */
    private int mSelectIndex = -1;
    private Callback mCallback;

    public LiveMainBottomNavigationView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        setContentView(R.layout.view_live_main_tab);
        mBinding = ViewLiveMainTabBinding.bind(getContentView());
        mBinding.ivTabCreateLive.setOnClickListener(this);

        mListTab.add(mBinding.viewTabFirst);
        mListTab.add(mBinding.viewTabSecond);
        mListTab.add(mBinding.viewTabThird);
        mListTab.add(mBinding.viewTabFourth);

        // 标签由初始化接口配置，多于四个时只取前四个，没有配置的位置隐藏
        final InitActModel init = InitActModelDao.query();
        if (init != null && init.getApp_tab_list() != null)
        {
            // subList keeps the first min(4, n) entries. With 6 configured, only the first 4 are
            // kept; with 2, the third and fourth views are hidden below.
            mListModel.addAll(init.getApp_tab_list().subList(0, Math.min(mListTab.size(), init.getApp_tab_list().size())));
        }
        // Type 1 means text tabs; any other value shows image tabs. Icons are not loaded here;
        // selectTab loads them.
        final boolean isTextTab = AppRuntimeWorker.getAppTabType() == 1;
        for (int i = 0; i < mListTab.size(); i++)
        {
            // Copied into a final local so the anonymous listener captures this tab's own index.
            final int index = i;
            final LiveTabMainMenuView tab = mListTab.get(i);
            if (i >= mListModel.size())
            {
                tab.setVisibility(GONE);
                continue;
            }
            tab.tv_tab_text.setText(mListModel.get(i).getTab_text());
            tab.tv_tab_text.setVisibility(isTextTab ? VISIBLE : GONE);
            tab.iv_tab_image.setVisibility(isTextTab ? GONE : VISIBLE);
            tab.setOnClickListener(new OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    selectTab(index);
                }
            });
        }
    }

    public void setCallback(Callback callback)
    {
        mCallback = callback;
    }

    @Override
    public void onClick(View v)
    {
        // The base class sees every click first; only the create-live button is forwarded to the
        // callback.
        super.onClick(v);
        if (v == mBinding.ivTabCreateLive && mCallback != null)
        {
            mCallback.onClickCreateLive(v);
        }
    }

    /**
     * 选中标签，选中已选中的标签时回调onTabReselected
     */
    public void selectTab(int index)
    {
        // Ignores out-of-range indexes, which includes the positions of hidden tabs.
        if (index < 0 || index >= mListModel.size())
        {
            return;
        }
        // Tapping the current tab changes no state and only reports onTabReselected.
        if (index == mSelectIndex)
        {
            if (mCallback != null)
            {
                mCallback.onTabReselected(index);
            }
            return;
        }
        mSelectIndex = index;
        // Every configured tab is refreshed, not just the old and new ones. setSelected drives the
        // selected text color set in toggleNavigationMode, and in image mode each icon is reloaded
        // as its select or normal version.
        for (int i = 0; i < mListModel.size(); i++)
        {
            mListTab.get(i).setSelected(i == index);
            // Re-reads the tab type on every selection rather than reusing the constructor's flag.
            if (AppRuntimeWorker.getAppTabType() != 1)
            {
                final AppNavigationTabModel model = mListModel.get(i);
                GlideUtil.load(i == index ? model.getTab_select_icon() : model.getTab_normal_icon()).into(mListTab.get(i).iv_tab_image);
            }
        }
        if (mCallback != null)
        {
            mCallback.onTabSelected(index);
        }
    }

    /**
     * 重新选中标签，当前标签也会回调onTabSelected
     */
    public void reselectTab(int index)
    {
        // Clearing the index makes selectTab treat even the current tab as a new selection, so
        // onTabSelected fires instead of onTabReselected.
        mSelectIndex = -1;
        selectTab(index);
    }

    public int getSelectIndex()
    {
        return mSelectIndex;
    }

    public AppNavigationTabModel getSelectTabModel()
    {
        // Null until a tab has been selected.
        return mSelectIndex < 0 ? null : mListModel.get(mSelectIndex);
    }

    public AppNavigationTabModel getTabModelById(String tabId)
    {
        for (AppNavigationTabModel item : mListModel)
        {
            // Calls equals on each model's tab_id, so every configured tab needs a non-null id.
            // Returns null when none match.
            if (item.getTab_id().equals(tabId))
            {
                return item;
            }
        }
        return null;
    }

    public int getTabItemIndexByTabId(AppNavigationTabModel.TabId tabId)
    {
        for (int i = 0; i < mListModel.size(); i++)
        {
            // Compares TabId with ==. Because mListModel holds at most four entries, any index
            // found here is valid for mListTab; -1 means the id is not configured.
            if (mListModel.get(i).getTabId() == tabId)
            {
                return i;
            }
        }
        return -1;
    }

    public LiveTabMainMenuView getTabItemByTabId(AppNavigationTabModel.TabId tabId)
    {
        final int index = getTabItemIndexByTabId(tabId);
        // Returns null for an unconfigured tab id rather than one of the hidden views.
        return index < 0 ? null : mListTab.get(index);
    }

    /**
     * 小视频页面时导航栏透明、文字白色，其它页面白底深色文字
     *
     * @param isSmv 是否小视频页面
     */
    public void toggleNavigationMode(boolean isSmv)
    {
        // Transparent bar without a divider on the short-video page; white bar with a divider
        // elsewhere.
        mBinding.getRoot().setBackgroundColor(isSmv ? Color.TRANSPARENT : Color.WHITE);
        mBinding.viewDividerLine.setVisibility(isSmv ? View.GONE : View.VISIBLE);
        // 选中的标签文字用主色
        final ColorStateList textColor = new ColorStateList(new int[][]{{android.R.attr.state_selected}, {}},
                new int[]{getResources().getColor(R.color.res_main_color), isSmv ? Color.WHITE : getResources().getColor(R.color.res_text_gray_l)});
        for (LiveTabMainMenuView item : mListTab)
        {
            // Applied to all four views, hidden ones included. The selected state set in selectTab
            // decides which color shows.
            item.tv_tab_text.setTextColor(textColor);
        }
    }

    public interface Callback
    {
        void onTabSelected(int index);

        void onTabReselected(int index);

        void onClickCreateLive(View v);
    }
}
