/*
 * Lays out a post's images. A single image goes into a dedicated ImageView sized from the screen
 * width; two or more go into a grid adapter. The grid uses two columns for 2 or 4 images and three
 * otherwise. Tapping the single image opens a preview of its original URL, and a null or empty
 * list hides the view.
 */
package com.raltedex.live.module.moments.appview;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import com.raltedex.live.module.common.glide.GlideUtil;
import com.raltedex.live.module.moments.R;
import com.raltedex.live.module.moments.adapter.MomentsImageAdapter;
import com.raltedex.live.module.moments.model.MomentsImage;
import com.raltedex.live.module.moments.utils.MediaSelectorUtil;
import com.sd.lib.gridlayout.FGridLayout;
import com.sd.lib.utils.FCollectionUtil;
import com.sd.lib.utils.context.FResUtil;
import com.sd.libcore.view.FControlView;

import java.util.List;

public class MomentsItemImagesView extends FControlView
{
    private FGridLayout gl_images;
    private ImageView iv_single;
    private MomentsImageAdapter mAdapter;
    /**
     * Original URL of the image in single mode, read by onClick to open the preview.
     */
    private String mImageSingle;

    public MomentsItemImagesView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        setContentView(R.layout.moments_view_images);
        gl_images = (FGridLayout) findViewById(R.id.gl_images);
        iv_single = (ImageView) findViewById(R.id.iv_single);

        mAdapter = new MomentsImageAdapter();
        gl_images.setHorizontalSpacing(FResUtil.dp2px(5));
        gl_images.setVerticalSpacing(FResUtil.dp2px(5));
        // Starting value only; setData sets the column count again each time it fills the grid.
        gl_images.setSpanCount(3);
        gl_images.setAdapter(mAdapter);

        iv_single.setOnClickListener(this);
    }

    public void setData(List<MomentsImage> listModel)
    {
        if (FCollectionUtil.isEmpty(listModel))
        {
            setVisibility(GONE);
        } else
        {
            setVisibility(VISIBLE);
            int size = listModel.size();
            if (size == 1)
            {
                gl_images.setVisibility(GONE);
                iv_single.setVisibility(VISIBLE);
                // The original URL is used both for loading the picture and for the preview opened
                // on tap.
                mImageSingle = listModel.get(0).getOrginal_url();
                // For example, 1080 px width at density 3: 1080 − 570 = 510 px. The value is
                // passed as the first override argument, and Integer.MIN_VALUE as the second.
                int maxWidth = (int) (FResUtil.getScreenWidth() - FResUtil.dp2px(190));
                GlideUtil.loadRadiusImage(mImageSingle, FResUtil.dp2px(3))
                        .override(maxWidth, Integer.MIN_VALUE)
                        .fitCenter()
                        .into(iv_single);
            } else
            {
                // Two columns make 2 images one row and 4 images a 2×2 block. Any other count uses
                // three, so for example 5 images fill rows of 3 and 2.
                if (size == 2 || size == 4)
                {
                    gl_images.setSpanCount(2);
                } else
                {
                    gl_images.setSpanCount(3);
                }
                gl_images.setVisibility(VISIBLE);
                iv_single.setVisibility(GONE);
                mAdapter.getDataHolder().setData(listModel);
            }
        }
    }

    @Override
    public void onClick(View v)
    {
        super.onClick(v);
        if (v == iv_single)
        {
            // Guards against a single image with an empty URL, which would otherwise be passed to
            // the preview.
            if (!TextUtils.isEmpty(mImageSingle))
            {
                // The cast requires this view to be created with an Activity as its context.
                MediaSelectorUtil.previewPictureSingle((Activity) getContext(), mImageSingle);
            }
        }
    }
}
