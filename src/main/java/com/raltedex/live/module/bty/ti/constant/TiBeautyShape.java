package com.raltedex.live.module.bty.ti.constant;

/**
 * Face shape adjustment kinds as plain ints, with 0 meaning no adjustment.
 */
public class TiBeautyShape
{

    public static final int Reset = 0; // 无

    public static final int BigEye = 1; // 大眼

    public static final int FaceLift = 2; // 瘦脸

    public static final int FaceV = 3; // V脸

    public static final int Jaw = 4; // 下腭

    public static final int Forehead = 5; // 额头

    public static final int Mouth = 6; // 嘴

    public static final int Nose = 7; // 鼻

    public static final int Teeth = 8; // 牙齿

}
