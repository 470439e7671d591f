/*
 * Mirrors each filter of the SDK's TiFilterEnum as an int constant read through getValue(), and
 * converts an int back to the enum. The constants are static final but are set by a method call,
 * so they are not compile-time constants: each is filled in when the class initializes and follows
 * whatever the SDK reports. TiBeautyFilterModel stores these ints as filter types, compares
 * against them to choose preview images, and calls getTiFilterEnum to reach SDK data such as the
 * name string.
 */
package com.raltedex.live.module.bty.ti.constant;

import cn.tillusory.sdk.bean.TiFilterEnum;

public class TiBeautyFilter
{

    /**
     * NO_FILTER is the reset value: TiBeautyFilterModel's no-argument constructor uses it, isReset
     * tests for it, and getAll puts it first and selected.
     */
    public static final int NO_FILTER = TiFilterEnum.NO_FILTER.getValue(); // 无滤镜
    public static final int SKETCH_FILTER = TiFilterEnum.SKETCH_FILTER.getValue(); // 素描
    public static final int SOBEL_EDGE_FILTER = TiFilterEnum.SOBEL_EDGE_FILTER.getValue(); // 索贝尔边缘检测
    public static final int CARTOON_FILTER = TiFilterEnum.CARTOON_FILTER.getValue(); // 卡通
    public static final int EMBOSS_FILTER = TiFilterEnum.EMBOSS_FILTER.getValue(); // 浮雕
    public static final int FILM_FILTER = TiFilterEnum.FILM_FILTER.getValue(); // 胶片
    public static final int PIXELATION_FILTER = TiFilterEnum.PIXELATION_FILTER.getValue(); // 像素化
    public static final int HALFTONE_FILTER = TiFilterEnum.HALFTONE_FILTER.getValue(); // 半色调
    public static final int CROSSHATCH_FILTER = TiFilterEnum.CROSSHATCH_FILTER.getValue(); // 交叉影线
    public static final int NASHVILLE_FILTER = TiFilterEnum.NASHVILLE_FILTER.getValue(); // 纳什维尔
    public static final int COFFEE_FILTER = TiFilterEnum.COFFEE_FILTER.getValue(); // 咖啡
    public static final int CHOCOLATE_FILTER = TiFilterEnum.CHOCOLATE_FILTER.getValue(); // 巧克力
    public static final int COCO_FILTER = TiFilterEnum.COCO_FILTER.getValue(); // 可可
    public static final int DELICIOUS_FILTER = TiFilterEnum.DELICIOUS_FILTER.getValue(); // 好吃的
    public static final int FIRSTLOVE_FILTER = TiFilterEnum.FIRSTLOVE_FILTER.getValue(); // 初恋
    public static final int FOREST_FILTER = TiFilterEnum.FOREST_FILTER.getValue(); // 森林
    public static final int GLOSSY_FILTER = TiFilterEnum.GLOSSY_FILTER.getValue(); // 光泽
    public static final int GRASS_FILTER = TiFilterEnum.GRASS_FILTER.getValue(); // 草地
    public static final int HOLIDAY_FILTER = TiFilterEnum.HOLIDAY_FILTER.getValue(); // 节假日
    public static final int KISS_FILTER = TiFilterEnum.KISS_FILTER.getValue(); // 亲吻
    public static final int LOLITA_FILTER = TiFilterEnum.LOLITA_FILTER.getValue(); // 洛丽塔
    public static final int MEMORY_FILTER = TiFilterEnum.MEMORY_FILTER.getValue(); // 记忆
    public static final int MOUSSE_FILTER = TiFilterEnum.MOUSSE_FILTER.getValue(); // 慕斯
    public static final int NORMAL_FILTER = TiFilterEnum.NORMAL_FILTER.getValue(); // 普通
    public static final int OXGEN_FILTER = TiFilterEnum.OXGEN_FILTER.getValue(); // 氧气
    public static final int PLATYCODON_FILTER = TiFilterEnum.PLATYCODON_FILTER.getValue(); // 桔梗
    public static final int RED_FILTER = TiFilterEnum.RED_FILTER.getValue(); // 红色
    public static final int SUNLESS_FILTER = TiFilterEnum.SUNLESS_FILTER.getValue(); // 无日
    public static final int PINCH_DISTORTION_FILTER = TiFilterEnum.PINCH_DISTORTION_FILTER.getValue(); //  捏扭曲
    public static final int KUWAHARA_FILTER = TiFilterEnum.KUWAHARA_FILTER.getValue(); // 桑原
    public static final int POSTERIZE_FILTER = TiFilterEnum.POSTERIZE_FILTER.getValue(); // 海报
    public static final int SWIRL_DISTORTION_FILTER = TiFilterEnum.SWIRL_DISTORTION_FILTER.getValue(); // 漩涡的扭曲
    public static final int VIGNETTE_FILTER = TiFilterEnum.VIGNETTE_FILTER.getValue(); // 晕影
    public static final int ZOOM_BLUR_FILTER = TiFilterEnum.ZOOM_BLUR_FILTER.getValue(); // 缩放模糊

