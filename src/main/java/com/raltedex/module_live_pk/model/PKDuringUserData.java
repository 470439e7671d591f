/*
 * Read-only data for one anchor in a PK: id, nickname, avatar, votes in this PK and a result code
 * (1 win, 0 loss, 2 draw). An unset result reads as 0.
 */
package com.raltedex.module_live_pk.model;

/**
 * PK中一方主播的数据，ticket为本场PK的票数，result为结果(1胜，0负，2平)
 */
public class PKDuringUserData
{
    private String user_id;
    private String nick_name;
    private String head_image;
    private int ticket;
    private int result;

    public String getUser_id()
    {
        return user_id;
    }

    public String getNick_name()
    {
        return nick_name;
    }

    public String getHead_image()
    {
        return head_image;
    }

    public int getTicket()
    {
        return ticket;
    }

    public int getResult()
    {
        return result;
    }
}
