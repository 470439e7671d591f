package com.raltedex.module_main.appview;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;

import com.raltedex.live.R;
import com.raltedex.live.databinding.ViewLiveMainTabBinding;
import com.raltedex.live.model.AppNavigationTabModel;
import com.raltedex.live.view.LiveTabMainMenuView;
import com.raltedex.module_common.appview.BaseAppView;

import java.util.ArrayList;
import java.util.List;

/**
 * 主页底部导航：四个标签和中间的创建直播按钮
 */
public class LiveMainBottomNavigationView extends BaseAppView
{
    private ViewLiveMainTabBinding mBinding;

    private final List<AppNavigationTabModel> mListModel = new ArrayList<>();
    private final List<LiveTabMainMenuView> mListTab = new ArrayList<>();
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

        mListModel.add(newTabModel(AppNavigationTabModel.TabId.HOME, "首页"));
        mListModel.add(newTabModel(AppNavigationTabModel.TabId.SMV, "小视频"));
        mListModel.add(newTabModel(AppNavigationTabModel.TabId.MSG, "消息"));
        mListModel.add(newTabModel(AppNavigationTabModel.TabId.ME, "我的"));

        for (int i = 0; i < mListTab.size(); i++)
        {
            final int index = i;
            final LiveTabMainMenuView tab = mListTab.get(i);
            tab.tv_tab_text.setText(mListModel.get(i).getTab_text());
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

    private static AppNavigationTabModel newTabModel(AppNavigationTabModel.TabId tabId, String text)
    {
        final AppNavigationTabModel model = new AppNavigationTabModel();
        model.setTab_id(tabId.getId());
        model.setTab_text(text);
        return model;
    }

    public void setCallback(Callback callback)
    {
        mCallback = callback;
    }

    @Override
    public void onClick(View v)
    {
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
        if (index < 0 || index >= mListTab.size())
        {
            return;
        }
        if (index == mSelectIndex)
        {
            if (mCallback != null)
            {
                mCallback.onTabReselected(index);
            }
            return;
        }
        mSelectIndex = index;
        for (int i = 0; i < mListTab.size(); i++)
        {
            mListTab.get(i).setSelected(i == index);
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
        mSelectIndex = -1;
        selectTab(index);
    }

    public int getSelectIndex()
    {
        return mSelectIndex;
    }

    public AppNavigationTabModel getSelectTabModel()
    {
        return mSelectIndex < 0 ? null : mListModel.get(mSelectIndex);
    }

    public AppNavigationTabModel getTabModelById(String tabId)
    {
        for (AppNavigationTabModel item : mListModel)
        {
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
        return index < 0 ? null : mListTab.get(index);
    }

    /**
     * 小视频页面时导航栏透明、文字白色，其它页面白底深色文字
     *
     * @param isSmv 是否小视频页面
     */
    public void toggleNavigationMode(boolean isSmv)
    {
        mBinding.getRoot().setBackgroundColor(isSmv ? Color.TRANSPARENT : Color.WHITE);
        mBinding.viewDividerLine.setVisibility(isSmv ? View.GONE : View.VISIBLE);
        for (LiveTabMainMenuView item : mListTab)
        {
            item.tv_tab_text.setTextColor(isSmv ? Color.WHITE : getResources().getColor(R.color.res_text_gray_l));
        }
    }

    public interface Callback
    {
        void onTabSelected(int index);

        void onTabReselected(int index);

        void onClickCreateLive(View v);
    }
}
