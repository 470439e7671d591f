/*
 * Holds a room id and a closed-back flag; until set, they are 0 and false.
 */
package com.raltedex.live.model;

public class CreateLiveData
{
    private int mRoomId;
    private boolean mIsClosedBack;

    public int getRoomId()
    {
        return mRoomId;
    }

    public void setRoomId(int room_id)
    {
        this.mRoomId = room_id;
    }

    public boolean isClosedBack()
    {
        return mIsClosedBack;
    }

    public void setClosedBack(boolean closedBack)
    {
        mIsClosedBack = closedBack;
    }
}
