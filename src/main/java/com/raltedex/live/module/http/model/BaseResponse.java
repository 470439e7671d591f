package com.raltedex.live.module.http.model;

/**
 * 接口返回的基础字段，所有接口实体都继承此类
 * status为1表示成功；error为服务端返回的提示信息
 */
public class BaseResponse
{
    private int status;
    private String error;
    private int init_version;
    private int is_logout;
    private String common_user_info;
    private String room_user_info;

    public int getStatus()
    {
        return status;
    }

    public void setStatus(int status)
    {
        this.status = status;
    }

    public String getError()
    {
        return error;
    }

    public void setError(String error)
    {
        this.error = error;
    }

    public int getInit_version()
    {
        return init_version;
    }

    public void setInit_version(int init_version)
    {
        this.init_version = init_version;
    }

    public int getIs_logout()
    {
        return is_logout;
    }

    public void setIs_logout(int is_logout)
    {
        this.is_logout = is_logout;
    }

    public String getCommon_user_info()
    {
        return common_user_info;
    }

    public void setCommon_user_info(String common_user_info)
    {
        this.common_user_info = common_user_info;
    }

    public String getRoom_user_info()
    {
        return room_user_info;
    }

    public void setRoom_user_info(String room_user_info)
    {
        this.room_user_info = room_user_info;
    }

    /**
     * status为1时成功
     */
    public boolean isOk()
    {
        return status == 1;
    }

    /**
     * 服务端告知登录已失效
     */
    public boolean isLogout()
    {
        return is_logout == 1;
    }
}
