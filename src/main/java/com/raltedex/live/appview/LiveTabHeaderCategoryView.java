/*
 * Shows a grid of category shortcuts in which each tap opens a screen chosen by the item's numeric
 * type. setData shows or hides the whole view and sizes the grid's column count from the number of
 * items before handing them to the adapter.
 */
package com.raltedex.live.appview;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.raltedex.live.R;
import com.raltedex.live.activity.LiveAnchorRankYesterdayActivity;
import com.raltedex.live.activity.LiveMeShopActivity;
import com.raltedex.live.activity.LiveRankingActivity;
import com.raltedex.live.activity.LiveWebViewActivity;
import com.raltedex.live.adapter.LiveTabHeaderCategoryAdapter;
import com.raltedex.live.model.BigClassifyModel;
import com.raltedex.live.module.moments.activity.MomentsMainListActivity;
import com.raltedex.live.module.society.activity.SocietyListActivity;
import com.raltedex.module_common.dao.UserModelDao;
import com.raltedex.module_live_party.activity.LivePartyHomeActivity;
import com.sd.lib.adapter.callback.OnItemClickCallback;
import com.sd.lib.utils.FCollectionUtil;
import com.sd.lib.utils.context.FResUtil;
import com.sd.lib.utils.extend.FDrawable;
import com.sd.lib.views.FRecyclerView;
import com.sd.libcore.view.FControlView;

import java.util.List;

public class LiveTabHeaderCategoryView extends FControlView
{
    private FRecyclerView rv_category;
    private LiveTabHeaderCategoryAdapter mAdapter;

    public LiveTabHeaderCategoryView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        init();
    }

    private void init()
    {
        setContentView(R.layout.view_live_tab_header_category);
        rv_category = (FRecyclerView) findViewById(R.id.rv_category);
        mAdapter = new LiveTabHeaderCategoryAdapter();
        // The click callback is registered on the adapter before it is attached to the list, so
        // the first rendered items already respond.
        mAdapter.getCallbackHolder().setOnItemClickCallback(new OnItemClickCallback<BigClassifyModel>()
        {
            @Override
            public void onItemClick(BigClassifyModel model, View view)
            {
                // Types 3 and 5 open the same web screen but read different URL fields; any type
                // outside 1 to 8 is ignored.
                switch (model.getType())
                {
                    case 1:
                        Intent intent_party = new Intent(getActivity(), LivePartyHomeActivity.class);
                        getActivity().startActivity(intent_party);
                        break;
                    case 2:
                        Intent intent_society = new Intent(getActivity(), SocietyListActivity.class);
                        getActivity().startActivity(intent_society);
                        break;
                    case 3:
                        LiveWebViewActivity.start(getActivity(), model.getShopUrl());
                        break;
                    case 4:
                        Intent intent_ranking = new Intent(getActivity(), LiveRankingActivity.class);
                        getActivity().startActivity(intent_ranking);
                        break;
                    case 5:
                        LiveWebViewActivity.start(getActivity(), model.getUrl());
                        break;
                    case 6:
                        Intent intent = new Intent(getActivity(), MomentsMainListActivity.class);
                        getActivity().startActivity(intent);
                        break;
                    case 7:
                        Intent intent_yesterday = new Intent(getActivity(), LiveAnchorRankYesterdayActivity.class);
                        getActivity().startActivity(intent_yesterday);
                        break;
                    case 8:
                        // Opens the shop screen with the user record from UserModelDao.query() and
                        // a null third argument.
                        LiveMeShopActivity.start(getActivity(), UserModelDao.query(), null);
                        break;
                }
            }
        });

        // A 6dp transparent divider used only as spacing between items.
        rv_category.addDividerHorizontal(new FDrawable().size(FResUtil.dp2px(6)).color(getResources().getColor(R.color.transparent)));

        rv_category.setAdapter(mAdapter);
    }

    /**
     * An empty list hides the view. A later non-empty list shows the view
     * again.
     */
    public void setData(List<BigClassifyModel> datas)
    {
        if (FCollectionUtil.isEmpty(datas))
        {
            this.setVisibility(GONE);
        } else
        {
            this.setVisibility(VISIBLE);
            // The layout manager is replaced on each non-empty call so the column count follows
            // the new list size.
            rv_category.setGridLayoutManager(RecyclerView.VERTICAL, getSpanCount(datas.size()));
            mAdapter.getDataHolder().setData(datas);
        }
    }

    /**
     * A single item gets 5 columns, so it fills one fifth of the row rather than all of it. Two to
     * four items get one column each and fill a single row, and five or more get 5 columns and
     * wrap; e.g. 3 gives 3, while 7 gives 5, laid out as rows of 5 and 2. A size of zero never
     * arrives here because setData hides the view first.
     */
    private int getSpanCount(int size)
    {
        int result = 1;
        if(size == 1)
        {
            result = 5;
        }else if(size < 5)
        {
            result = size;
        }else
        {
            result = 5;
        }
        return result;
    }
}
