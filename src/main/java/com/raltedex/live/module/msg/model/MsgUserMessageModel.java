package com.raltedex.live.module.msg.model;

import com.raltedex.live.module.http.model.BaseResponse;
import java.util.List;

/**
 * 点赞、粉丝、评论消息列表（message/user_message）的返回
 */
public class MsgUserMessageModel extends BaseResponse
{
    private List<MessageListBean> list;
    private int has_next;

    public List<MessageListBean> getList()
    {
        return list;
    }

    public void setList(List<MessageListBean> list)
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
