/*
 * Pushes the stored Tencent beauty settings into a recording SDK. One method applies the selected
 * filter's bitmap and strength. The other applies the selected style's strength and then each
 * common item's strength. Both only read inherited settings and log them first, so they can be
 * called in either order.
 */
package com.raltedex.live.module.smv.record.model;

import com.raltedex.live.module.bty.all.model.TCBeautySettings;
import com.raltedex.live.module.bty.tencent.model.TCBeautyFilterModel;
import com.raltedex.live.module.bty.tencent.model.TCBeautyTypeModel;
import com.raltedex.live.module.bty.tencent.model.settings.TCBeautyTypeSettings;
import com.raltedex.live.module.log.BeautyLogger;
import com.raltedex.live.module.smv.record.sdk.IRecordVideoSDK;
import com.sd.lib.log.FLogger;

public class RecordTCBeautySettings extends TCBeautySettings
{
    /**
     * Only the first selected filter in list order is applied, because the break skips any later
     * selected one. If none is selected, the SDK is left untouched.
     */
    public void applyTCBeautyFilter(IRecordVideoSDK sdk)
    {
        FLogger.get(BeautyLogger.class).info("applyTCBeautyFilter " + this);

        for (TCBeautyFilterModel item : getTCBeautyFilterSettings().getListBeautyFilter())
        {
            if (item.isSelected())
            {
                sdk.setBeautyFilter(item.getFilterBitmap());
                sdk.setBeautyFilterProgress(item.getProgress());
                break;
            }
        }
    }

    public void applyTCBeautyType(IRecordVideoSDK sdk)
    {
        FLogger.get(BeautyLogger.class).info("applyTCBeautyType " + this);

        final TCBeautyTypeSettings typeSettings = getTCBeautyTypeSettings();

        TCBeautyTypeModel styleModel = null;
        for (TCBeautyTypeModel item : typeSettings.getListBeautyTypeStyle())
        {
            if (item.getType() == typeSettings.getSelectedBeautyStyle())
            {
                styleModel = item;
                break;
            }
        }
        // A selected style type missing from the style list fails with a RuntimeException before
        // any value reaches the SDK.
        if (styleModel == null)
        {
            throw new RuntimeException("selected beauty style was not found");
        }

        sdk.setBeautyTypeProgress(styleModel.getType(), styleModel.getProgress());

        // Common items are sent after the style, so if one shares the style's type, its progress
        // is the last value sent for that type.
        for (TCBeautyTypeModel item : typeSettings.getListBeautyTypeCommon())
        {
            sdk.setBeautyTypeProgress(item.getType(), item.getProgress());
        }
    }
}