    /**
     * The blank lines between groups do not break the sequence; TiBeautyFilterModel numbers all 51
     * constants in one run, in the order they are declared here.
     */
    public static final int POLKA_DOT_FILTER = TiFilterEnum.POLKA_DOT_FILTER.getValue(); // 圆点
    public static final int POLAR_PIXELLATE_FILTER = TiFilterEnum.POLAR_PIXELLATE_FILTER.getValue(); // 极地像素化
    public static final int GLASS_SPHERE_REFRACTION_FILTER = TiFilterEnum.GLASS_SPHERE_REFRACTION_FILTER.getValue(); // 玻璃球折射

    public static final int SOLARIZE_FILTER = TiFilterEnum.SOLARIZE_FILTER.getValue(); // 曝光过度
    public static final int INK_WASH_PAINTING_FILTER = TiFilterEnum.INK_WASH_PAINTING_FILTER.getValue(); // 中国水墨画


    /**
     * From here the comments repeat the enum names, and several constants have none; the
     * TiFilterEnum field name is the reference for each.
     */
    public static final int ARABICA_FILTER = TiFilterEnum.ARABICA_FILTER.getValue(); // Arabica
    public static final int AVA_FILTER = TiFilterEnum.AVA_FILTER.getValue(); // Ava
    public static final int AZREAL_FILTER = TiFilterEnum.AZREAL_FILTER.getValue(); // Azreal
    public static final int BOURBON_FILTER = TiFilterEnum.BOURBON_FILTER.getValue(); // Bourbon
    public static final int BYERS_FILTER = TiFilterEnum.BYERS_FILTER.getValue(); // Byers
    public static final int CHEMICAL_FILTER = TiFilterEnum.CHEMICAL_FILTER.getValue();
    public static final int CLAYTON_FILTER = TiFilterEnum.CLAYTON_FILTER.getValue();
    public static final int CLOUSEAU_FILTER = TiFilterEnum.CLOUSEAU_FILTER.getValue();
    public static final int COBI_FILTER = TiFilterEnum.COBI_FILTER.getValue(); // Cobi
    public static final int CONTRAIL_FILTER = TiFilterEnum.CONTRAIL_FILTER.getValue(); // Contrail

    public static final int CUBICLE_FILTER = TiFilterEnum.CUBICLE_FILTER.getValue();
    public static final int DJANGO_FILTER = TiFilterEnum.DJANGO_FILTER.getValue();

    /**
     * Maps an int back to the enum by ordinal position, not by matching getValue(). For example, a
     * type of 3 returns whichever constant is declared fourth in TiFilterEnum. The result is the
     * constant whose value is type only where each constant's getValue() equals its ordinal. A
     * negative type, or one at or past values().length, throws ArrayIndexOutOfBoundsException.
     */
    public static TiFilterEnum getTiFilterEnum(int type)
    {
        // values() builds a new array on every call, so each lookup copies the whole enum list.
        return TiFilterEnum.values()[type];
    }

}
