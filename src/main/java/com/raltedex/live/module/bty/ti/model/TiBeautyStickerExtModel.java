/*
 * Keeps sticker packages in an app cache folder instead of the SDK sticker folder, and copies one
 * into the SDK folder under its file name before telling the SDK to use it.
 */
package com.raltedex.live.module.bty.ti.model;

import android.text.TextUtils;

import cn.tillusory.sdk.TiSDKManager;

import com.sd.lib.context.FContext;
import com.sd.lib.utils.FFileUtil;
import com.sd.lib.utils.FIOUtil;

import java.io.File;

public class TiBeautyStickerExtModel extends TiBeautyStickerModel
{
    @Override
    protected String getStickerDirectory()
    {
        // Returns null when the cache folder is missing, which makes getStickerFilePath return
        // null and applySticker do nothing.
        final File dir = FFileUtil.getCacheDir("ext_sticker", FContext.get());
        return dir != null && dir.exists() ? dir.getAbsolutePath() : null;
    }

    public void applySticker(TiSDKManager manager)
    {
        if (isReset())
        {
            // An empty name clears the current sticker.
            manager.setSticker("");
            return;
        }

        final String path = getStickerFilePath();
        if (TextUtils.isEmpty(path))
            return;

        final File srcFile = new File(path);
        if (!srcFile.exists())
            return;

        final String sdkDir = getSDKStickerDirectory();
        if (TextUtils.isEmpty(sdkDir))
            return;

        final File destFile = new File(sdkDir, getFile_name());
        // Removes any earlier copy so the copy starts fresh; the SDK is switched only when the
        // copy succeeds.
        FFileUtil.delete(destFile);

        if (FIOUtil.copyToDir(srcFile, destFile))
            manager.setSticker(getFile_name());
    }
}
