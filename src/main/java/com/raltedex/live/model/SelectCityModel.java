/*
 * Wraps one city name; IndexSearch_areaActModel holds a list of these.
 */
package com.raltedex.live.model;

/**
 * 可选的城市
 */
public class SelectCityModel
{
    private String city;

    public String getCity()
    {
        return city;
    }

    public void setCity(String city)
    {
        this.city = city;
    }
}
