/*
 * Wraps one filter type as a selectable entry. It keeps the int from TiBeautyFilter, resolves the
 * SDK enum from it on demand, and derives its display name and preview image from that int. getAll
 * builds the full ordered list with the no-filter entry first and selected. The preview drawables
 * are numbered by position in that list, so getImageResId and getAll must keep the same order. A
 * filter added to TiBeautyFilter needs a branch in getImageResId and an add in getAll, both at the
 * same index.
 */
package com.raltedex.live.module.bty.ti.model;

import cn.tillusory.sdk.bean.TiFilterEnum;

import com.raltedex.live.module.bty.model.BeautyFilterModel;
import com.raltedex.live.module.bty.ti.R;
import com.raltedex.live.module.bty.ti.constant.TiBeautyFilter;

import java.util.ArrayList;
import java.util.List;

/**
 * The type int and the selected flag come from BeautyFilterModel; this subclass only adds how a
 * type maps to SDK data and to drawables.
 */
public class TiBeautyFilterModel extends BeautyFilterModel
{
    /**
     * A no-argument model is the no-filter entry, so isReset returns true for it.
     */
    public TiBeautyFilterModel()
    {
        this(TiBeautyFilter.NO_FILTER);
    }

    /**
     * Any int is passed to the base class unchanged. One outside TiFilterEnum's ordinal range
     * later makes getTiFilterEnum and getNameResId throw, while getImageResId falls back to the
     * first preview.
     */
    public TiBeautyFilterModel(int type)
    {
        super(type);
    }

    /**
     * The lookup runs again on every call, from the current getType(). It is final, so
     * getNameResId always resolves through the same ordinal lookup in TiBeautyFilter.
     */
    public final TiFilterEnum getTiFilterEnum()
    {
        return TiBeautyFilter.getTiFilterEnum(getType());
    }

    /**
     * Only the no-filter type counts as reset. The test compares ints, not enum constants, so any
     * type whose value equals NO_FILTER's would also count.
     */
    @Override
    public boolean isReset()
    {
        return getType() == TiBeautyFilter.NO_FILTER;
    }

    /**
     * The label is the SDK enum's own string resource, so no name strings are kept in this module.
     * For a type outside the enum's ordinal range this throws ArrayIndexOutOfBoundsException
     * instead of returning a fallback.
     */
    @Override
    public int getNameResId()
    {
        return getTiFilterEnum().getStringId();
    }

