/*
 * Shows a paged, pull-to-refresh list of pay records filtered by a record type and a pay type.
 * Pulling the header reloads the first page and pulling the footer loads the next one; both go
 * through requestData, which sends the page number from mPageModel with the current type fields
 * and then replaces or appends the adapter's data. requestData reads the types when it is called,
 * so callers set them before requesting. Tapping a row opens the home page of that row's user.
 */
package com.raltedex.module_live_pay.appview.record;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ListView;

import com.raltedex.live.R;
import com.raltedex.live.common.AppRuntimeWorker;
import com.raltedex.live.module.http.common.AppRequestCallback;
import com.raltedex.module_common.appview.BaseAppView;
import com.raltedex.module_live_pay.adapter.PayBalanceAdapter;
import com.raltedex.module_live_pay.common.LivePayInterface;
import com.raltedex.module_live_pay.model.AppLivePayContActModel;
import com.raltedex.module_live_pay.model.LivePayContDataModel;
import com.sd.lib.adapter.callback.ItemClickCallback;
import com.sd.lib.pulltorefresh.FPullToRefreshView;
import com.sd.lib.pulltorefresh.PullToRefreshView;
import com.sd.libcore.utils.FPageModel;

public class PayBalanceListView extends BaseAppView
{
    public static final int RECORD_TYPE_PAY = 0;
    public static final int RECORD_TYPE_CHARGE = 1;

    public static final int PAY_TYPE_TIME = 0;
    public static final int PAY_TYPE_SCENE = 1;

    private FPullToRefreshView mPullToRefreshView;
    private ListView lv_content;
    private PayBalanceAdapter mAdapter;

    private int mRecordType = RECORD_TYPE_PAY;
    private int mPayType = PAY_TYPE_TIME;

    /**
     * Page state shared by every requestData call; it is advanced only in the success branch when
     * the reply is OK, so a failed load-more does not skip a page.
     */
    private FPageModel mPageModel = new FPageModel();

    public PayBalanceListView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        init();
    }

    private void init()
    {
        setContentView(R.layout.view_pay_balance_list);
        lv_content = (ListView) findViewById(R.id.lv_content);
        mPullToRefreshView = (FPullToRefreshView) findViewById(R.id.view_pull_to_refresh);

        // getAdapter creates mAdapter here, so the field is non-null before any request callback
        // uses it directly.
        lv_content.setAdapter(getAdapter());
        mPullToRefreshView.setOnRefreshCallback(new PullToRefreshView.OnRefreshCallback()
        {
            @Override
            public void onRefreshingFromHeader(PullToRefreshView view)
            {
                // A header pull passes false, which asks for the first page and later replaces the
                // list.
                requestData(false);
            }

            @Override
            public void onRefreshingFromFooter(PullToRefreshView view)
            {
                // A footer pull passes true, which asks for the next page and later appends to the
                // list.
                requestData(true);
            }
        });
    }

    public final PayBalanceAdapter getAdapter()
    {
        if (mAdapter == null)
        {
            mAdapter = new PayBalanceAdapter(getActivity());
            mAdapter.setItemClickCallback(new ItemClickCallback<LivePayContDataModel>()
            {
                @Override
                public void onItemClick(int position, LivePayContDataModel model, View view)
                {
                    AppRuntimeWorker.openUserHomeActivity(getActivity(), model.getUser_id());
                }
            });
        }
        return mAdapter;
    }

    /**
     * 设置付费类型
     *
     * @param payType
     */
    public final void setPayType(int payType)
    {
        mPayType = payType;
    }

    /**
     * 设置记录类型
     *
     * @param recordType
     */
    public final void setRecordType(int recordType)
    {
        mRecordType = recordType;
    }

    /**
     * 请求数据
     *
     * @param isLoadMore
     */
    public final void requestData(final boolean isLoadMore)
    {
        // The type fields are read while the request is built, so changing them afterwards does
        // not affect a request already sent.
        LivePayInterface.requestLivePayCont(mPageModel.getPageForRequest(isLoadMore), mRecordType, mPayType, new AppRequestCallback<AppLivePayContActModel>()
        {
            @Override
            public void onSuccess()
            {
                if (getActModel().isOk())
                {
                    // A has_next of 1 means more pages exist; any other value is passed as false.
                    mPageModel.updatePageOnSuccess(isLoadMore, getActModel().getPage().getHas_next() == 1);
                    if (isLoadMore)
                    {
                        mAdapter.getDataHolder().addData(getActModel().getData());
                    } else
                    {
                        mAdapter.getDataHolder().setData(getActModel().getData());
                    }
                }
            }

            @Override
            public void onFinish()
            {
                super.onFinish();
                // Stops the header or footer refresh indicator. It sits outside onSuccess, so a
                // reply whose isOk is false still stops it.
                mPullToRefreshView.stopRefreshing();
            }
        });
    }
}
