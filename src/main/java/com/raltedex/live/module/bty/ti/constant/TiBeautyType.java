/*
 * Plain int codes 0 to 3 for beauty settings, with 0 as the reset entry.
 */
package com.raltedex.live.module.bty.ti.constant;

public class TiBeautyType
{
    public static final int Reset = 0; // 无
    public static final int MeiBai = 1; // 美白
    public static final int MoPi = 2; // 磨皮
    public static final int fenNen = 3; // 粉嫩
}
