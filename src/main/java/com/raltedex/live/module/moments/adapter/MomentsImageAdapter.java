/*
 * Shows a moment's images as rounded thumbnails loaded from getUrl. Tapping one opens a preview
 * built from the getOrginal_url values. With exactly one image the single-picture preview is used;
 * with more, the preview gets every original URL in data order and starts at the tapped position.
 */
package com.raltedex.live.module.moments.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.raltedex.live.module.common.glide.GlideUtil;
import com.raltedex.live.module.moments.R;
import com.raltedex.live.module.moments.model.MomentsImage;
import com.raltedex.live.module.moments.utils.MediaSelectorUtil;
import com.sd.lib.adapter.FSimpleAdapter;
import com.sd.lib.utils.FViewHolder;
import com.sd.lib.utils.context.FResUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 动态图片列表
 */
public class MomentsImageAdapter extends FSimpleAdapter<MomentsImage>
{
    @Override
    public int getLayoutId(int position, View convertView, ViewGroup parent)
    {
        return R.layout.moments_view_images_item;
    }

    @Override
    public void onBindData(final int position, View convertView, ViewGroup parent, final MomentsImage model)
    {
        final ImageView iv_image = (ImageView) FViewHolder.get(R.id.iv_image, convertView);
        GlideUtil.loadRadiusImage(model.getUrl(), FResUtil.dp2px(3)).into(iv_image);
        iv_image.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                if (getCount() == 1)
                {
                    // This casts the adapter's context to Activity, so the adapter only works when
                    // it was created with an Activity context.
                    MediaSelectorUtil.previewPictureSingle((Activity) getContext(), model.getOrginal_url());
                } else
                {
                    // The list is rebuilt from the current data on every tap, so it reflects the
                    // data at click time, not at bind time.
                    final List<String> list = new ArrayList<>();
                    for (MomentsImage item : getDataHolder().getData())
                    {
                        list.add(item.getOrginal_url());
                    }

                    // The position was captured at bind time; if the data has since shrunk below
                    // it, the preview is skipped rather than opened at a position that no longer
                    // exists.
                    if (position >= 0 && position < list.size())
                    {
                        MediaSelectorUtil.previewPicture((Activity) v.getContext(), position, list);
                    }
                }
            }
        });
    }
}
