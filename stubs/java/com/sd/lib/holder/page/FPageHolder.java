// Stand-in for FPageHolder of the unserved com.sd.lib holder library: written from the app's calls.
package com.sd.lib.holder.page;

import java.util.Collection;

/**
 * 分页信息：请求页码，是否有下一页
 */
public class FPageHolder
{
    private int mPage;
    private boolean mHasNextPage;

    /**
     * 返回要请求的页码，刷新为第一页，加载更多为当前页的下一页
     */
    public int getPageForRequest(boolean isLoadMore)
    {
        return isLoadMore ? mPage + 1 : 1;
    }

    public boolean hasNextPage()
    {
        return mHasNextPage;
    }

    /**
     * 请求成功后调用，设置好数据后调用{@link Updater#update()}更新分页信息
     */
    public Updater onSuccess(boolean isLoadMore)
    {
        return new Updater(isLoadMore);
    }

    public final class Updater
    {
        private final boolean mIsLoadMore;
        private boolean mHasNext;
        private boolean mHasData;

        private Updater(boolean isLoadMore)
        {
            mIsLoadMore = isLoadMore;
        }

        public Updater setHasNextPage(boolean hasNextPage)
        {
            mHasNext = hasNextPage;
            return this;
        }

        /**
         * 本次请求是否有数据，集合为空或者对象为null表示没有数据
         */
        public Updater setHasData(Object data)
        {
            if (data instanceof Collection)
                mHasData = !((Collection<?>) data).isEmpty();
            else if (data instanceof Boolean)
                mHasData = (Boolean) data;
            else
                mHasData = data != null;
            return this;
        }

        public void update()
        {
            if (mIsLoadMore)
            {
                if (mHasData)
                    mPage++;
            } else
            {
                mPage = mHasData ? 1 : 0;
            }
            mHasNextPage = mHasNext;
        }
    }
}
