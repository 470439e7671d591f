/*
 * Shows a paged list of new-follower messages for the name passed in the launch intent, with
 * pull-down refresh and pull-up load-more. onCreate reads the name, binds the views, fills the
 * title and two empty-state lines, installs the adapter, then loads the first page through
 * requestMessageFans. A successful page updates the shared FPageHolder, replaces or appends
 * adapter data, re-checks the empty state and marks the messages read. Each row's follow button
 * asks the server to follow that user and redraws only that row with the returned focus state; the
 * avatar opens the user's home, and a long press offers a delete confirmed by the server.
 */
package com.raltedex.live.module.msg.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.raltedex.live.module.common.activity.BaseActivity;
import com.raltedex.live.module.http.common.AppRequestCallback;
import com.raltedex.live.module.http.model.BaseResponse;
import com.raltedex.live.module.msg.R;
import com.raltedex.live.module.msg.adapter.MsgFanAdapter;
import com.raltedex.live.module.msg.common.MsgInterface;
import com.raltedex.live.module.msg.model.MessageListBean;
import com.raltedex.live.module.msg.model.MsgUserMessageModel;
import com.raltedex.live.module.msg.model.MsgfollowResponse;
import com.raltedex.live.module.msg.stream.MsgStreamPageLauncher;
import com.sd.lib.adapter.callback.OnItemLongClickCallback;
import com.sd.lib.dialogview.DialogMenuView;
import com.sd.lib.dialogview.impl.FDialogMenuView;
import com.sd.lib.holder.page.FPageHolder;
import com.sd.lib.pulltorefresh.FPullToRefreshView;
import com.sd.lib.pulltorefresh.PullToRefreshView;
import com.sd.lib.statelayout.FAutoEmptyStateLayout;
import com.sd.lib.title.FTitle;
import com.sd.lib.views.FRecyclerView;

import java.util.List;

public class MsgFanActivity extends BaseActivity {

    /**
     * Intent key shared by start and initParams; its value feeds the title and both empty-state
     * lines.
     */
    public static final String EXTRA_NAME = "name";

    private FTitle mFTitle;
    private FRecyclerView view_recycler;
    private FPullToRefreshView view_pull_to_refresh;
    private FAutoEmptyStateLayout view_state_layout;

    private MsgFanAdapter mAdapter;
    /**
     * Holds paging state across requests: each request asks it for a page number, and each ok
     * response is stored back into it with whether more pages exist.
     */
    private FPageHolder mPageHolder = new FPageHolder();

    private String mTitleName;

    /**
     * Returns without launching when the name is null or empty, so the screen is never opened
     * without a name.
     */
    public static void start(Activity activity, String name) {
        if (TextUtils.isEmpty(name)) {
            return;
        }

        Intent intent = new Intent(activity, MsgFanActivity.class);
        intent.putExtra(EXTRA_NAME, name);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.com_base_view_pull_recycler);

        initParams();
        initView();
        initTitleName();
        setAdapter();

