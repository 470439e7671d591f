/*
 * Shows a paged list of like messages for the name passed in the launching intent, fetched through
 * MsgInterface and displayed in a pull-to-refresh recycler. onCreate wires the views, title texts
 * and adapter in a fixed order, then loads the first page. Header pulls reload from the first page
 * and footer pulls load more, both through requestMessageLike, which shares mPageHolder to track
 * paging. After each successful load the messages are marked read on the server. Tapping an avatar
 * opens that user's home page, tapping a row opens the video for its weibo id, and a long press
 * offers a delete that removes the row only after the server confirms it.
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
import com.raltedex.live.module.msg.adapter.MsgLikeAdapter;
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

public class MsgLikeActivity extends BaseActivity
{
    /**
     * Intent key under which start stores the name; initParams reads it back.
     */
    public static final String EXTRA_NAME = "name";
    private FTitle mFTitle;
    private MsgLikeAdapter mAdapter;
    /**
     * Name from the intent, shown as the title and spliced into both empty-state texts; it is null
     * if the activity is launched without the extra.
     */
    private String mTitleName;

    /**
     * Tracks the current page and whether more pages exist, across refresh and load-more requests.
     */
    private FPageHolder mPageHolder = new FPageHolder();

    private FRecyclerView view_recycler;
    private FPullToRefreshView view_pull_to_refresh;
    private FAutoEmptyStateLayout view_state_layout;

    public static void start(Activity activity, String name)
    {
        // A null or empty name launches nothing, so a screen opened through start always has a
        // name to show.
        if (TextUtils.isEmpty(name)) return;

        Intent intent = new Intent(activity, MsgLikeActivity.class);
        intent.putExtra(EXTRA_NAME, name);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.com_base_view_pull_recycler);

        // Order matters: mTitleName must be read and the empty-state content set before
        // initTitleName writes into those views, and the adapter must exist before the first
        // response arrives.
        initParams();
        initView();
        initTitleName();
        setAdapter();
        requestMessageLike(false);
    }

    @Override
    protected View onCreateTitleView()
    {
        // Kept in a field so initTitleName can set its text later; that method dereferences it, so
        // this must have run first.
        mFTitle = new FTitle(this);
        return mFTitle;
    }

    private void initParams()
    {
        mTitleName = getIntent().getStringExtra(EXTRA_NAME);
    }

    private void initView()
    {
        view_recycler = (FRecyclerView) findViewById(R.id.view_recycler);
        view_pull_to_refresh = (FPullToRefreshView) findViewById(R.id.view_pull_to_refresh);
        // PULL_BOTH enables both callbacks below: the header callback refreshes and the footer
        // callback loads more.
        view_pull_to_refresh.setMode(PullToRefreshView.Mode.PULL_BOTH);
        view_pull_to_refresh.setOnRefreshCallback(new PullToRefreshView.OnRefreshCallback()
        {
            @Override
            public void onRefreshingFromHeader(PullToRefreshView view)
            {
                requestMessageLike(false);
            }

            @Override
            public void onRefreshingFromFooter(PullToRefreshView view)
            {
                requestMessageLike(true);
            }
        });

        view_state_layout = (FAutoEmptyStateLayout) findViewById(R.id.view_state_layout);
        // Sets the empty content holding tv_like_name_1 and tv_like_name_2, which initTitleName
        // looks up, so this has to come first.
        view_state_layout.getEmptyView().setContentView(R.layout.msg_view_state_like_empty_content);
    }

    private void initTitleName() {
        mFTitle.getItemMiddle().textTop().setText(mTitleName);
        TextView tvLikeName1 = (TextView) view_state_layout.findViewById(R.id.tv_like_name_1);
        TextView tvLikeName2 = (TextView) view_state_layout.findViewById(R.id.tv_like_name_2);
        // Each text is built as a resource prefix, then the name, then a resource suffix.
        tvLikeName1.setText(getString(R.string.msg_like_text_1) + mTitleName + getString(R.string.msg_like_text_3));
        tvLikeName2.setText(getString(R.string.msg_like_text_2) + mTitleName + getString(R.string.msg_like_text_4));
    }

    private void setAdapter()
    {
        mAdapter = new MsgLikeAdapter(this);
        view_recycler.setAdapter(mAdapter);

        mAdapter.setCallBack(new MsgLikeAdapter.CallBack()
        {
            @Override
            public void clickHeadImage(MessageListBean bean)
            {
                final String userID = bean.getUser_id();
                // Opens the home page of the user behind the like, keyed by the bean's user id.
                MsgStreamPageLauncher.DEFAULT.openUserHomeActivity(getActivity(), userID);
            }
        });
        mAdapter.getCallbackHolder().setOnItemClickCallback(new OnItemClickCallback<MessageListBean>()
        {
            @Override
            public void onItemClick(MessageListBean model, View view)
            {
                // A row tap opens the video for the message's weibo id.
                MsgStreamPageLauncher.DEFAULT.openSMVVideoPlayActivity(getActivity(), model.getWeibo_id());
            }
        });

        mAdapter.getCallbackHolder().setOnItemLongClickCallback(new OnItemLongClickCallback<MessageListBean>()
        {
            @Override
            public boolean onItemLongClick(MessageListBean model, View view)
            {
                showDeleteDialog(model);
                // Returning true reports the long press as handled.
                return true;
            }
        });
    }

    private void showDeleteDialog(final MessageListBean model)
    {
        FDialogMenuView dialogMenuView = new FDialogMenuView(getActivity());
        // The menu has a single item, so onClickItem treats any click as a delete request without
        // checking position.
        dialogMenuView.setItems(getString(R.string.msg_del));
        dialogMenuView.setCallback(new DialogMenuView.Callback()
        {
            @Override
            public void onClickItem(View itemView, int position, DialogMenuView dialog)
            {
                super.onClickItem(itemView, position, dialog);
                requestLikeDelete(model);
            }
        });
        dialogMenuView.getDialoger().show();
    }

    /**
     * 获取点赞(您喜欢的)列表
     */
    private void requestMessageLike(final boolean isLoadMore)
    {
        // mPageHolder picks the page number to request based on isLoadMore.
        MsgInterface.requestMessageLike(mPageHolder.getPageForRequest(isLoadMore), new AppRequestCallback<MsgUserMessageModel>()
        {

            @Override
            public void onFinish()
            {
                super.onFinish();
                // Stops whichever header or footer animation started this request once it
                // finishes.
                view_pull_to_refresh.stopRefreshing();
            }

            @Override
            public void onSuccess()
            {
                // When the response is not ok, nothing changes: the list, the paging state and the
                // read status all stay as they were.
                if (getActModel().isOk())
                {
                    final List<MessageListBean> listModel = getActModel().getList();

                    // A has_next value of 1 marks another page as available; any other value ends
                    // paging.
                    mPageHolder
                            .onSuccess(isLoadMore)
                            .setHasNextPage(getActModel().getHas_next() == 1)
                            .setHasData(listModel)
                            .update();

                    // Load-more appends the new page, while a refresh replaces the whole list.
                    if (isLoadMore)
                    {
                        mAdapter.getDataHolder().addData(listModel);
                    } else
                    {
                        mAdapter.getDataHolder().setData(listModel);
                    }

                    // Runs after the data change so that the empty view reflects the adapter's new
                    // contents.
                    view_state_layout.autoEmpty();

                    //获取成功后，设置为已读
                    requestSetMsgRead();
                }
            }
        });
    }

    private void requestSetMsgRead()
    {
        // Sends the constant 1 as shown; the response is not inspected.
        MsgInterface.requestSetMsgRead(1, new AppRequestCallback<BaseResponse>()
        {

            @Override
            public void onSuccess()
            {
            }
        });
    }

    private void requestLikeDelete(final MessageListBean item)
    {
        MsgInterface.requestDeleteMsg(item.getMsg_id(), new AppRequestCallback<BaseResponse>()
        {

            @Override
            public void onSuccess()
            {
                if (getActModel().isOk())
                {
                    // The row is removed locally only after the server confirms the delete, so a
                    // request that is not ok leaves it in the list.
                    mAdapter.getDataHolder().removeData(item);
                }
            }
        });
    }
}
