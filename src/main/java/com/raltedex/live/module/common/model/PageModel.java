/*
 * Paging data with page and has_next as plain ints; hasNextPage is true only when has_next equals
 * 1, so 0, 2 or any other value means there is no next page.
 */
package com.raltedex.live.module.common.model;

/**
 * 分页信息，has_next为1表示还有下一页
 */
public class PageModel
{
    private int page;
    private int has_next;

    public int getPage()
    {
        return page;
    }

    public void setPage(int page)
    {
        this.page = page;
    }

    public int getHas_next()
    {
        return has_next;
    }

    public void setHas_next(int has_next)
    {
        this.has_next = has_next;
    }

    public boolean hasNextPage()
    {
        return has_next == 1;
    }
}
