/*
 * Loads the user's follow list from the server page by page and feeds it into the inherited
 * selectable list with headers. The constructor starts the first request with no keyword. After
 * that, every change to the search box restarts from page one, using the typed text or no keyword
 * once the box is cleared. A header pull reloads page one and a footer pull loads the next page,
 * and both reuse the current search text. Each new request cancels the one still running, so only
 * the latest response reaches the list.
 */
package com.raltedex.module_main.appview;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;

import com.raltedex.live.common.CommonInterface;
import com.raltedex.live.model.UserFollowModel;
import com.raltedex.live.module.http.common.AppRequestCallback;
import com.raltedex.live.module.smv.publish.act.SmvAtFriendActivity;
import com.sd.lib.http.RequestHandler;
import com.sd.lib.pulltorefresh.PullToRefreshView;

/**
 * 选择好友页面
 */
public class SelectFriendMutualView extends SelectHeadBodyView {
    /**
     * Handle of the request still running, kept so that the next request can cancel it.
     */
    private RequestHandler mRequestHandler;

    public SelectFriendMutualView(Context context, AttributeSet attrs) {
        super(context, attrs);
        requestData(false);
        et_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Clearing the box goes back to the unfiltered first page rather than searching
                // for an empty string.
                if (TextUtils.isEmpty(s)) {
                    requestData(false);
                } else {
                    requestDataSearch(false, s.toString());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    public void onRefreshingFromHeader(PullToRefreshView view) {
        // An empty box is sent as a null keyword, the same as the unfiltered request.
        String keyword = et_search.getText().toString();
        requestDataSearch(false, TextUtils.isEmpty(keyword) ? null : keyword);
    }

    @Override
    public void onRefreshingFromFooter(PullToRefreshView view) {
        String keyword = et_search.getText().toString();
        requestDataSearch(true, TextUtils.isEmpty(keyword) ? null : keyword);
    }

    public void requestData(final boolean isLoadMore) {
        requestDataSearch(isLoadMore, null);
    }

    public void requestDataSearch(final boolean isLoadMore, final String keyword) {
        // The page model returns the page to send, first or next, from isLoadMore. This runs
        // before the old request is cancelled.
        int page = getPageModel().getPageForRequest(isLoadMore);
        if (mRequestHandler != null) {
            mRequestHandler.cancel();
        }
        mRequestHandler = CommonInterface.requestUserFollow(page, keyword,
                new AppRequestCallback<UserFollowModel>() {
                    @Override
                    public void onSuccess() {
                        // Only an OK response changes paging, and has_next == 1 tells the page
                        // model that another page exists.
                        if (getActModel().isOk()) {
                            getPageModel().updatePageOnSuccess(isLoadMore, getActModel().getHas_next() == 1);
                            // A first page replaces everything. In the at-friend activity the
                            // recent contacts become an extra header above the mutual header, and
                            // elsewhere only the mutual header is shown. Later pages only append
                            // the plain list to the body.
                            if (!isLoadMore) {
                                if (getActivity() instanceof SmvAtFriendActivity) {
                                    setData(keyword, "最近联系人", "好友",
                                            getActModel().getAt_list(),
                                            getActModel().getMutual_list(),
                                            getActModel().getList());
                                } else {
                                    setData(keyword, "好友",
                                            getActModel().getMutual_list(),
                                            getActModel().getList());
                                }
                            } else {
                                addContentData(getActModel().getList());
                            }
                        }
                    }

                    @Override
                    public void onFinish() {
                        // onFinish is separate from the isOk check in onSuccess, so the refresh
                        // indicator stops even when the response is not OK.
                        super.onFinish();
                        mPullToRefreshView.stopRefreshing();
                    }
                });
    }

}
