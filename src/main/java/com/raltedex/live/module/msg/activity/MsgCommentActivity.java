/*
 * Shows a paged list of comment messages for the name passed in the launch intent, with pull-down
 * refresh and pull-up load-more. onCreate reads the name, binds the views, fills the title and the
 * empty-state text, installs the adapter, then loads the first page. Both refresh directions
 * re-enter requestMessageCommmet with a load-more flag. Each successful page updates the shared
 * FPageHolder, replaces or appends the adapter data, re-checks the empty state, then marks the
 * messages read. Tapping an item opens its video, tapping the avatar opens the sender's home, and
 * a long press offers a delete that removes the item once the server answers ok.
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
import com.raltedex.live.module.msg.adapter.MsgCommentAdapter;
import com.raltedex.live.module.msg.common.MsgInterface;
import com.raltedex.live.module.msg.model.MessageListBean;
import com.raltedex.live.module.msg.model.MsgUserMessageModel;
import com.raltedex.live.module.msg.stream.MsgStreamPageLauncher;
import com.sd.lib.adapter.callback.OnItemClickCallback;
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

public class MsgCommentActivity extends BaseActivity {

    /**
     * Intent key shared by start and initParams; its value becomes both the title text and part of
     * the empty-state sentence.
     */
    public static final String EXTRA_NAME = "name";

    private FTitle mFTitle;
    private FRecyclerView view_recycler;
    private FPullToRefreshView view_pull_to_refresh;
    private FAutoEmptyStateLayout view_state_layout;

    private MsgCommentAdapter mAdapter;
    /**
     * Holds paging state across requests: each request asks it for a page number, and each ok
     * response is recorded back into it together with whether more pages exist.
     */
    private FPageHolder mPageHolder = new FPageHolder();

    private String mTitleName;

    /**
     * Returns without launching when the name is null or empty, so this screen is never opened
     * without a name.
     */
    public static void start(Activity activity, String name) {
        if (TextUtils.isEmpty(name)) {
            return;
        }

        Intent intent = new Intent(activity, MsgCommentActivity.class);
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

        // The first load uses isLoadMore false, the same path a pull-down refresh takes.
        requestMessageCommmet(false);
    }

    @Override
    protected View onCreateTitleView() {
        // Kept in a field because initTitleName later writes the name into this title.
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
                requestMessageCommmet(false);
            }

            @Override
            public void onRefreshingFromFooter(PullToRefreshView view) {
                requestMessageCommmet(true);
            }
        });

        view_state_layout = (FAutoEmptyStateLayout) findViewById(R.id.view_state_layout);
        // The empty content layout is installed here, and initTitleName depends on it to find
        // tv_comment_name_1 inside the state layout.
        view_state_layout.getEmptyView().setContentView(R.layout.msg_view_comment_empty_content);
    }

    private void initTitleName() {
        // Needs mFTitle from onCreateTitleView and view_state_layout from initView to be set,
        // which is why onCreate calls this after initView.
        mFTitle.getItemMiddle().textTop().setText(mTitleName);
        TextView tv_comment_name_1 = (TextView) view_state_layout.findViewById(R.id.tv_comment_name_1);
        // The empty-state sentence is the first string, then the name, then the third string, with
        // no separators added here.
        tv_comment_name_1.setText(getString(R.string.msg_comment_text_1) + mTitleName +
                getString(R.string.msg_comment_text_3));
    }

    private void setAdapter() {
        mAdapter = new MsgCommentAdapter(this);
        view_recycler.setAdapter(mAdapter);

        mAdapter.getCallbackHolder().setOnItemClickCallback(new OnItemClickCallback<MessageListBean>() {
            @Override
            public void onItemClick(MessageListBean item, View v) {

                // An at_type of 2 opens the video by weibo id alone; every other value also hands
                // the whole item to the launcher.
                if (item.getAt_type() == 2) {
                    MsgStreamPageLauncher.DEFAULT.openSMVVideoPlayActivity(getActivity(), item.getWeibo_id());
                } else {
                    MsgStreamPageLauncher.DEFAULT.openSMVVideoPlayActivity(getActivity(), item.getWeibo_id(), item);
                }
            }
        });
        mAdapter.getCallbackHolder().setOnItemLongClickCallback(new OnItemLongClickCallback<MessageListBean>() {
            @Override
            public boolean onItemLongClick(MessageListBean item, View v) {
                showDeleteDialog(item);
                // Returning true consumes the long press after the delete menu is shown.
                return true;
            }
        });
        mAdapter.setCallBack(new MsgCommentAdapter.CallBack() {
            @Override
            public void clickHeadImage(MessageListBean model) {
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
                // The menu holds a single entry, so any item click is treated as delete without
                // checking position.
                requestDeleteMsg(model);
            }
        });

        view.getDialoger().show();
    }

    private void requestSetMsgRead() {
        // The response is ignored; this only reports the read state with code 3 after a page has
        // loaded.
        MsgInterface.requestSetMsgRead(3, new AppRequestCallback<BaseResponse>() {
            @Override
            public void onSuccess() {
            }
        });
    }

    private void requestMessageCommmet(final boolean isLoadMore) {
        // isLoadMore picks the page number from mPageHolder and is captured so the callback knows
        // whether to replace or append.
        MsgInterface.requestMessageCommmet(mPageHolder.getPageForRequest(isLoadMore), new AppRequestCallback<MsgUserMessageModel>() {
            @Override
            public void onFinish() {
                super.onFinish();
                // Stopping the indicator in onFinish, not onSuccess, means it also stops when the
                // response is not ok, since the isOk check is only in onSuccess.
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
                        // Load-more appends the page, while a refresh replaces the whole list with
                        // the newly fetched page.
                        mAdapter.getDataHolder().addData(list);
                    } else {
                        mAdapter.getDataHolder().setData(list);
                    }

                    // Re-checks emptiness after the data change so the empty content with the name
                    // shows when no items remain.
                    view_state_layout.autoEmpty();

                    requestSetMsgRead();
                }
            }
        });
    }

    private void requestDeleteMsg(final MessageListBean item) {
        MsgInterface.requestDeleteMsg(item.getMsg_id(), new AppRequestCallback<BaseResponse>() {
            @Override
            public void onSuccess() {
                if (getActModel().isOk()) {
                    // The item is removed locally only on an ok response, so a failed delete
                    // leaves it in the list.
                    mAdapter.getDataHolder().removeData(item);
                }
            }
        });
    }
}
