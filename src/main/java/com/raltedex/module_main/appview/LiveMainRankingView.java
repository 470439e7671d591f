/*
 * Ranking page of the main screen with two tab headers over a two-page ViewPager. Each page is a
 * RecyclerView of anchor rankings loaded once, when the view is built. Tabs and pages stay in sync
 * both ways: selecting a tab moves the pager, and a page change selects the tab at the same
 * position. Header buttons open the chat list and user search. A row tap opens a user home page,
 * and its follow button sends a request and refreshes that row.
 */
package com.raltedex.module_main.appview;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.raltedex.live.R;
import com.raltedex.live.activity.LiveChatC2CActivity;
import com.raltedex.live.activity.LiveSearchUserActivity;
import com.raltedex.live.activity.SVUserHomeActivity;
import com.raltedex.live.common.CommonInterface;
import com.raltedex.live.databinding.ViewLiveMainRankingBinding;
import com.raltedex.live.model.App_followActModel;
import com.raltedex.live.module.common.view.ComTabUnderline;
import com.raltedex.live.module.http.common.AppRequestCallback;
import com.raltedex.module_common.appview.BaseAppView;
import com.raltedex.module_common.dao.UserModelDao;
import com.raltedex.module_live.common.LiveInterface;
import com.raltedex.module_live.room.module_rank.adapter.AnchorRankAdapter;
import com.raltedex.module_live.room.module_rank.model.AnchorRankModel;
import com.raltedex.module_live.room.module_rank.model.AnchorRankModelResponse;
import com.sd.lib.adapter.FPagerAdapter;
import com.sd.lib.selectmanager.FSelectViewManager;
import com.sd.lib.selectmanager.SelectManager;

import java.util.ArrayList;
import java.util.List;

/**
 * 主页排行：功勋榜（主播）和昨日榜（昨日主播排行）两页，各是一个排行列表
 */
public class LiveMainRankingView extends BaseAppView
{
    /**
     * Page positions, which also match the tab order given to setItems. onPageSelected relies on
     * that when it selects a tab by page position.
     */
    private static final int POSITION_MERITS = 0;
    private static final int POSITION_CONTRIBUTION = 1;

    private final ViewLiveMainRankingBinding mBinding;
    private final FSelectViewManager<ComTabUnderline> mSelectManager = new FSelectViewManager<>();

    public LiveMainRankingView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        setContentView(R.layout.view_live_main_ranking);
        mBinding = ViewLiveMainRankingBinding.bind(getContentView());
        mBinding.llChat.setOnClickListener(this);
        mBinding.llSearch.setOnClickListener(this);

        mBinding.tabRankMerits.tv_text.setText("功勋榜");
        mBinding.tabRankContribution.tv_text.setText("昨日榜");
        mSelectManager.addCallback(new SelectManager.Callback<ComTabUnderline>()
        {
            @Override
            public void onSelectedChanged(boolean selected, ComTabUnderline item)
            {
                if (selected)
                {
                    // Only the newly selected tab moves the pager; the deselect callback for the
                    // other tab is ignored.
                    mBinding.vpgContent.setCurrentItem(item == mBinding.tabRankMerits ? POSITION_MERITS : POSITION_CONTRIBUTION);
                }
            }
        });
        // 点击标签由mSelectManager处理
        mSelectManager.setItems(mBinding.tabRankMerits, mBinding.tabRankContribution);

        final List<View> listPage = new ArrayList<>();
        // 0 and 1 are passed straight through as the rank request type. This page order must match
        // POSITION_MERITS and POSITION_CONTRIBUTION.
        listPage.add(createRankList(0));
        listPage.add(createRankList(1));
        final FPagerAdapter<View> adapter = new FPagerAdapter<View>(getActivity())
        {
            @Override
            public View getView(ViewGroup container, int position)
            {
                // Returns the prebuilt page views by position instead of inflating new ones.
                return getDataHolder().get(position);
            }
        };
        adapter.getDataHolder().setData(listPage);
        mBinding.vpgContent.setAdapter(adapter);
        mBinding.vpgContent.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener()
        {
            @Override
            public void onPageSelected(int position)
            {
                // Swiping selects the tab at the same index. That tab's callback then calls
                // setCurrentItem again with the page already shown.
                mSelectManager.setSelected(position, true);
            }
        });
        // Runs after the page listener is attached, selecting the first tab and moving the pager
        // to page 0.
        mSelectManager.setSelected(POSITION_MERITS, true);
    }

    @Override
    public void onClick(View v)
    {
        super.onClick(v);
        if (v == mBinding.llChat)
        {
            getActivity().startActivity(new Intent(getActivity(), LiveChatC2CActivity.class));
        } else if (v == mBinding.llSearch)
        {
            getActivity().startActivity(new Intent(getActivity(), LiveSearchUserActivity.class));
        }
    }

    /**
     * 一页排行列表，type为排行类型：0-主播，1-昨日主播
     */
    private RecyclerView createRankList(final int type)
    {
        // Each page builds its own adapter and request, so the two lists load independently.
        final RecyclerView recyclerView = new RecyclerView(getContext());
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        final AnchorRankAdapter adapter = new AnchorRankAdapter();
        // Hands the adapter the current user id from UserModelDao.
        adapter.setData(UserModelDao.getUserId(), "");
        adapter.setCallback(new AnchorRankAdapter.Callback()
        {
            @Override
            public void onClickFollow(final AnchorRankModel model, final int position)
            {
                // On an ok reply, the row's has_focus takes the server's value and only that
                // position is refreshed.
                CommonInterface.requestFollow(model.getUser_id(), 0, new AppRequestCallback<App_followActModel>()
                {
                    @Override
                    public void onSuccess()
                    {
                        if (getActModel().isOk())
                        {
                            model.setHas_focus(getActModel().getHas_focus());
                            // position and model come from the click, so the update targets the
                            // tapped row even though the reply arrives later.
                            adapter.getDataHolder().updateData(position, model);
                        }
                    }
                });
            }

            @Override
            public void onClickItem(AnchorRankModel model)
            {
                SVUserHomeActivity.start(getActivity(), model.getUser_id());
            }
        });
        recyclerView.setAdapter(adapter);
        // Requests page 1 for this type. Only an ok reply fills the list; otherwise the page stays
        // empty.
        LiveInterface.requestAnchorRank(1, type, "", new AppRequestCallback<AnchorRankModelResponse>()
        {
            @Override
            public void onSuccess()
            {
                if (getActModel().isOk())
                {
                    adapter.getDataHolder().setData(getActModel().getList());
                }
            }
        });
        return recyclerView;
    }
}
