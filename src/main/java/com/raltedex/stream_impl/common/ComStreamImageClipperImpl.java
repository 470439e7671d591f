/*
 * Crops an image with uCrop and reports the cropped file's path through a callback. After checking
 * its inputs, comClipImage styles the crop screen and starts it with a new PNG file in the cache
 * dir as output. It then registers an ActivityResultObserver that handles the crop result once.
 * The two-argument form crops at 1:1.
 */
package com.raltedex.stream_impl.common;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.raltedex.live.R;
import com.raltedex.live.module.common.stream.ComStreamImageClipper;
import com.sd.lib.context.FContext;
import com.sd.lib.eventact.observer.ActivityResultObserver;
import com.sd.lib.stream.FStream;
import com.sd.lib.utils.FFileUtil;
import com.sd.libcore.utils.FCommonCallback;
import com.yalantis.ucrop.UCrop;

import java.io.File;

public class ComStreamImageClipperImpl implements ComStreamImageClipper
{
    @Override
    public void comClipImage(Activity activity, String path, FCommonCallback<String> callback)
    {
        comClipImage(activity, path, 1f, 1f, callback);
    }

    @Override
    public void comClipImage(Activity activity, String path, float aspectRatioX, float aspectRatioY, final FCommonCallback<String> callback)
    {
        // A missing activity or callback, or an empty path, ends the call silently: no crop starts
        // and the callback is never invoked.
        if (activity == null || callback == null)
            return;

        if (TextUtils.isEmpty(path))
            return;

        // The PNG file name matches the PNG compression format set on the options below.
        final File fileDest = FFileUtil.newFileUnderDir(FContext.get().getCacheDir(), ".png");

        final UCrop.Options options = new UCrop.Options();
        options.setCompressionFormat(Bitmap.CompressFormat.PNG);
        options.setHideBottomControls(true);
        options.setToolbarColor(ContextCompat.getColor(FContext.get(), R.color.res_main_color));
        options.setStatusBarColor(ContextCompat.getColor(FContext.get(), R.color.res_main_color));
        options.setActiveWidgetColor(ContextCompat.getColor(FContext.get(), R.color.lib_title_bg_title_bar));
        options.setToolbarWidgetColor(ContextCompat.getColor(FContext.get(), R.color.lib_title_bg_title_bar));

        // The aspect ratio sets the crop frame; for example, 16f and 9f give a 16:9 frame.
        UCrop.of(Uri.fromFile(new File(path)), Uri.fromFile(fileDest))
                .withAspectRatio(aspectRatioX, aspectRatioY)
                .withOptions(options)
                .start(activity);

        new ActivityResultObserver()
        {
            @Override
            public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data)
            {
                if (requestCode == UCrop.REQUEST_CROP)
                {
                    // It unregisters on the first crop result, whatever the outcome, so later
                    // results with the same request code no longer reach this callback.
                    unregister();

                    // A result that is neither OK nor a crop error, such as a cancel, calls
                    // neither callback method.
                    if (resultCode == Activity.RESULT_OK)
                    {
                        final Uri resultUri = UCrop.getOutput(data);
                        callback.onSuccess(resultUri.getPath());
                    } else if (resultCode == UCrop.RESULT_ERROR)
                    {
                        final Throwable cropError = UCrop.getError(data);
                        callback.onError(-1, String.valueOf(cropError));
                    }
                }
            }
        }.register(activity);
    }

    @Override
    public Object getTagForStream(Class<? extends FStream> clazz)
    {
        return null;
    }
}
