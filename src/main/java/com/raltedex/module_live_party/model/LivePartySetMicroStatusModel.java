/*
 * Response of the set-micro-status request sent by PartyUpdateMicStateHandler. Only its
 * BaseResponse ok status is checked there. mic_status holds the value the server returns.
 */
package com.raltedex.module_live_party.model;

import com.raltedex.live.module.http.model.BaseResponse;

public class LivePartySetMicroStatusModel extends BaseResponse
{
    private int mic_status;

    public int getMic_status()
    {
        return mic_status;
    }

    public void setMic_status(int mic_status)
    {
        this.mic_status = mic_status;
    }
}
