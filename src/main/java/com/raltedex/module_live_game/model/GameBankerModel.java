/*
 * Read-only user record for a banker or an applicant. It is shared by the applicant list response
 * and both game IM messages, and its ids are kept as strings.
 */
package com.raltedex.module_live_game.model;

/**
 * 庄家或申请做庄的用户
 */
public class GameBankerModel
{
    private String banker_log_id;
    private String banker_id;
    private String banker_name;
    private String banker_img;
    private long coin;

    public String getBanker_log_id()
    {
        return banker_log_id;
    }

    public String getBanker_id()
    {
        return banker_id;
    }

    public String getBanker_name()
    {
        return banker_name;
    }

    public String getBanker_img()
    {
        return banker_img;
    }

    public long getCoin()
    {
        return coin;
    }
}
