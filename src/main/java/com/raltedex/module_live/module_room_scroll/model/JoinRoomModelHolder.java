/*
 * Serializable holder for an ordered list of rooms plus a current index. The list is created on
 * first access and null rooms are dropped.
 */
package com.raltedex.module_live.module_room_scroll.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 房间数据集合，包含上下滑动的房间集合
 */
public class JoinRoomModelHolder implements Serializable {

    private static final long serialVersionUID = 0;

    /**
     * Starts a holder with one room at index 0; a null model leaves the list empty.
     */
    public static JoinRoomModelHolder fromRoom(JoinRoomModel model) {
        final JoinRoomModelHolder holder = new JoinRoomModelHolder();
        holder.add(model);
        return holder;
    }

    private List<JoinRoomModel> list;
    private int index;

    public void add(JoinRoomModel item) {
        if (item == null) {
            return;
        }
        getList().add(item);
    }

    public List<JoinRoomModel> getList() {
        if (list == null) {
            list = new ArrayList<>();
        }
        return list;
    }

    public int getIndex() {
        return index;
    }

    /**
     * The index is not checked against the list size.
     */
    public void setIndex(int index) {
        this.index = index;
    }
}
