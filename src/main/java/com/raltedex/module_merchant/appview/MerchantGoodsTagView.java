/*
 * Plays a looping SVGA animation from an asset file for as long as the view is attached to a
 * window. Attaching starts a fresh decode and play, and detaching stops playback and drops the
 * drawable. The parser is created on first use and reused for every later attach.
 */
package com.raltedex.module_merchant.appview;

import android.content.Context;
import android.util.AttributeSet;

import com.raltedex.live.R;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.sd.libcore.view.FControlView;

public class MerchantGoodsTagView extends FControlView
{
    private SVGAParser mSVGAParser;

    private SVGAImageView iv_svga;

    public MerchantGoodsTagView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        setContentView(R.layout.view_merchant_goods_tag);

        iv_svga = findViewById(R.id.iv_svga);
        // Integer.MAX_VALUE loops make the animation repeat for as long as the view stays
        // attached.
        iv_svga.setLoops(Integer.MAX_VALUE);
    }

    /**
     * Lazily creates the parser on first use, so a view that is never attached never builds one.
     */
    private SVGAParser getSVGAParser()
    {
        if (mSVGAParser == null)
        {
            mSVGAParser = new SVGAParser(getContext());
        }
        return mSVGAParser;
    }

    private void loadSVGA()
    {
        // Stops and clears first so that attaching again does not show the old drawable while the
        // new decode runs.
        stopSVGA();

        // The asset is decoded again on every attach; the result is not cached in this class.
        getSVGAParser().decodeFromAssets("merchant_ic_goods_push.svga", new SVGAParser.ParseCompletion()
        {
            @Override
            public void onComplete(SVGAVideoEntity svgaVideoEntity)
            {
                // The completion callback can arrive after the view has detached; a null window
                // token means the view is detached, so the animation is not started.
                if (getWindowToken() == null)
                {
                    return;
                }
                SVGADrawable drawable = new SVGADrawable(svgaVideoEntity);
                iv_svga.setImageDrawable(drawable);
                iv_svga.startAnimation();
            }

            // Decode errors are ignored, so the view simply stays empty.
            @Override
            public void onError()
            {

            }
        });
    }

    private void stopSVGA()
    {
        iv_svga.stopAnimation();
        iv_svga.setImageDrawable(null);
    }

    @Override
    protected void onAttachedToWindow()
    {
        super.onAttachedToWindow();
        loadSVGA();
    }

    @Override
    protected void onDetachedFromWindow()
    {
        super.onDetachedFromWindow();
        stopSVGA();
    }
}
