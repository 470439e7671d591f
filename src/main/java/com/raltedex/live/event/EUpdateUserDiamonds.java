/*
 * Immutable event that pairs a user's diamond balance before and after an update.
 */
package com.raltedex.live.event;

public class EUpdateUserDiamonds
{
    public final long oldDiamonds;
    public final long newDiamonds;

    public EUpdateUserDiamonds(long oldDiamonds, long newDiamonds)
    {
        this.oldDiamonds = oldDiamonds;
        this.newDiamonds = newDiamonds;
    }
}
