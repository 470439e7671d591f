/*
 * Snapshot of a party's state: the user count, the cover image URL, the per-seat list and a mic
 * status. It arrives in CustomMsgPartyInfo and through Video_get_videoResponse.getParty_info.
 * RoomCreatorPartyBusiness reads party_image from it to show the party image.
 */
package com.raltedex.module_live_party.model;

import java.util.List;

public class LivePartyInfoModel
{
    private int party_list_count; //派对用户总数
    private String party_image;
    /**
     * One SeatInfoModel per seat; it is null until set.
     */
    private List<SeatInfoModel> list;
    private int mic_status;

    public int getParty_list_count()
    {
        return party_list_count;
    }

    public void setParty_list_count(int party_list_count)
    {
        this.party_list_count = party_list_count;
    }

    public String getParty_image()
    {
        return party_image;
    }

    public void setParty_image(String party_image)
    {
        this.party_image = party_image;
    }

    public List<SeatInfoModel> getList()
    {
        return list;
    }

    public void setList(List<SeatInfoModel> list)
    {
        this.list = list;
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
