/*
 * UI-side model of one mic seat, identified by its position. Position 0 is the host seat. The
 * seat's occupant and switches live in a PartySeat whose location id is the position as a string.
 * The user getters delegate to that seat, and getMicroState reports EMPTY or CONNECTED depending
 * on whether a user is seated.
 */
package com.raltedex.module_live_party.model;

import com.raltedex.live.R;
import com.sd.lib.context.FContext;
import com.sd.lib.utils.json.FJson;

/**
 * 麦位模型
 */
public class LivePartyMicroSeatModel
{
    /**
     * 主持
     */
    public static final int MICRO_POSITION_ANCHOR = 0;

    /**
     * 麦位位置
     */
    private int micro_position;

    /**
     * 麦位名称
     */
    private String micro_name;

    /**
     * Never null after construction unless setSeatInfo(null) is called; removeMicro replaces it
     * rather than clearing it.
     */
    private PartySeat seatInfo;

    public enum MicroState
    {
        /**
         * 空麦
         */
        EMPTY,
        /**
         * 有人上麦
         */
        CONNECTED
    }

    /**
     * Position 0 takes the fixed host name. Any other position is formatted through the
     * party_micro_name string resource, so position 3 passes 3 as the format argument. The seat id
     * becomes "3".
     */
    public LivePartyMicroSeatModel(int micro_position)
    {
        this.micro_position = micro_position;
        if (micro_position == MICRO_POSITION_ANCHOR)
        {
            this.micro_name = "主持";
        } else
        {
            this.micro_name = FContext.get().getString(R.string.party_micro_name, micro_position);
        }
        seatInfo = new PartySeat(String.valueOf(micro_position));
    }

    public PartySeat getSeatInfo()
    {
        return seatInfo;
    }

    public void setSeatInfo(PartySeat seatInfo)
    {
        this.seatInfo = seatInfo;
    }

    public int getMicro_position()
    {
        return micro_position;
    }

    public void setMicro_position(int micro_position)
    {
        this.micro_position = micro_position;
    }

    public String getMicro_name()
    {
        return micro_name;
    }

    public void setMicro_name(String micro_name)
    {
        this.micro_name = micro_name;
    }

    /**
     * Dereferences getUser() directly, so for an empty seat this throws NullPointerException;
     * check getMicroState first. The same applies to the three getters below.
     */
    public String getUser_id()
    {
        return seatInfo.getUser().getUser_id();
    }

    public String getNick_name()
    {
        return seatInfo.getUser().getNick_name();
    }

    public String getHead_image()
    {
        return seatInfo.getUser().getHead_image();
    }

    public int getSex()
    {
        return seatInfo.getUser().getSex();
    }

    /**
     * 下麦
     */
    public void removeMicro()
    {
        // A fresh PartySeat with the same id drops the user and resets the mic and seat flags to
        // false and the volume to 0.
        seatInfo = new PartySeat(String.valueOf(micro_position));
    }

    public MicroState getMicroState()
    {
        // The state depends only on whether a user is seated; the mic and seat switches do not
        // affect it.
        if (!seatInfo.hasUser())
        {
            return MicroState.EMPTY;
        } else
        {
            return MicroState.CONNECTED;
        }
    }

    @Override
    public boolean equals(Object obj)
    {
        // Two models are equal when their micro_position matches, whatever their seat contents.
        return obj instanceof LivePartyMicroSeatModel && this.micro_position == ((LivePartyMicroSeatModel) obj).micro_position;
    }


    @Override
    public String toString()
    {
        // Serializes this whole object, including seatInfo, to JSON through FJson.
        return FJson.objectToJson(this);
    }
}
