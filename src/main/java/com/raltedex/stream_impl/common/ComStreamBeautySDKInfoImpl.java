/*
 * Reports which beauty SDK is active and starts it, both based on AppRuntimeWorker's type. The
 * reported type is 0 unless that type is positive and beauty is enabled in AppSettings, and only
 * type 1 triggers the Ti SDK setup.
 */
package com.raltedex.stream_impl.common;

import android.text.TextUtils;

import com.raltedex.live.R;
import com.raltedex.live.common.AppRuntimeWorker;
import com.raltedex.live.common.AppSettings;
import com.raltedex.live.module.bty.ti.sdk.TiSDKWrapper;
import com.raltedex.live.module.common.stream.ComStreamBeautySDKInfo;
import com.raltedex.live.module.log.BeautyLogger;
import com.raltedex.module_common.dao.InitActModelDao;
import com.raltedex.module_init.model.InitActModel;
import com.sd.lib.context.FContext;
import com.sd.lib.log.FLogger;
import com.sd.lib.stream.FStream;
import com.sd.lib.utils.context.FResUtil;

public class ComStreamBeautySDKInfoImpl implements ComStreamBeautySDKInfo
{
    @Override
    public int comGetBeautySDKType()
    {
        final int sdkType = AppRuntimeWorker.getBeautySDKType();
        // A type of zero or below means no SDK, so 0 comes back before the settings are read; for
        // example, -1 gives 0.
        if (sdkType <= 0)
        {
            return 0;
        }

        if (!AppSettings.get().isBeautyEnable())
        {
            return 0;
        }

        return sdkType;
    }

    @Override
    public void comInitBeautySDK()
    {
        final int sdkType = AppRuntimeWorker.getBeautySDKType();

        // The AppSettings beauty switch is not read here, unlike comGetBeautySDKType; any type
        // other than 1 does nothing.
        switch (sdkType)
        {
            case 1:
                initBeauty_TiSDK();
                break;
            default:
                break;
        }
    }

    private void initBeauty_TiSDK()
    {
        // The key from the stored init model comes first; with no model or an empty key, the
        // string resource is the fallback.
        String appKey = null;
        final InitActModel model = InitActModelDao.query();
        if (model != null)
            appKey = model.getTi_beauty_key();
        if (TextUtils.isEmpty(appKey))
            appKey = FResUtil.getResources().getString(R.string.beauty_sdk_ti_key);
        // With both sources empty the SDK stays uninitialized and only a severe log is written.
        if (TextUtils.isEmpty(appKey))
        {
            FLogger.get(BeautyLogger.class).severe("init beauty sdk type " + 1 + " failed key is empty");
            return;
        }
        FLogger.get(BeautyLogger.class).info("init beauty sdk type " + 1);

        // The shared wrapper is initialized with the app context and key before beauty and face
        // trim are switched on through its manager.
        final TiSDKWrapper ti = TiSDKWrapper.getInstance();
        ti.init(FContext.get(), appKey);
        ti.getSDKManager().setBeautyEnable(true);
        ti.getSDKManager().setFaceTrimEnable(true);
    }

    @Override
    public Object getTagForStream(Class<? extends FStream> clazz)
    {
        return null;
    }
}
