// Stand-in for PullToRefreshView of the unserved com.sd.lib pulltorefresh library: written from the app's calls.
package com.sd.lib.pulltorefresh;

/**
 * Stand-in for the pull-to-refresh library's PullToRefreshView: a view pulled down (header) or up
 * (footer) to ask for a refresh.
 */
public interface PullToRefreshView
{
    void setMode(Mode mode);

    void setOnRefreshCallback(OnRefreshCallback callback);

    void setPullCondition(PullCondition condition);

    void startRefreshingFromHeader();

    void stopRefreshing();

    enum Mode
    {
        PULL_BOTH,
        PULL_FROM_HEADER,
        PULL_FROM_FOOTER,
        PULL_DISABLE
    }

    interface OnRefreshCallback
    {
        void onRefreshingFromHeader(PullToRefreshView view);

        void onRefreshingFromFooter(PullToRefreshView view);
    }

    interface PullCondition
    {
        boolean canPullFromHeader(PullToRefreshView view);

        boolean canPullFromFooter(PullToRefreshView view);
    }
}
