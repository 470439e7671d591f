/*
 * Read-only pay-live record for one PayBalanceAdapter row. Its user is the anchor in pay records
 * and the viewer in charge records.
 */
package com.raltedex.module_live_pay.model;

/**
 * 一条付费直播记录：付费记录时是主播，收费记录时是观众
 */
public class LivePayContDataModel
{
    private String user_id;
    private String nick_name;
    /**
     * Turned into an icon by CommonUtils.getImageGender, as user_level is by getImageLevel.
     */
    private int sex;
    private int user_level;
    private String start_time;
    private long total_diamonds;
    /**
     * Already formatted text, shown as is and only for time-based pay.
     */
    private String total_time_format;
    /**
     * 0 means time-based pay; PayBalanceAdapter treats any other value as per-session.
     */
    private int live_pay_type;

    public String getUser_id()
    {
        return user_id;
    }

    public String getNick_name()
    {
        return nick_name;
    }

    public int getSex()
    {
        return sex;
    }

    public int getUser_level()
    {
        return user_level;
    }

    public String getStart_time()
    {
        return start_time;
    }

    public long getTotal_diamonds()
    {
        return total_diamonds;
    }

    public String getTotal_time_format()
    {
        return total_time_format;
    }

    public int getLive_pay_type()
    {
        return live_pay_type;
    }
}
