/*
 * Extends BaseResponse with a live model, an int flag and a long ticket, each reached through
 * plain accessors.
 */
package com.raltedex.module_live.model;

import com.raltedex.live.module.http.model.BaseResponse;

public class Video_monitorResponse extends BaseResponse {
    private VideoMonitorLiveModel live;
    private int is_lianmai_pk;

    public VideoMonitorLiveModel getLive() {
        return live;
    }

    public void setLive(VideoMonitorLiveModel live) {
        this.live = live;
    }

    public int getIs_lianmai_pk() {
        return is_lianmai_pk;
    }

    public void setIs_lianmai_pk(int is_lianmai_pk) {
        this.is_lianmai_pk = is_lianmai_pk;
    }

    /**
     * Declared after the other accessors; like the int flag, it reads 0 until set.
     */
    private long ticket;

    public long getTicket() {
        return ticket;
    }

    public void setTicket(long ticket) {
        this.ticket = ticket;
    }
}
