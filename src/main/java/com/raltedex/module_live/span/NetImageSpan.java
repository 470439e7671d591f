/*
 * A span whose bitmap is loaded from a URL. Each time a bitmap is requested, the shared in-memory
 * LRU cache is checked first. On a miss, a Glide load starts and null is returned. When that load
 * finishes, the bitmap is put into the cache and the host view is invalidated, so the next draw
 * finds the bitmap in the cache.
 */
package com.raltedex.module_live.span;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.raltedex.live.R;
import com.sd.lib.context.FContext;
import com.sd.lib.span.FDynamicDrawableSpan;
import com.sd.lib.utils.extend.FBitmapLruCache;

public class NetImageSpan extends FDynamicDrawableSpan
{
    private String mUrl;

    public NetImageSpan(View view)
    {
        super(view);
    }

    /**
     * Returns this so calls can be chained; an empty or null URL makes onGetBitmap return null
     * without loading anything.
     */
    public NetImageSpan setImage(String url)
    {
        mUrl = url;
        return this;
    }

    @Override
    protected Bitmap onGetBitmap()
    {
        // Copied into a local so that the async callback caches the result under the URL it was
        // loaded for, even if setImage is called again in the meantime.
        final String url = mUrl;
        if (TextUtils.isEmpty(url))
        {
            return null;
        }

        Bitmap bitmap = FBitmapLruCache.getInstance().get(url);
        if (bitmap == null)
        {
            Glide.with(FContext.get())
                    .asBitmap()
                    .load(url)
                    .into(new SimpleTarget<Bitmap>()
                    {
                        @Override
                        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition)
                        {
                            FBitmapLruCache.getInstance().put(url, resource);
                            final View view = NetImageSpan.this.getView();
                            if (view != null)
                            {
                                // postInvalidate can be called from any thread; the redraw it
                                // schedules calls onGetBitmap again, and this time the cache
                                // lookup succeeds.
                                view.postInvalidate();
                            }
                        }
                    });
        }
        return bitmap;
    }

    @Override
    protected int getDefaultDrawableResId()
    {
        // Resource id that this class supplies to the base span as its default drawable.
        return R.drawable.com_nopic_expression;
    }
}
