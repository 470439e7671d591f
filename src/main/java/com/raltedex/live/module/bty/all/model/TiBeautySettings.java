/*
 * Loads the shape, beauty-type and filter settings lazily and pushes them into a TiSDKManager.
 * Each bulk apply method walks the models of one settings group and passes each to its
 * single-model overload, which maps the model's numeric type or enum to one SDK setter using the
 * model's progress. The overloads take any model, so only the bulk methods read the stored
 * settings. save() writes back whichever groups have been loaded.
 */
package com.raltedex.live.module.bty.all.model;

import cn.tillusory.sdk.TiSDKManager;

import com.raltedex.live.module.bty.ti.model.TiBeautyFilterModel;
import com.raltedex.live.module.bty.ti.model.TiBeautyShapeModel;
import com.raltedex.live.module.bty.ti.model.TiBeautyStickerModel;
import com.raltedex.live.module.bty.ti.model.TiBeautyTypeModel;
import com.raltedex.live.module.bty.ti.model.settings.TiBeautyFilterSettings;
import com.raltedex.live.module.bty.ti.model.settings.TiBeautyShapeSettings;
import com.raltedex.live.module.bty.ti.model.settings.TiBeautyTypeSettings;
import com.raltedex.live.module.log.BeautyLogger;
import com.sd.lib.log.FLogger;

import java.util.List;

public class TiBeautySettings
{
    private TiBeautyShapeSettings mTiBeautyShapeSettings;
    private TiBeautyTypeSettings mTiBeautyTypeSettings;
    private TiBeautyFilterSettings mTiBeautyFilterSettings;

    /**
     * Loads on first call and caches, like the other two getters; the cached instance is the one
     * save() writes later.
     */
    public final TiBeautyShapeSettings getTiBeautyShapeSettings()
    {
        if (mTiBeautyShapeSettings == null)
        {
            mTiBeautyShapeSettings = TiBeautyShapeSettings.get();
        }
        return mTiBeautyShapeSettings;
    }

    public final TiBeautyTypeSettings getTiBeautyTypeSettings()
    {
        if (mTiBeautyTypeSettings == null)
        {
            mTiBeautyTypeSettings = TiBeautyTypeSettings.get();
        }
        return mTiBeautyTypeSettings;
    }

    public TiBeautyFilterSettings getTiBeautyFilterSettings()
    {
        if (mTiBeautyFilterSettings == null)
        {
            mTiBeautyFilterSettings = TiBeautyFilterSettings.get();
        }
        return mTiBeautyFilterSettings;
    }

    /**
     * Applies every shape model in list order. An empty list changes nothing, and a null list
     * would throw in the for-each loop.
     */
    public void applyTiBeautyShape(final TiSDKManager tiSDKManager)
    {
        FLogger.get(BeautyLogger.class).info("applyTiBeautyShape " + this);

        final List<TiBeautyShapeModel> list = getTiBeautyShapeSettings().getListBeautyShape();
        for (TiBeautyShapeModel model : list)
        {
            applyTiBeautyShape(tiSDKManager, model);
        }
    }

    /**
     * Types 1 to 8 each drive one SDK setter with the model's progress; for example, type 3 with
     * progress 40 calls setFaceNarrowing(40). Any other type is ignored, and type 8 reaches teeth
     * whitening through this shape path.
     */
    public void applyTiBeautyShape(final TiSDKManager tiSDKManager, final TiBeautyShapeModel model)
    {
        switch (model.getType())
        {
            case 1:
                tiSDKManager.setEyeMagnifying(model.getProgress());
                break;
            case 2:
                tiSDKManager.setChinSlimming(model.getProgress());
                break;
            case 3:
                tiSDKManager.setFaceNarrowing(model.getProgress());
                break;
            case 4:
                tiSDKManager.setJawTransforming(model.getProgress());
                break;
            case 5:
                tiSDKManager.setForeheadTransforming(model.getProgress());
                break;
            case 6:
                tiSDKManager.setMouthTransforming(model.getProgress());
                break;
            case 7:
                tiSDKManager.setNoseMinifying(model.getProgress());
                break;
            case 8:
                tiSDKManager.setTeethWhitening(model.getProgress());
                break;
        }
    }

    /**
     * Reset models send a fixed empty name to the SDK; other models send their file name. No
     * settings group is loaded here, so this call has no effect on save().
     */
    public void applyTiBeautySticker(final TiSDKManager tiSDKManager, final TiBeautyStickerModel model)
    {
        if (model.isReset())
        {
            tiSDKManager.setSticker("");
        } else
        {
            tiSDKManager.setSticker(model.getFile_name());
        }
    }

    /**
     * Brightness is set to 0 after the loop, whatever values the stored type models hold.
     */
    public void applyTiBeautyType(final TiSDKManager tiSDKManager)
    {
        FLogger.get(BeautyLogger.class).info("applyTiBeautyType " + this);

        final List<TiBeautyTypeModel> list = getTiBeautyTypeSettings().getListBeautyType();
        for (TiBeautyTypeModel model : list)
        {
            applyTiBeautyType(tiSDKManager, model);
        }
        //亮度默认设置为0
        tiSDKManager.setSkinBrightness(0);
    }

    /**
     * Only types 1, 2 and 3 are handled, mapping to whitening, blemish removal and tenderness;
     * type 4, for example, makes no SDK call.
     */
    public void applyTiBeautyType(final TiSDKManager tiSDKManager, final TiBeautyTypeModel model)
    {
        switch (model.getType())
        {
            case 1:
                tiSDKManager.setSkinWhitening(model.getProgress());
                break;
            case 2:
                tiSDKManager.setSkinBlemishRemoval(model.getProgress());
                break;
            case 3:
                tiSDKManager.setSkinTenderness(model.getProgress());
                break;
        }
    }

    /**
     * Applies only the first model flagged selected, then stops. If no model is selected, no
     * filter call is made at all.
     */
    public void applyTiBeautyFilter(final TiSDKManager tiSDKManager)
    {
        FLogger.get(BeautyLogger.class).info("applyTiBeautyFilter " + this);

        final List<TiBeautyFilterModel> list = getTiBeautyFilterSettings().getListBeautyFilter();
        for (TiBeautyFilterModel model : list)
        {
            if (model.isSelected())
            {
                applyTiBeautyFilter(tiSDKManager, model);
                break;
            }
        }
    }

    public void applyTiBeautyFilter(final TiSDKManager tiSDKManager, final TiBeautyFilterModel model)
    {
        // The filter and its strength go to the SDK in a single call, taken from the model's enum
        // and progress.
        tiSDKManager.setFilterEnum(model.getTiFilterEnum(), model.getProgress());
    }

    /**
     * Saves only the groups that a getter or a bulk apply method has loaded. Groups never touched
     * stay null and are skipped.
     */
    public void save()
    {
        FLogger.get(BeautyLogger.class).info("save beauty settings " + this);
        if (mTiBeautyShapeSettings != null)
        {
            mTiBeautyShapeSettings.save();
        }
        if (mTiBeautyTypeSettings != null)
        {
            mTiBeautyTypeSettings.save();
        }
        if (mTiBeautyFilterSettings != null)
        {
            mTiBeautyFilterSettings.save();
        }
    }
}
