/*
 * Shows a full-screen picker where the host searches for and selects a user to invite into a PK
 * match. Search edits, pull-down refresh, pull-up load-more and each onStart all call requestData,
 * the one loading path. It sends the page and the current search text to PKInterface. It then
 * replaces or appends the adapter data and switches the state layout between content and empty.
 * Tapping a user passes that user to the Callback and closes the dialog. A light status-bar config
 * is registered on start and removed on stop.
 */
package com.raltedex.module_live_pk.dialog;

import android.app.Activity;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import com.raltedex.live.R;
import com.raltedex.live.module.common.model.UserModel;
import com.raltedex.live.module.http.common.AppRequestCallback;
import com.raltedex.module_live_pk.adapter.InvitePKUserAdapter;
import com.raltedex.module_live_pk.common.PKInterface;
import com.raltedex.module_live_pk.model.InvitePKUserResponse;
import com.sd.lib.adapter.callback.ItemClickCallback;
import com.sd.lib.dialoger.impl.FDialoger;
import com.sd.lib.pulltorefresh.FPullToRefreshView;
import com.sd.lib.pulltorefresh.PullToRefreshView;
import com.sd.lib.statelayout.FAutoEmptyStateLayout;
import com.sd.lib.statelayout.FStateLayout;
import com.sd.lib.systemui.statusbar.FStatusBar;
import com.sd.lib.systemui.statusbar.FStatusBarUtils;
import com.sd.lib.title.FTitle;
import com.sd.lib.utils.FViewUtil;
import com.sd.lib.views.FRecyclerView;
import com.sd.libcore.utils.FPageModel;

public class InvitePKUserDialog extends FDialoger implements FStatusBar.Config
{
    private FTitle view_title;
    private EditText et_search;
    private FPullToRefreshView view_pull_to_refresh;
    private FAutoEmptyStateLayout view_state_layout;
    private FRecyclerView rv_user;
    private Callback mCallback;
    private InvitePKUserAdapter mAdapter;
    /**
     * Holds the paging position shared by every request, so a search or refresh resets it and a
     * load-more continues from it.
     */
    private final FPageModel mPageModel = new FPageModel();

    public InvitePKUserDialog(Activity activity)
    {
        super(activity);
        setContentView(R.layout.pk_dialog_invite_pk_user);
        // Zero padding lets the content fill the whole dialog window.
        setPadding(0, 0, 0, 0);

        view_title = (FTitle) findViewById(R.id.view_title);
        view_state_layout = (FAutoEmptyStateLayout) findViewById(R.id.view_state_layout);
        view_pull_to_refresh = (FPullToRefreshView) findViewById(R.id.view_pull_to_refresh);
        rv_user = (FRecyclerView) findViewById(R.id.rv_user);

        et_search = (EditText) findViewById(R.id.et_search);
        et_search.setHint("请输入昵称或ID");
        et_search.addTextChangedListener(new TextWatcher()
        {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after)
            {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count)
            {

            }

            @Override
            public void afterTextChanged(Editable s)
            {
                // Each edit reloads the first page with the new text, so the list is replaced
                // rather than appended.
                requestData(false);
            }
        });

        initTitle();

        rv_user.setAdapter(getAdapter());

        view_pull_to_refresh.setOnRefreshCallback(new PullToRefreshView.OnRefreshCallback()
        {
            @Override
            public void onRefreshingFromHeader(PullToRefreshView view)
            {
                requestData(false);
            }

            @Override
            public void onRefreshingFromFooter(PullToRefreshView view)
            {
                // Only the footer path appends; the header path reloads from the first page.
                requestData(true);
            }
        });

        // The status bar is made transparent and the content is pushed down by its height, so the
        // title is not drawn under it.
        FStatusBarUtils.setTransparent(dialog());
        final int statusBarHeight = FStatusBarUtils.getBarHeight(getContext());
        FViewUtil.setPaddingTop(getContentView(), statusBarHeight);
    }

    private void initTitle()
    {
        view_title.getItemLeft().setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                dismiss();
            }
        });
        view_title.getItemMiddle().textTop().setText("选择连麦主播");
    }

    public void setCallback(Callback callback)
    {
        mCallback = callback;
    }

    /**
     * isLoadMore picks both the requested page and how the results are applied: false resets to
     * the first page and replaces the list, true asks for the next page and appends.
     */
    private void requestData(final boolean isLoadMore)
    {
        PKInterface.requestInvitePKUser(mPageModel.getPageForRequest(isLoadMore), et_search.getText().toString(), new AppRequestCallback<InvitePKUserResponse>()
        {
            @Override
            public void onSuccess()
            {
                if (getActModel().isOk())
                {
                    // The server flags further pages with has_next == 1, and any other value marks
                    // this as the last page.
                    mPageModel.updatePageOnSuccess(isLoadMore, getActModel().getHas_next() == 1);

                    if (isLoadMore)
                    {
                        getAdapter().getDataHolder().addData(getActModel().getList());
                    } else
                    {
                        getAdapter().getDataHolder().setData(getActModel().getList());
                    }
                }
            }

            @Override
            public void onFinish()
            {
                super.onFinish();
                view_pull_to_refresh.stopRefreshing();

                // The view shown follows the adapter's total count, not this response. If 10 users
                // are already loaded and a load-more returns none, the count stays 10 and Content
                // stays shown.
                if (getAdapter().getItemCount() > 0)
                {
                    view_state_layout.setShowType(FStateLayout.ShowType.Content);
                } else
                {
                    view_state_layout.setShowType(FStateLayout.ShowType.Empty);
                }
            }
        });
    }

    /**
     * Created lazily once and reused for the dialog's lifetime, so the constructor and every
     * request share the same data holder.
     */
    private InvitePKUserAdapter getAdapter()
    {
        if (mAdapter == null)
        {
            mAdapter = new InvitePKUserAdapter();
            mAdapter.setSelectUserCallback(new ItemClickCallback<UserModel>()
            {
                @Override
                public void onItemClick(int position, UserModel item, View v)
                {
                    // setCallback must have been called before a row is tapped, because the
                    // callback is used without a check.
                    mCallback.onSelectUser(item);
                    dismiss();
                }
            });
        }
        return mAdapter;
    }

    @Override
    protected void onStart()
    {
        super.onStart();
        // Registers this dialog as a status-bar config for its owner activity, which applies the
        // light brightness below while the dialog is shown.
        FStatusBar.of(getOwnerActivity()).applyConfig(this);
        // Each time the dialog starts, the first page is reloaded with whatever search text is
        // present.
        requestData(false);
    }

    @Override
    protected void onStop()
    {
        super.onStop();
        // Removing the config in onStop pairs with applyConfig in onStart.
        FStatusBar.of(getOwnerActivity()).removeConfig(this);
    }

    @Override
    public FStatusBar.Brightness getStatusBarBrightness()
    {
        return FStatusBar.Brightness.light;
    }

    public interface Callback
    {
        void onSelectUser(UserModel userModel);
    }
}
