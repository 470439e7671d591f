/*
 * Maps a numeric shape type to its label string, preview drawable and slider range, and builds the
 * fixed list of nine shape entries. Type 0 is the reset entry and types 1 to 8 are the adjustable
 * shapes. getAll creates one instance per type in ascending order and marks the reset entry
 * selected, and every entry starts at progress 0 through getDefaultProgress.
 */
package com.raltedex.live.module.bty.ti.model;

import com.raltedex.live.module.bty.model.BeautyShapeModel;
import com.raltedex.live.module.bty.ti.R;

import java.util.ArrayList;
import java.util.List;

public class TiBeautyShapeModel extends BeautyShapeModel
{
    public TiBeautyShapeModel()
    {
        // The no-argument constructor yields type 0, the reset entry.
        this(0);
    }

    public TiBeautyShapeModel(int type)
    {
        super(type);
    }

    @Override
    public boolean isReset()
    {
        return getType() == 0;
    }

    @Override
    public int getNameResId()
    {
        // Types outside 0 to 8 fall through the switch and get 0, which is not a usable Android
        // resource id, so callers must pass a known type.
        switch (getType())
        {
            case 0:
                return R.string.bty_ti_beauty_shape_reset;
            case 1:
                return R.string.bty_ti_beauty_shape_big_eye;
            case 2:
                return R.string.bty_ti_beauty_shape_face_lift;
            case 3:
                return R.string.bty_ti_beauty_shape_face_v;
            case 4:
                return R.string.bty_ti_beauty_shape_jaw;
            case 5:
                return R.string.bty_ti_beauty_shape_forehead;
            case 6:
                return R.string.bty_ti_beauty_shape_mouth;
            case 7:
                return R.string.bty_ti_beauty_shape_nose;
            case 8:
                return R.string.bty_ti_beauty_shape_teeth;
        }
        return 0;
    }

    @Override
    public int getImageResId()
    {
        // Uses the same type numbering as getNameResId; type 0 reuses the shared reset drawable
        // instead of a shape preview, and unknown types return 0.
        switch (getType())
        {
            case 0:
                return R.drawable.bty_beauty_reset;
            case 1:
                return R.drawable.bty_ti_beauty_shape_bigeye_preview;
            case 2:
                return R.drawable.bty_ti_beauty_shape_facelift_preview;
            case 3:
                return R.drawable.bty_ti_beauty_shape_facev_preview;
            case 4:
                return R.drawable.bty_ti_beauty_shape_jaw_preview;
            case 5:
                return R.drawable.bty_ti_beauty_shape_forehead_preview;
            case 6:
                return R.drawable.bty_ti_beauty_shape_mouth_preview;
            case 7:
                return R.drawable.bty_ti_beauty_shape_nose_preview;
            case 8:
                return R.drawable.bty_ti_beauty_shape_teeth_preview;
        }
        return 0;
    }

    @Override
    public int getMinProgress()
    {
        // Types 4 to 7 (jaw, forehead, mouth, nose) use a range centred on zero, so the slider can
        // move the feature either way; the other types keep the parent's range.
        switch (getType())
        {
            case 4:
            case 5:
            case 6:
            case 7:
                return -50;
        }
        return super.getMinProgress();
    }

    @Override
    public int getMaxProgress()
    {
        // Pairs with getMinProgress: types 4 to 7 span -50 to 50, so a jaw at progress 0 sits at
        // the middle of its range.
        switch (getType())
        {
            case 4:
            case 5:
            case 6:
            case 7:
                return 50;
        }
        return super.getMaxProgress();
    }

    /**
     * Builds a fresh list on each call, so each caller gets its own instances; list order matches
     * type order, so the index equals the type.
     */
    public static List<TiBeautyShapeModel> getAll()
    {
        final TiBeautyShapeModel reset = new TiBeautyShapeModel(0);
        final TiBeautyShapeModel bigEye = new TiBeautyShapeModel(1);
        final TiBeautyShapeModel faceLift = new TiBeautyShapeModel(2);
        final TiBeautyShapeModel faceV = new TiBeautyShapeModel(3);
        final TiBeautyShapeModel jaw = new TiBeautyShapeModel(4);
        final TiBeautyShapeModel forehead = new TiBeautyShapeModel(5);
        final TiBeautyShapeModel mouth = new TiBeautyShapeModel(6);
        final TiBeautyShapeModel nose = new TiBeautyShapeModel(7);
        final TiBeautyShapeModel teeth = new TiBeautyShapeModel(8);

        final List<TiBeautyShapeModel> list = new ArrayList<>();
        list.add(reset);
        list.add(bigEye);
        list.add(faceLift);
        list.add(faceV);
        list.add(jaw);
        list.add(forehead);
        list.add(mouth);
        list.add(nose);
        list.add(teeth);

        // Index 0 is the reset entry, so a new list opens with reset selected.
        list.get(0).setSelected(true);
        return list;
    }

    @Override
    public int getDefaultProgress()
    {
        // Every shape defaults to 0, which for types 4 to 7 is the midpoint of -50 to 50.
        return 0;
    }
}
