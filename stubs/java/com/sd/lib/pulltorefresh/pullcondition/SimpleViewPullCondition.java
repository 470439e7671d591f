// Stand-in for SimpleViewPullCondition of the unserved com.sd.lib pulltorefresh library: written from the app's calls.
package com.sd.lib.pulltorefresh.pullcondition;

import android.view.View;

import com.sd.lib.pulltorefresh.PullToRefreshView;

/**
 * Stand-in for the pull-to-refresh library's SimpleViewPullCondition: pulling is allowed only when
 * the given view is scrolled to its top (header) or bottom (footer).
 */
public class SimpleViewPullCondition implements PullToRefreshView.PullCondition
{
    private final View mView;

    public SimpleViewPullCondition(View view)
    {
        mView = view;
    }

    @Override
    public boolean canPullFromHeader(PullToRefreshView view)
    {
        return mView == null || !mView.canScrollVertically(-1);
    }

    @Override
    public boolean canPullFromFooter(PullToRefreshView view)
    {
        return mView == null || !mView.canScrollVertically(1);
    }
}