    @Override
    public int getImageResId()
    {
        // the filter values are read from the SDK at runtime, so they cannot be switch labels
        int type = getType();
        // Branch k returns preview k, matching the k-th add in getAll. For example, FILM_FILTER is
        // the sixth add in getAll, at index 5, and gets bty_ti_beauty_filter_5_preview. The first
        // matching test wins, so if two constants had the same value, the earlier branch would
        // decide which image is shown.
        if (type == TiBeautyFilter.NO_FILTER)
            return R.drawable.bty_ti_beauty_filter_0_preview;
        if (type == TiBeautyFilter.SKETCH_FILTER)
            return R.drawable.bty_ti_beauty_filter_1_preview;
        if (type == TiBeautyFilter.SOBEL_EDGE_FILTER)
            return R.drawable.bty_ti_beauty_filter_2_preview;
        if (type == TiBeautyFilter.CARTOON_FILTER)
            return R.drawable.bty_ti_beauty_filter_3_preview;
        if (type == TiBeautyFilter.EMBOSS_FILTER)
            return R.drawable.bty_ti_beauty_filter_4_preview;
        if (type == TiBeautyFilter.FILM_FILTER)
            return R.drawable.bty_ti_beauty_filter_5_preview;
        if (type == TiBeautyFilter.PIXELATION_FILTER)
            return R.drawable.bty_ti_beauty_filter_6_preview;
        if (type == TiBeautyFilter.HALFTONE_FILTER)
            return R.drawable.bty_ti_beauty_filter_7_preview;
        if (type == TiBeautyFilter.CROSSHATCH_FILTER)
            return R.drawable.bty_ti_beauty_filter_8_preview;

        // NASHVILLE continues the run at 9, directly after CROSSHATCH at 8; the blank lines around
        // it do not skip a number.
        if (type == TiBeautyFilter.NASHVILLE_FILTER)
            return R.drawable.bty_ti_beauty_filter_9_preview;

        if (type == TiBeautyFilter.COFFEE_FILTER)
            return R.drawable.bty_ti_beauty_filter_10_preview;
        if (type == TiBeautyFilter.CHOCOLATE_FILTER)
            return R.drawable.bty_ti_beauty_filter_11_preview;
        if (type == TiBeautyFilter.COCO_FILTER)
            return R.drawable.bty_ti_beauty_filter_12_preview;
        if (type == TiBeautyFilter.DELICIOUS_FILTER)
            return R.drawable.bty_ti_beauty_filter_13_preview;
        if (type == TiBeautyFilter.FIRSTLOVE_FILTER)
            return R.drawable.bty_ti_beauty_filter_14_preview;
        if (type == TiBeautyFilter.FOREST_FILTER)
            return R.drawable.bty_ti_beauty_filter_15_preview;
        if (type == TiBeautyFilter.GLOSSY_FILTER)
            return R.drawable.bty_ti_beauty_filter_16_preview;
        if (type == TiBeautyFilter.GRASS_FILTER)
            return R.drawable.bty_ti_beauty_filter_17_preview;
        if (type == TiBeautyFilter.HOLIDAY_FILTER)
            return R.drawable.bty_ti_beauty_filter_18_preview;
        if (type == TiBeautyFilter.KISS_FILTER)
            return R.drawable.bty_ti_beauty_filter_19_preview;
        if (type == TiBeautyFilter.LOLITA_FILTER)
            return R.drawable.bty_ti_beauty_filter_20_preview;
        if (type == TiBeautyFilter.MEMORY_FILTER)
            return R.drawable.bty_ti_beauty_filter_21_preview;
        if (type == TiBeautyFilter.MOUSSE_FILTER)
            return R.drawable.bty_ti_beauty_filter_22_preview;
        if (type == TiBeautyFilter.NORMAL_FILTER)
            return R.drawable.bty_ti_beauty_filter_23_preview;
        if (type == TiBeautyFilter.OXGEN_FILTER)
            return R.drawable.bty_ti_beauty_filter_24_preview;
        if (type == TiBeautyFilter.PLATYCODON_FILTER)
            return R.drawable.bty_ti_beauty_filter_25_preview;
        if (type == TiBeautyFilter.RED_FILTER)
            return R.drawable.bty_ti_beauty_filter_26_preview;
        if (type == TiBeautyFilter.SUNLESS_FILTER)
            return R.drawable.bty_ti_beauty_filter_27_preview;
        if (type == TiBeautyFilter.PINCH_DISTORTION_FILTER)
            return R.drawable.bty_ti_beauty_filter_28_preview;
        if (type == TiBeautyFilter.KUWAHARA_FILTER)
            return R.drawable.bty_ti_beauty_filter_29_preview;
        if (type == TiBeautyFilter.POSTERIZE_FILTER)
            return R.drawable.bty_ti_beauty_filter_30_preview;
        if (type == TiBeautyFilter.SWIRL_DISTORTION_FILTER)
            return R.drawable.bty_ti_beauty_filter_31_preview;
        if (type == TiBeautyFilter.VIGNETTE_FILTER)
            return R.drawable.bty_ti_beauty_filter_32_preview;
        if (type == TiBeautyFilter.ZOOM_BLUR_FILTER)
            return R.drawable.bty_ti_beauty_filter_33_preview;
        if (type == TiBeautyFilter.POLKA_DOT_FILTER)
            return R.drawable.bty_ti_beauty_filter_34_preview;
        if (type == TiBeautyFilter.POLAR_PIXELLATE_FILTER)
            return R.drawable.bty_ti_beauty_filter_35_preview;
        if (type == TiBeautyFilter.GLASS_SPHERE_REFRACTION_FILTER)
            return R.drawable.bty_ti_beauty_filter_36_preview;
        if (type == TiBeautyFilter.SOLARIZE_FILTER)
            return R.drawable.bty_ti_beauty_filter_37_preview;
        if (type == TiBeautyFilter.INK_WASH_PAINTING_FILTER)
            return R.drawable.bty_ti_beauty_filter_38_preview;
        // The named filters from ARABICA onward follow the same scheme, taking previews 39 to 50
        // in getAll order.
        if (type == TiBeautyFilter.ARABICA_FILTER)
            return R.drawable.bty_ti_beauty_filter_39_preview;
        if (type == TiBeautyFilter.AVA_FILTER)
            return R.drawable.bty_ti_beauty_filter_40_preview;
        if (type == TiBeautyFilter.AZREAL_FILTER)
            return R.drawable.bty_ti_beauty_filter_41_preview;
        if (type == TiBeautyFilter.BOURBON_FILTER)
            return R.drawable.bty_ti_beauty_filter_42_preview;
        if (type == TiBeautyFilter.BYERS_FILTER)
            return R.drawable.bty_ti_beauty_filter_43_preview;
        if (type == TiBeautyFilter.CHEMICAL_FILTER)
            return R.drawable.bty_ti_beauty_filter_44_preview;
        if (type == TiBeautyFilter.CLAYTON_FILTER)
            return R.drawable.bty_ti_beauty_filter_45_preview;
        if (type == TiBeautyFilter.CLOUSEAU_FILTER)
            return R.drawable.bty_ti_beauty_filter_46_preview;
        if (type == TiBeautyFilter.COBI_FILTER)
            return R.drawable.bty_ti_beauty_filter_47_preview;
        if (type == TiBeautyFilter.CONTRAIL_FILTER)
            return R.drawable.bty_ti_beauty_filter_48_preview;
        if (type == TiBeautyFilter.CUBICLE_FILTER)
            return R.drawable.bty_ti_beauty_filter_49_preview;
        if (type == TiBeautyFilter.DJANGO_FILTER)
            return R.drawable.bty_ti_beauty_filter_50_preview;
        // A type not matched above, including one outside the SDK's range, gets the no-filter
        // preview rather than an exception, unlike getNameResId.
        return R.drawable.bty_ti_beauty_filter_0_preview;
    }

