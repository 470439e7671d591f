/*
 * Paged list of who took an envelope, with pull-to-refresh at both ends. setParams takes the
 * envelope id and loads mPage, which starts at 1; a header pull reloads page 1 and a footer pull
 * asks for mPage. Each successful non-empty page advances mPage and either replaces the list (page
 * 1) or appends to it. Every response with data also updates the result text and the header's
 * owner line.
 */
package com.raltedex.live.module.red_envelope.appview;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;

import com.raltedex.live.module.http.common.AppRequestCallback;
import com.raltedex.live.module.red_envelope.R;
import com.raltedex.live.module.red_envelope.adapter.RedEnvelopeRecordAdapter;
import com.raltedex.live.module.red_envelope.commonm.RedEnvelopeCommonInterface;
import com.raltedex.live.module.red_envelope.constant.RedEnvelopeOperateType;
import com.raltedex.live.module.red_envelope.model.LiveRoomRedEnvelopeModel;
import com.raltedex.live.module.red_envelope.model.RedEnvelopeRecordModel;
import com.sd.lib.pulltorefresh.FPullToRefreshView;
import com.sd.lib.pulltorefresh.PullToRefreshView;
import com.sd.lib.utils.FCollectionUtil;
import com.sd.lib.utils.context.FToast;
import com.sd.lib.views.FRecyclerView;

import java.util.List;

/**
 * 领取记录
 */
public class RedEnvelopeRecordView extends BaseRedEnvelopeView implements PullToRefreshView.OnRefreshCallback {
    private FPullToRefreshView view_pull_to_refresh;
    private TextView tv_result;

    private RedEnvelopeRecordAdapter mAdapter;
    /**
     * Next page to request; starts at 1 and a header pull resets it to 1.
     */
    private int mPage = 1;
    private String mRedId;

    public RedEnvelopeRecordView(Context context, AttributeSet attrs, String uuid) {
        super(context, attrs, uuid);
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.view_red_envelope_record;
    }

    @Override
    protected RedEnvelopeOperateType initType() {
        return RedEnvelopeOperateType.RECORD;
    }

    @Override
    public void setParams(LiveRoomRedEnvelopeModel info) {
        super.setParams(info);
        mRedId = mInfo.getRed_id();
        // Loads whatever mPage holds, which is 1 unless pages were loaded before.
        requestRedEnvelopeRecord(mPage);
    }

    @Override
    protected void initView() {
        tv_result = (TextView) findViewById(R.id.tv_result);
        FRecyclerView rv_result = (FRecyclerView) findViewById(R.id.rv_result);
        // The adapter is kept so responses can replace or append rows.
        rv_result.setAdapter(mAdapter = new RedEnvelopeRecordAdapter());
        view_pull_to_refresh = (FPullToRefreshView) findViewById(R.id.view_pull_to_refresh);
        // PULL_BOTH enables both the header and the footer callbacks below.
        view_pull_to_refresh.setMode(PullToRefreshView.Mode.PULL_BOTH);
        view_pull_to_refresh.setOnRefreshCallback(this);
    }

    @Override
    public void onRefreshingFromHeader(PullToRefreshView view) {
        mPage = 1;
        requestRedEnvelopeRecord(mPage);
    }

    @Override
    public void onRefreshingFromFooter(PullToRefreshView view) {
        // mPage is already the next page, advanced after each successful load
        requestRedEnvelopeRecord(mPage);
    }

    /**
     * 获取领取记录
     */
    private void requestRedEnvelopeRecord(final int page) {
        if (TextUtils.isEmpty(mRedId)) {
            FToast.show("没有红包id");
            // No request is sent, so the refresh indicator is stopped here instead of in onFinish.
            view_pull_to_refresh.stopRefreshing();
            return;
        }
        RedEnvelopeCommonInterface.requestRedEnvelopeRecord(mRedId, page, new AppRequestCallback<RedEnvelopeRecordModel>() {
            @Override
            public void onSuccess() {
                // A response without data changes nothing; onFinish still stops the indicator.
                if (getActModel() == null || getActModel().getData() == null) {
                    return;
                }
                RedEnvelopeRecordModel.RecordData data = getActModel().getData();
                List<RedEnvelopeRecordModel.RecordList> list = data.getRecord_list();
                // When isRed holds the server's message is shown, otherwise the memo from the
                // data.
                if (data.isRed()) {
                    tv_result.setText(getActModel().getError());
                } else {
                    tv_result.setText(data.getMemo());
                }

                // The two-argument overload passes "0" diamonds, but RECORD makes the header show
                // only the owner line, so the amount is never displayed.
                setOwnerInfo(data.getRed_nick_name(), data.getRed_head_image());

                // An empty page leaves mPage unchanged, so the next footer pull asks for the same
                // page again. An empty page 1 clears the list; a later one leaves it as it is.
                if (FCollectionUtil.isEmpty(list)) {
                    if (page == 1) {
                        mAdapter.getDataHolder().setData(list);
                    }
                    return;
                }
                // E.g. after page 1 loads mPage becomes 2, so the next footer pull fetches page 2.
                mPage += 1;
                if (page == 1) {
                    mAdapter.getDataHolder().setData(list);
                } else {
                    mAdapter.getDataHolder().addData(list);
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Stopped on success, error and cancel alike, so the refresh indicator always ends.
                view_pull_to_refresh.stopRefreshing();
            }
        });
    }
}
