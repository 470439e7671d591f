/*
 * Response for the block call, carrying an int has_black state and a message string alongside the
 * base response fields.
 */
package com.raltedex.live.model;

import com.raltedex.live.module.http.model.BaseResponse;

/**
 * 拉黑接口返回，has_black为1表示已拉黑
 */
public class User_set_blackActModel extends BaseResponse
{
    /**
     * Only the int is stored; values other than 1 are not interpreted here.
     */
    private int has_black;
    private String has_black_msg;

    public int getHas_black()
    {
        return has_black;
    }

    public void setHas_black(int has_black)
    {
        this.has_black = has_black;
    }

    public String getHas_black_msg()
    {
        return has_black_msg;
    }

    public void setHas_black_msg(String has_black_msg)
    {
        this.has_black_msg = has_black_msg;
    }
}
