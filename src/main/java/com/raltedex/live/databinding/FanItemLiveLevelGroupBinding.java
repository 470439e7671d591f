/*
 * Binds the fan_item_live_level_group layout. inflate creates the view tree, optionally adds it to
 * a parent, and hands the root to bind. bind resolves ivHeadImage, tvDesc, tvName and tvSend by ID
 * and wraps them with the LinearLayout root. A missing ID stops binding with a
 * NullPointerException, so a returned binding always holds all four views.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.raltedex.live.R;

/**
 * fan_item_live_level_group
 */
public final class FanItemLiveLevelGroupBinding implements ViewBinding
{
    /**
     * Private, so callers reach the root only through getRoot, typed as LinearLayout.
     */
    private final LinearLayout          rootView;
    /**
     * 头像
     */
    public final ImageView              ivHeadImage;
    /**
     * 描述
     */
    public final TextView               tvDesc;
    /**
     * 昵称
     */
    public final TextView               tvName;
    /**
     * 赠送
     */
    public final TextView               tvSend;

    private FanItemLiveLevelGroupBinding(
            LinearLayout rootView,
            ImageView ivHeadImage,
            TextView tvDesc,
            TextView tvName,
            TextView tvSend)
    {
        this.rootView = rootView;
        this.ivHeadImage = ivHeadImage;
        this.tvDesc = tvDesc;
        this.tvName = tvName;
        this.tvSend = tvSend;
    }

    @Override
    public LinearLayout getRoot()
    {
        return rootView;
    }

    public static FanItemLiveLevelGroupBinding inflate(LayoutInflater inflater)
    {
        // Convenience form for a view that the caller will place later, with no parent consulted.
        return inflate(inflater, null, false);
    }
    
    /**
     * @param inflater The inflater to use
     * @param parent The optional parent to use for the layout parameters
     * @param attachToParent whether to attach to the parent
     * @return a new View instance for the specified layout
     */
    public static FanItemLiveLevelGroupBinding inflate(
            LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent)
    {
        // Inflating with attachToRoot false returns the layout root, not parent; parent, if given,
        // only shapes the root's layout parameters until addView below.
        final View root = inflater.inflate(R.layout.fan_item_live_level_group, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FanItemLiveLevelGroupBinding bind(View rootView)
    {
        final ImageView ivHeadImage;
        final TextView tvDesc;
        final TextView tvName;
        final TextView tvSend;

        // findViewById also matches rootView itself before searching all descendants; an absent ID
        // gives null, which is checked right after.
        ivHeadImage = rootView.findViewById(R.id.iv_head_image);
        if (ivHeadImage == null) {
            throw new NullPointerException("Missing required view with ID: ivHeadImage");
        }

        tvDesc = rootView.findViewById(R.id.tv_desc);
        if (tvDesc == null) {
            throw new NullPointerException("Missing required view with ID: tvDesc");
        }

        tvName = rootView.findViewById(R.id.tv_name);
        if (tvName == null) {
            throw new NullPointerException("Missing required view with ID: tvName");
        }

        tvSend = rootView.findViewById(R.id.tv_send);
        if (tvSend == null) {
            throw new NullPointerException("Missing required view with ID: tvSend");
        }
        
        // Arguments must follow the constructor's parameter order, since three share the TextView
        // type and a swap would still compile but bind the wrong views.
        return new FanItemLiveLevelGroupBinding(
            (LinearLayout) rootView,
            ivHeadImage,
            tvDesc,
            tvName,
            tvSend);
    }
}
