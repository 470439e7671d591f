/*
 * Plain data holder for an anchor user id, a fans level, a join flag, a fans name and a total
 * member count, each read and written through a getter and setter of the same snake-case spelling.
 */
package com.raltedex.module_live.model;

public class RoomUserInfoModel {

    private String anchor_user_id;
    private int fans_level;
    /**
     * Stored as an int, not a boolean; nothing here limits it to 0 or 1.
     */
    private int is_join_fans;
    private String fans_name;
    private int total_member;

    public String getAnchor_user_id() {
        return anchor_user_id;
    }

    public void setAnchor_user_id(String anchor_user_id) {
        this.anchor_user_id = anchor_user_id;
    }

    public int getFans_level() {
        return fans_level;
    }

    public void setFans_level(int fans_level) {
        this.fans_level = fans_level;
    }

    public int getIs_join_fans() {
        return is_join_fans;
    }

    public void setIs_join_fans(int is_join_fans) {
        this.is_join_fans = is_join_fans;
    }

    public String getFans_name() {
        return fans_name;
    }

    public void setFans_name(String fans_name) {
        this.fans_name = fans_name;
    }

    public int getTotal_member() {
        return total_member;
    }

    public void setTotal_member(int total_member) {
        this.total_member = total_member;
    }
}
