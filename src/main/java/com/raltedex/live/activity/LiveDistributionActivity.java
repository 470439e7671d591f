/*
 * Lists earnings from invited users with pull-to-refresh paging (ctl user, act distribution).
 * onCreate sets the labels, attaches the adapter and loads the first page. A header pull reloads
 * from the start and a footer pull asks for the next page, with FPageModel choosing the page
 * number and advancing it on success. Each ok reply updates the invite count and total and either
 * replaces or extends the list; after every request the refresh indicator stops and the state
 * layout shows content or empty.
 */
package com.raltedex.live.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.raltedex.live.databinding.ActLiveDistributionBinding;
import com.raltedex.live.module.common.activity.BaseActivity;
import com.raltedex.live.module.http.common.AppRequestCallback;
import com.raltedex.live.module.http.model.BaseResponse;
import com.sd.lib.adapter.FSimpleAdapter;
import com.sd.lib.http.impl.PostRequest;
import com.sd.lib.pulltorefresh.PullToRefreshView;
import com.sd.lib.statelayout.FStateLayout;
import com.sd.lib.title.FTitle;
import com.sd.libcore.utils.FPageModel;

import java.util.List;

/**
 * 分享收益：邀请人数、累计收益和被邀请人列表（user/distribution）
 */
public class LiveDistributionActivity extends BaseActivity
{
    private ActLiveDistributionBinding mBinding;
    private final FPageModel mPageModel = new FPageModel();

    /**
     * Uses the platform two-line list item: nickname on top, contributed earnings below.
     */
    private final FSimpleAdapter<DistributionItem> mAdapter = new FSimpleAdapter<DistributionItem>()
    {
        @Override
        public int getLayoutId(int position, View convertView, ViewGroup parent)
        {
            return android.R.layout.simple_list_item_2;
        }

        @Override
        public void onBindData(int position, View convertView, ViewGroup parent, DistributionItem model)
        {
            ((TextView) convertView.findViewById(android.R.id.text1)).setText(model.nick_name);
            ((TextView) convertView.findViewById(android.R.id.text2)).setText("贡献收益：" + model.money);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        mBinding = ActLiveDistributionBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        mBinding.tvInvite.setText("邀请人数");
        mBinding.tvTotal.setText("累计收益");
        mBinding.list.setAdapter(mAdapter);
        mBinding.viewPullToRefresh.setOnRefreshCallback(new PullToRefreshView.OnRefreshCallback()
        {
            @Override
            public void onRefreshingFromHeader(PullToRefreshView view)
            {
                requestData(false);
            }

            @Override
            public void onRefreshingFromFooter(PullToRefreshView view)
            {
                requestData(true);
            }
        });
        // The first load counts as a refresh, so the list is replaced.
        requestData(false);
    }

    @Override
    protected View onCreateTitleView()
    {
        final FTitle title = new FTitle(this);
        title.getItemMiddle().textTop().setText("分享收益");
        return title;
    }

    private void requestData(final boolean isLoadMore)
    {
        final PostRequest request = new PostRequest();
        // The page number comes from FPageModel, depending on whether this is a load-more.
        request.getParams()
                .put("ctl", "user")
                .put("act", "distribution")
                .put("page", mPageModel.getPageForRequest(isLoadMore));
        request.execute(new AppRequestCallback<DistributionResponse>()
        {
            @Override
            public void onSuccess()
            {
                final DistributionResponse model = getActModel();
                // A reply that is not ok changes neither the header numbers nor the list, and the
                // page is not advanced.
                if (!model.isOk())
                    return;
                mBinding.tvInviteCount.setText(String.valueOf(model.invite_count));
                // total is a string and is shown exactly as received.
                mBinding.tvTotalCount.setText(model.total);
                // A has_next of 1 means more pages exist; any other value is passed as false.
                mPageModel.updatePageOnSuccess(isLoadMore, model.has_next == 1);
                if (isLoadMore)
                    mAdapter.getDataHolder().addData(model.list);
                else
                    mAdapter.getDataHolder().setData(model.list);
            }

            @Override
            public void onFinish()
            {
                super.onFinish();
                mBinding.viewPullToRefresh.stopRefreshing();
                // The empty view depends only on the adapter count, so a failed refresh keeps
                // showing earlier rows.
                mBinding.viewStateLayout.setShowType(mAdapter.getCount() > 0 ? FStateLayout.ShowType.Content : FStateLayout.ShowType.Empty);
            }
        });
    }

    /**
     * 分享收益（user/distribution）的返回
     */
    public static class DistributionResponse extends BaseResponse
    {
        int invite_count;
        String total;
        /**
         * Compared with 1 to decide whether paging continues.
         */
        int has_next;
        List<DistributionItem> list;
    }

    /**
     * 一个被邀请人和他带来的收益
     */
    public static class DistributionItem
    {
        String user_id;
        String nick_name;
        /**
         * Shown after the earnings label, exactly as received.
         */
        String money;
    }
}