    /**
     * Builds a new list of 51 new models on every call, so selecting an entry in one returned list
     * does not affect another. The order of the adds sets each entry's list position and also its
     * preview number in getImageResId.
     */
    public static List<TiBeautyFilterModel> getAll()
    {
        // The list is filled in one pass and returned whole; nothing here sorts or removes
        // entries.
        List<TiBeautyFilterModel> list = new ArrayList<>();

        // NO_FILTER must stay at index 0: the selection below targets index 0, and preview 0 is
        // also the fallback image.
        list.add(new TiBeautyFilterModel(TiBeautyFilter.NO_FILTER));
        list.add(new TiBeautyFilterModel(TiBeautyFilter.SKETCH_FILTER));
        list.add(new TiBeautyFilterModel(TiBeautyFilter.SOBEL_EDGE_FILTER));
        list.add(new TiBeautyFilterModel(TiBeautyFilter.CARTOON_FILTER));
        list.add(new TiBeautyFilterModel(TiBeautyFilter.EMBOSS_FILTER));
        list.add(new TiBeautyFilterModel(TiBeautyFilter.FILM_FILTER));
        list.add(new TiBeautyFilterModel(TiBeautyFilter.PIXELATION_FILTER));
        list.add(new TiBeautyFilterModel(TiBeautyFilter.HALFTONE_FILTER));
        list.add(new TiBeautyFilterModel(TiBeautyFilter.CROSSHATCH_FILTER));
        list.add(new TiBeautyFilterModel(TiBeautyFilter.NASHVILLE_FILTER));
        list.add(new TiBeautyFilterModel(TiBeautyFilter.COFFEE_FILTER));
        list.add(new TiBeautyFilterModel(TiBeautyFilter.CHOCOLATE_FILTER));
        list.add(new TiBeautyFilterModel(TiBeautyFilter.COCO_FILTER));
        list.add(new TiBeautyFilterModel(TiBeautyFilter.DELICIOUS_FILTER));
        list.add(new TiBeautyFilterModel(TiBeautyFilter.FIRSTLOVE_FILTER));
        list.add(new TiBeautyFilterModel(TiBeautyFilter.FOREST_FILTER));
        list.add(new TiBeautyFilterModel(TiBeautyFilter.GLOSSY_FILTER));
        list.add(new TiBeautyFilterModel(TiBeautyFilter.GRASS_FILTER));
        list.add(new TiBeautyFilterModel(TiBeautyFilter.HOLIDAY_FILTER));
        list.add(new TiBeautyFilterModel(TiBeautyFilter.KISS_FILTER));
        list.add(new TiBeautyFilterModel(TiBeautyFilter.LOLITA_FILTER));
        list.add(new TiBeautyFilterModel(TiBeautyFilter.MEMORY_FILTER));
        list.add(new TiBeautyFilterModel(TiBeautyFilter.MOUSSE_FILTER));
        list.add(new TiBeautyFilterModel(TiBeautyFilter.NORMAL_FILTER));
        list.add(new TiBeautyFilterModel(TiBeautyFilter.OXGEN_FILTER));
        list.add(new TiBeautyFilterModel(TiBeautyFilter.PLATYCODON_FILTER));
        list.add(new TiBeautyFilterModel(TiBeautyFilter.RED_FILTER));
        list.add(new TiBeautyFilterModel(TiBeautyFilter.SUNLESS_FILTER));
        list.add(new TiBeautyFilterModel(TiBeautyFilter.PINCH_DISTORTION_FILTER));
        list.add(new TiBeautyFilterModel(TiBeautyFilter.KUWAHARA_FILTER));
        list.add(new TiBeautyFilterModel(TiBeautyFilter.POSTERIZE_FILTER));
        list.add(new TiBeautyFilterModel(TiBeautyFilter.SWIRL_DISTORTION_FILTER));
        list.add(new TiBeautyFilterModel(TiBeautyFilter.VIGNETTE_FILTER));
        list.add(new TiBeautyFilterModel(TiBeautyFilter.ZOOM_BLUR_FILTER));
        list.add(new TiBeautyFilterModel(TiBeautyFilter.POLKA_DOT_FILTER));
        list.add(new TiBeautyFilterModel(TiBeautyFilter.POLAR_PIXELLATE_FILTER));
        list.add(new TiBeautyFilterModel(TiBeautyFilter.GLASS_SPHERE_REFRACTION_FILTER));
        list.add(new TiBeautyFilterModel(TiBeautyFilter.SOLARIZE_FILTER));
        list.add(new TiBeautyFilterModel(TiBeautyFilter.INK_WASH_PAINTING_FILTER));
        list.add(new TiBeautyFilterModel(TiBeautyFilter.ARABICA_FILTER));
        list.add(new TiBeautyFilterModel(TiBeautyFilter.AVA_FILTER));
        list.add(new TiBeautyFilterModel(TiBeautyFilter.AZREAL_FILTER));
        list.add(new TiBeautyFilterModel(TiBeautyFilter.BOURBON_FILTER));
        list.add(new TiBeautyFilterModel(TiBeautyFilter.BYERS_FILTER));
        list.add(new TiBeautyFilterModel(TiBeautyFilter.CHEMICAL_FILTER));
        list.add(new TiBeautyFilterModel(TiBeautyFilter.CLAYTON_FILTER));
        list.add(new TiBeautyFilterModel(TiBeautyFilter.CLOUSEAU_FILTER));
        list.add(new TiBeautyFilterModel(TiBeautyFilter.COBI_FILTER));
        list.add(new TiBeautyFilterModel(TiBeautyFilter.CONTRAIL_FILTER));
        list.add(new TiBeautyFilterModel(TiBeautyFilter.CUBICLE_FILTER));
        // DJANGO is the last add, index 50, matching the final branch of getImageResId; a new
        // filter appended after it would need preview 51.
        list.add(new TiBeautyFilterModel(TiBeautyFilter.DJANGO_FILTER));

        // The list starts with the no-filter entry selected. The other entries are not marked
        // here.
        list.get(0).setSelected(true);
        // The caller gets the list as built, with no copy or wrapper.
        return list;
    }
}
