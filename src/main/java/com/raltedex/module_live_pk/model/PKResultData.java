/*
 * PKDuringData plus punish_time, the punishment length in seconds after the PK.
 */
package com.raltedex.module_live_pk.model;

/**
 * PK结束后的结果，punish_time为惩罚时间(秒)
 */
public class PKResultData extends PKDuringData
{
    private long punish_time;

    public long getPunish_time()
    {
        return punish_time;
    }
}
