/*
 * Opens the goods-selection screen and hands the chosen item back through a callback. After the
 * screen is started, an ActivityResultObserver on the same activity waits for request code 1. It
 * then unregisters and reads the id, name and podcast flag from the result intent.
 */
package com.raltedex.stream_impl.common;

import android.app.Activity;
import android.content.Intent;

import com.raltedex.live.module.common.stream.ComStreamStoreRecommendLauncher;
import com.raltedex.module_shop.activity.SelectVideoRecommendGoodsActivity;
import com.sd.lib.eventact.observer.ActivityResultObserver;
import com.sd.lib.stream.FStream;

public class ComStreamStoreRecommendLauncherImpl implements ComStreamStoreRecommendLauncher
{
    @Override
    public void comOpenStoreRecommend(Activity activity, final Callback callback)
    {
        // Without an activity or callback nothing starts, so no observer is registered.
        if (activity == null || callback == null)
            return;

        SelectVideoRecommendGoodsActivity.start(activity);

        new ActivityResultObserver()
        {
            @Override
            public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data)
            {
                if (requestCode == 1)
                {
                    unregister();

                    // Only an OK result with data reaches the callback; a cancel or an empty
                    // intent ends silently after unregistering.
                    if (resultCode == Activity.RESULT_OK && data != null)
                    {
                        final String id = data.getStringExtra("recommend_good_id");
                        final String name = data.getStringExtra("recommend_good_name");
                        // A missing podcast extra arrives as -1.
                        final int isPodcast = data.getIntExtra("recommend_is_podcast", -1);
                        callback.result(id, name, isPodcast);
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
