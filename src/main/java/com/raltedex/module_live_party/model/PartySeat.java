/*
 * State of one party seat: an optional seated user, the mic and seat switches, a volume and the
 * local user's id. equals and hashCode are keyed on locationId, so seats with the same id are
 * treated as the same seat whoever sits there. Seats without an id fall back to identity.
 */
package com.raltedex.module_live_party.model;

import android.text.TextUtils;

import com.raltedex.live.module.common.model.UserModel;

public class PartySeat
{
    private final String locationId;
    private UserModel user;
    private boolean isMicEnable; //麦开关
    private boolean isSeatEnable; //麦位开关
    private int volume;
    private String localUserId;

    public PartySeat(String locationId)
    {
        // A null id is stored as "", so hashCode and equals only ever see the empty case, never
        // null.
        this.locationId = locationId == null ? "" : locationId;
    }

    public boolean hasUser()
    {
        return getUser() != null;
    }

    /**
     * Returns true only when a user is seated, setLocalUserId was called with a non-null id, and
     * that id equals the seated user's id. Before setLocalUserId is called it is always false.
     */
    public boolean isSelf()
    {
        if (user == null)
        {
            return false;
        }

        if (localUserId != null && localUserId.equals(user.getUser_id()))
        {
            return true;
        } else
        {
            return false;
        }
    }

    public boolean isSeatEnable()
    {
        return isSeatEnable;
    }

    public void setSeatEnable(boolean seatEnable)
    {
        isSeatEnable = seatEnable;
    }

    public String getLocationId()
    {
        return locationId;
    }

    public UserModel getUser()
    {
        return user;
    }

    public void setUser(UserModel user)
    {
        this.user = user;
    }

    public boolean isMicEnable()
    {
        return isMicEnable;
    }

    public void setMicEnable(boolean micEnable)
    {
        isMicEnable = micEnable;
    }

    public int getVolume()
    {
        return volume;
    }

    public void setVolume(int volume)
    {
        this.volume = volume;
    }

    public void setLocalUserId(String localUserId)
    {
        this.localUserId = localUserId;
    }

    @Override
    public int hashCode()
    {
        // Seats with an id hash by that id, consistent with equals. An empty id falls back to the
        // identity hash.
        if (TextUtils.isEmpty(locationId))
        {
            return super.hashCode();
        } else
        {
            return locationId.hashCode();
        }
    }

    @Override
    public boolean equals(Object obj)
    {
        if (obj == this)
        {
            return true;
        }

        if (obj == null)
        {
            return false;
        }

        // Requires the exact same class, so a subclass instance never equals a PartySeat.
        if (obj.getClass() != this.getClass())
        {
            return false;
        }

        PartySeat other = (PartySeat) obj;
        // Two seats without ids fall back to Object.equals. Because the same-instance case was
        // already handled above, that returns false here. Otherwise the ids are compared: "2"
        // equals "2", and "" never equals "2".
        if (TextUtils.isEmpty(locationId) && TextUtils.isEmpty(other.locationId))
        {
            return super.equals(obj);
        } else
        {
            return TextUtils.equals(locationId, other.locationId);
        }
    }

}
