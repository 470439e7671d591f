/*
 * Server-side description of one seat as it appears in party info payloads: the seat number as a
 * string, the mic and seat status codes, a count and the seated user. It offers boolean views of
 * the status codes and a user-id match.
 */
package com.raltedex.module_live_party.model;

import android.text.TextUtils;

import com.raltedex.live.module.common.model.UserModel;

public class SeatInfoModel
{
    private String location_id; //麦位置号
    private int mic_status; //麦位禁麦开关 -> 1开,0关
    private int status; //开座状态 -> 1开,0关
    private int party_list_count;
    private UserModel user;

    public boolean checkUser(String userId)
    {
        // False when no user is seated. TextUtils.equals counts two nulls as equal, so a seated
        // user with a null id matches a null userId.
        return user != null && TextUtils.equals(user.getUser_id(), userId);
    }

    public boolean isMicEnable()
    {
        // mic_status 0 reads as enabled, and any other value, such as 1, reads as disabled.
        // PartyUpdateMicStateHandler sends 0 for enabled in the same way.
        return mic_status == 0;
    }

    public boolean isSeatEnable()
    {
        // Only a status of 1 counts as open; 0 or any other value counts as closed.
        return getStatus() == 1;
    }

    public int getStatus()
    {
        return status;
    }

    public void setStatus(int status)
    {
        this.status = status;
    }

    public String getLocation_id()
    {
        return location_id;
    }

    public void setLocation_id(String location_id)
    {
        this.location_id = location_id;
    }

    public int getParty_list_count()
    {
        return party_list_count;
    }

    public void setParty_list_count(int party_list_count)
    {
        this.party_list_count = party_list_count;
    }

    public UserModel getUser()
    {
        return user;
    }

    public void setUser(UserModel user)
    {
        this.user = user;
    }

    public int getMic_status()
    {
        return mic_status;
    }

    public void setMic_status(int mic_status)
    {
        this.mic_status = mic_status;
    }
}
