package com.raltedex.live.module.http.model;

/**
 * 带分页信息的接口实体，has_next为1表示还有下一页
 */
public class BasePageResponse extends BaseResponse
{
    private int has_next;

    public int getHas_next()
    {
        return has_next;
    }

    public void setHas_next(int has_next)
    {
        this.has_next = has_next;
    }
}
