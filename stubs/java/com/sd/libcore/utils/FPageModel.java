// Stand-in for FPageModel of the unserved com.sd.libcore library: written from the app's calls.
package com.sd.libcore.utils;

/**
 * 分页信息
 */
public class FPageModel
{
    private int mPage;
    private boolean mHasNextPage;

    /**
     * 返回要请求的页码，刷新为第一页，加载更多为下一页
     */
    public int getPageForRequest(boolean isLoadMore)
    {
        return isLoadMore ? mPage + 1 : 1;
    }

    /**
     * 请求成功后更新页码
     */
    public void updatePageOnSuccess(boolean isLoadMore, boolean hasNextPage)
    {
        mPage = isLoadMore ? mPage + 1 : 1;
        mHasNextPage = hasNextPage;
    }
}
