// Stand-in for PositionData of the unserved com.sd.lib indicator library: written from the app's calls.
package com.sd.lib.indicator.model;

/**
 * Stand-in for the indicator library's PositionData: an indicator item's bounds in its parent.
 */
public class PositionData
{
    public int left;
    public int top;
    public int right;
    public int bottom;
}
