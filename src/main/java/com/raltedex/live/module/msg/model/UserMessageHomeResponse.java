package com.raltedex.live.module.msg.model;

import com.raltedex.live.module.http.model.BaseResponse;
import java.util.List;

/**
 * 消息首页（message/user_message_home）的返回：分类菜单和最新的系统消息
 */
public class UserMessageHomeResponse extends BaseResponse
{
    private List<ClassifyBean> classify;
    private SystemMessageBean system_message;

    public List<ClassifyBean> getClassify()
    {
        return classify;
    }

    public void setClassify(List<ClassifyBean> classify)
    {
        this.classify = classify;
    }

    public SystemMessageBean getSystem_message()
    {
        return system_message;
    }

    public void setSystem_message(SystemMessageBean system_message)
    {
        this.system_message = system_message;
    }
}
