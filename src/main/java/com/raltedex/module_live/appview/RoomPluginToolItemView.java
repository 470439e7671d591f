/*
 * A tool item tile that binds its inflated layout and offers a setter for the name label and
 * access to the icon ImageView, which callers fill in themselves.
 */
package com.raltedex.module_live.appview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.raltedex.live.R;
import com.raltedex.live.databinding.ViewRoomPluginToolItemBinding;
import com.sd.libcore.view.FViewGroup;

public class RoomPluginToolItemView extends FViewGroup
{
    private final ViewRoomPluginToolItemBinding mBinding;

    public RoomPluginToolItemView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        setContentView(R.layout.view_room_plugin_tool_item);
        mBinding = ViewRoomPluginToolItemBinding.bind(getContentView());
    }

    public void setTextName(String text)
    {
        mBinding.tvName.setText(text);
    }

    /**
     * The ImageView is returned so callers can load the icon, since this view keeps no image of
     * its own.
     */
    public ImageView getImageView()
    {
        return mBinding.ivImage;
    }
}
