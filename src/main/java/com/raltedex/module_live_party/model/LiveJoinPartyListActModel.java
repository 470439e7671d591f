/*
 * Response model for the join-party list request. It extends BaseResponse, so the status and error
 * fields come from the common response. It carries one seat's state in location_info, an is_on
 * flag, the on_location_id seat number as a string, and the list of party entries. The Javadoc
 * sample shows location_id quoted as a string, but LocationInfoBean declares it as an int.
 */
package com.raltedex.module_live_party.model;

import com.raltedex.live.module.http.model.BaseResponse;

import java.util.List;

public class LiveJoinPartyListActModel extends BaseResponse
{
    /**
     * location_info : {"location_id":"0","mic_status":1,"status":1}
     * is_on : 0
     * on_location_id :
     * party_list : []
     */

    private LocationInfoBean location_info;
    /**
     * Integer flag from the response; the sample payload shows 0.
     */
    private int is_on;
    /**
     * Seat number kept as a String, unlike the int location_id in LocationInfoBean; the sample
     * shows it empty.
     */
    private String on_location_id;
    /**
     * Stays null unless the parser or the setter assigns it, so callers should check for null
     * before iterating.
     */
    private List<LiveJoinPartyModel> party_list;

    public LocationInfoBean getLocation_info()
    {
        return location_info;
    }

    public void setLocation_info(LocationInfoBean location_info)
    {
        this.location_info = location_info;
    }

    public int getIs_on()
    {
        return is_on;
    }

    public void setIs_on(int is_on)
    {
        this.is_on = is_on;
    }

    public String getOn_location_id()
    {
        return on_location_id;
    }

    public void setOn_location_id(String on_location_id)
    {
        this.on_location_id = on_location_id;
    }

    public List<LiveJoinPartyModel> getParty_list()
    {
        return party_list;
    }

    public void setParty_list(List<LiveJoinPartyModel> party_list)
    {
        this.party_list = party_list;
    }

    /**
     * Non-static inner class, so each instance is bound to an enclosing LiveJoinPartyListActModel.
     */
    public class LocationInfoBean
    {
        /**
         * location_id : 0
         * mic_status : 1
         * status : 1
         */

        private int location_id; //麦位置号
        private int mic_status; //麦位禁麦开关 -> 1开,0关
        private int status; //开座状态 -> 1开,0关

        public int getStatus()
        {
            return status;
        }

        public void setStatus(int status)
        {
            this.status = status;
        }

        public int getLocation_id()
        {
            return location_id;
        }

        public void setLocation_id(int location_id)
        {
            this.location_id = location_id;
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
}
