/*
 * Id and display name of one report type.
 */
package com.raltedex.module_small_video.model;


/**
 * 举报类型
 */
public class SMVReportTypeModel
{
    private String id;
    private String name;

    public String getId()
    {
        return id;
    }

    public String getName()
    {
        return name;
    }

    /**
     * Returns the name, so a list that renders items with toString shows the type label.
     */
    @Override
    public String toString()
    {
        return name;
    }
}
