/*
 * Pushes the stored Tencent beauty settings into an ITCPushSDK. One method applies the first
 * selected filter. The other applies the selected beauty style and then every common beauty type.
 * Both read from the inherited settings getters and log this instance before they call the SDK.
 */
package com.raltedex.module_live.room.module_creator_beauty.model;

import com.raltedex.live.module.bty.all.model.TCBeautySettings;
import com.raltedex.live.module.bty.tencent.model.TCBeautyFilterModel;
import com.raltedex.live.module.bty.tencent.model.TCBeautyTypeModel;
import com.raltedex.live.module.bty.tencent.model.settings.TCBeautyTypeSettings;
import com.raltedex.live.module.livesdk.tencent.push.ITCPushSDK;
import com.raltedex.live.module.log.BeautyLogger;
import com.sd.lib.log.FLogger;

import java.util.List;

public class LiveTCBeautySettings extends TCBeautySettings
{
    /**
     * 把滤镜效果应用到{@link com.raltedex.live.module.livesdk.tencent.push.ITCPushSDK}
     *
     * @param itcPushSDK
     */
    public void applyTCBeautyFilter(ITCPushSDK itcPushSDK)
    {
        FLogger.get(BeautyLogger.class).info("applyTCBeautyFilter " + this);
        final List<TCBeautyFilterModel> list = getTCBeautyFilterSettings().getListBeautyFilter();
        // Only the first selected filter is sent, because the loop breaks after it. If no filter
        // is selected, the SDK is not called at all and keeps whatever filter it already had.
        for (final TCBeautyFilterModel item : list)
        {
            if (item.isSelected())
            {
                itcPushSDK.setBeautyFilter(item.getFilterBitmap()); // 滤镜
                itcPushSDK.setBeautyFilterProgress(item.getProgress()); // 滤镜

                break;
            }
        }
    }

    /**
     * 把美型效果应用到{@link com.raltedex.live.module.livesdk.tencent.push.ITCPushSDK}
     *
     * @param itcPushSDK
     */
    public void applyTCBeautyType(ITCPushSDK itcPushSDK)
    {
        FLogger.get(BeautyLogger.class).info("applyTCBeautyType " + this);
        final TCBeautyTypeSettings typeSettings = getTCBeautyTypeSettings();
        TCBeautyTypeModel selectedTypeModel = null;
        // Linear search for the style entry whose type equals the selected style. The first match
        // wins.
        for (TCBeautyTypeModel item : typeSettings.getListBeautyTypeStyle())
        {
            if (item.getType() == typeSettings.getSelectedBeautyStyle())
            {
                selectedTypeModel = item;
                break;
            }
        }

        // A selected style with no matching entry in the style list is treated as broken settings
        // and stops the whole apply.
        if (selectedTypeModel == null)
        {
            throw new RuntimeException("selected beauty style was not found");
        }

        // The selected style's progress is set before the common types. Only that one style is
        // sent; other style entries are skipped.
        itcPushSDK.setBeautyTypeProgress(selectedTypeModel.getType(), selectedTypeModel.getProgress());

        // Every common type is sent with its own progress, whether or not it is selected.
        final List<TCBeautyTypeModel> list = typeSettings.getListBeautyTypeCommon();
        for (final TCBeautyTypeModel item : list)
        {
            itcPushSDK.setBeautyTypeProgress(item.getType(), item.getProgress());
        }
    }
}
