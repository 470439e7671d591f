package com.raltedex.live.module.msg.model;

import com.raltedex.live.module.common.model.UserModel;
import com.raltedex.live.module.http.model.BaseResponse;
import java.util.List;

/**
 * 按id查用户基本信息（user/baseinfo）的返回
 */
public class UserBaseInfoResponse extends BaseResponse
{
    private List<UserModel> list;

    public List<UserModel> getList()
    {
        return list;
    }

    public void setList(List<UserModel> list)
    {
        this.list = list;
    }
}
