package com.raltedex.live.module.msg.model;

import com.raltedex.live.module.http.model.BaseResponse;
import java.util.List;

/**
 * 系统消息列表（message/system_message）的返回
 */
public class MsgSystemMessageResponse extends BaseResponse
{
    private List<SystemMessageModel> list;
    private int has_next;

    public List<SystemMessageModel> getList()
    {
        return list;
    }

    public void setList(List<SystemMessageModel> list)
    {
        this.list = list;
    }

    public int getHas_next()
    {
        return has_next;
    }

    public void setHas_next(int has_next)
    {
        this.has_next = has_next;
    }
}