        requestMessageFans(false);
    }

    @Override
    protected View onCreateTitleView() {
        // Kept in a field because initTitleName writes the name into it afterwards.
        mFTitle = new FTitle(this);
        return mFTitle;
    }

    private void initParams() {
        mTitleName = getIntent().getStringExtra(EXTRA_NAME);
    }

    private void initView() {
        view_recycler = (FRecyclerView) findViewById(R.id.view_recycler);

        view_pull_to_refresh = (FPullToRefreshView) findViewById(R.id.view_pull_to_refresh);
        view_pull_to_refresh.setOnRefreshCallback(new PullToRefreshView.OnRefreshCallback() {
            @Override
            public void onRefreshingFromHeader(PullToRefreshView view) {
                requestMessageFans(false);
            }

            @Override
            public void onRefreshingFromFooter(PullToRefreshView view) {
                requestMessageFans(true);
            }
        });

        view_state_layout = (FAutoEmptyStateLayout) findViewById(R.id.view_state_layout);
        // The two name TextViews looked up in initTitleName live inside this empty content, so
        // this must be set first.
        view_state_layout.getEmptyView().setContentView(R.layout.msg_view_state_fan_empty_content);
    }

    private void initTitleName() {
        // Needs mFTitle from onCreateTitleView and view_state_layout from initView to be set,
        // hence the call order in onCreate.
        mFTitle.getItemMiddle().textTop().setText(mTitleName);
        TextView tv_fan_name_1 = (TextView) view_state_layout.findViewById(R.id.tv_fan_name_1);
        TextView tv_fan_name_2 = (TextView) view_state_layout.findViewById(R.id.tv_fan_name_2);
        // The first line is the first string followed by the name; the second wraps the name
        // between the second fan string and the fourth like string.
        tv_fan_name_1.setText(getString(R.string.msg_fan_text_1) + mTitleName);
        tv_fan_name_2.setText(getString(R.string.msg_fan_text_2) + mTitleName + getString(R.string.msg_like_text_4));
    }

    private void setAdapter() {
        mAdapter = new MsgFanAdapter(this);
        view_recycler.setAdapter(mAdapter);
        // Rows here have no plain click handler; only long press, follow and avatar taps react.
        mAdapter.getCallbackHolder().setOnItemLongClickCallback(new OnItemLongClickCallback<MessageListBean>() {
            @Override
            public boolean onItemLongClick(MessageListBean item, View v) {
                showDeleteDialog(item);
                // Returning true consumes the long press once the delete menu is shown.
                return true;
            }
        });
        mAdapter.setCallBack(new MsgFanAdapter.CallBack() {
            @Override
            public void onClickFollow(MessageListBean model, int position) {
                // The adapter position is passed through so only that row is redrawn after the
                // follow response.
                requestFollow(model, position);
            }

            @Override
            public void onClickHeadImage(MessageListBean model, int position) {
                MsgStreamPageLauncher.DEFAULT.openUserHomeActivity(getActivity(), model.getUser_id());
            }
        });
    }

    private void showDeleteDialog(final MessageListBean model) {
        FDialogMenuView view = new FDialogMenuView(getActivity());
        view.setItems(getString(R.string.msg_del));
        view.setCallback(new DialogMenuView.Callback() {
            @Override
            public void onClickItem(View itemView, int position, DialogMenuView dialogMenuView) {
                super.onClickItem(itemView, position, dialogMenuView);
                // The menu has one entry, so any click deletes; it goes through the shared delete
                // request despite the like name.
                requestLikeDelete(model);
            }
        });

        view.getDialoger().show();
    }

    private void requestSetMsgRead() {
        // The response is ignored; this only reports the read state with code 2 after a page has
        // loaded.
        MsgInterface.requestSetMsgRead(2, new AppRequestCallback<BaseResponse>() {
            @Override
            public void onSuccess() {
            }
        });
    }

    private void requestMessageFans(final boolean isLoadMore) {
        // isLoadMore selects the page number from mPageHolder and is captured so the callback can
        // choose between replacing and appending.
        MsgInterface.requestMessageFans(mPageHolder.getPageForRequest(isLoadMore), new AppRequestCallback<MsgUserMessageModel>() {
            @Override
            public void onFinish() {
                super.onFinish();
                // Placed in onFinish so the refresh indicator stops even when the response is not
                // ok, since onSuccess checks isOk itself.
                view_pull_to_refresh.stopRefreshing();
            }

            @Override
            public void onSuccess() {
                if (getActModel().isOk()) {
                    List<MessageListBean> list = getActModel().getList();
                    // Only has_next equal to 1 counts as more pages; any other value marks the
                    // list as ended.
                    mPageHolder.onSuccess(isLoadMore)
                            .setHasNextPage(getActModel().getHas_next() == 1)
                            .setHasData(list)
                            .update();

                    if (isLoadMore) {
                        // Load-more appends the page, while a refresh replaces all rows with the
                        // newly fetched page.
                        mAdapter.getDataHolder().addData(list);
                    } else {
                        mAdapter.getDataHolder().setData(list);

                    }

                    // Re-checks emptiness after the data change so the empty content with the name
                    // appears when the list has no rows.
                    view_state_layout.autoEmpty();
                    requestSetMsgRead();
                }
            }
        });
    }

    private void requestLikeDelete(final MessageListBean item) {
        MsgInterface.requestDeleteMsg(item.getMsg_id(), new AppRequestCallback<BaseResponse>() {
            @Override
            public void onSuccess() {
                if (getActModel().isOk()) {
                    // The row is removed locally only on an ok response, so a failed delete keeps
                    // it in the list.
                    mAdapter.getDataHolder().removeData(item);
                }
            }
        });
    }

    private void requestFollow(final MessageListBean model, final int position) {
        MsgInterface.requestFollow(model.getUser_id(), new AppRequestCallback<MsgfollowResponse>() {
            @Override
            public void onSuccess() {
                if (getActModel().isOk()) {
                    // The focus flag comes from the server reply, not a local toggle, and the
                    // model is changed in place before redrawing the row at the captured position.
                    model.setHas_focus(getActModel().getHas_focus());
                    mAdapter.notifyItemChanged(position);
                }
            }
        });
    }
}
