/*
 * Creator-side fans group business that only passes its tag to RoomFansGroupBusiness.
 */
package com.raltedex.module_fan.bvc_business;

public class RoomCreatorFansGroupBusiness extends RoomFansGroupBusiness
{
    public RoomCreatorFansGroupBusiness(String tag)
    {
        super(tag);
    }
}
