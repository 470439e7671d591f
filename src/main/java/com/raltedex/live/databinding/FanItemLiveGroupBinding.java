/*
 * Holds typed references to the six views of the fan_item_live_group layout under a LinearLayout
 * root. The inflate overloads create the tree and delegate to bind, so every path runs the same
 * lookups. Each ID is resolved in turn, and the first absent one aborts with a
 * NullPointerException naming the field. Only a complete set reaches the private constructor, and
 * since the fields are final a binding never points at a different view after creation.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.raltedex.live.R;
import com.sd.libcore.view.CircleImageView;

/**
 * fan_item_live_group
 */
public final class FanItemLiveGroupBinding implements ViewBinding
{
    /**
     * Returned by getRoot with its concrete type, so callers need no cast.
     */
    private final LinearLayout          rootView;
    /**
     * 粉丝等级背景
     */
    public final FrameLayout            flBgLevel;
    /**
     * 头像
     */
    public final CircleImageView        ivHeadImage;
    /**
     * Bound from R.id.tv_fans; like the other public fields it is non-null once bind returns.
     */
    public final TextView               tvFans;
    public final TextView               tvIntimacy;
    /**
     * 等级
     */
    public final TextView               tvLevel;
    /**
     * 昵称
     */
    public final TextView               tvName;

    private FanItemLiveGroupBinding(
            LinearLayout rootView,
            FrameLayout flBgLevel,
            CircleImageView ivHeadImage,
            TextView tvFans,
            TextView tvIntimacy,
            TextView tvLevel,
            TextView tvName)
    {
        this.rootView = rootView;
        this.flBgLevel = flBgLevel;
        this.ivHeadImage = ivHeadImage;
        this.tvFans = tvFans;
        this.tvIntimacy = tvIntimacy;
        this.tvLevel = tvLevel;
        this.tvName = tvName;
    }

    @Override
    public LinearLayout getRoot()
    {
        return rootView;
    }

    public static FanItemLiveGroupBinding inflate(LayoutInflater inflater)
    {
        // Delegates with no parent and no attachment, so the root comes back standalone.
        return inflate(inflater, null, false);
    }
    
    /**
     * @param inflater The inflater to use
     * @param parent The optional parent to use for the layout parameters
     * @param attachToParent whether to attach to the parent
     * @return a new View instance for the specified layout
     */
    public static FanItemLiveGroupBinding inflate(
            LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent)
    {
        // The false flag makes inflate return the layout root instead of parent, while still
        // taking layout parameters from parent when it is non-null; adding the root afterwards
        // gives the same attached result with the right view handed to bind.
        final View root = inflater.inflate(R.layout.fan_item_live_group, parent, false);
        if (attachToParent) {
            // Needs a non-null parent; with null, attachToParent true throws NullPointerException
            // here.
            parent.addView(root);
        }
        return bind(root);
    }

    public static FanItemLiveGroupBinding bind(View rootView)
    {
        final FrameLayout flBgLevel;
        final CircleImageView ivHeadImage;
        final TextView tvFans;
        final TextView tvIntimacy;
        final TextView tvLevel;
        final TextView tvName;

        flBgLevel = rootView.findViewById(R.id.fl_bg_level);
        if (flBgLevel == null) {
            throw new NullPointerException("Missing required view with ID: flBgLevel");
        }

        // A view of another class under iv_head_image makes this assignment throw
        // ClassCastException rather than yield null.
        ivHeadImage = rootView.findViewById(R.id.iv_head_image);
        if (ivHeadImage == null) {
            throw new NullPointerException("Missing required view with ID: ivHeadImage");
        }

        tvFans = rootView.findViewById(R.id.tv_fans);
        if (tvFans == null) {
            throw new NullPointerException("Missing required view with ID: tvFans");
        }

        tvIntimacy = rootView.findViewById(R.id.tv_intimacy);
        if (tvIntimacy == null) {
            throw new NullPointerException("Missing required view with ID: tvIntimacy");
        }

        tvLevel = rootView.findViewById(R.id.tv_level);
        if (tvLevel == null) {
            throw new NullPointerException("Missing required view with ID: tvLevel");
        }

        tvName = rootView.findViewById(R.id.tv_name);
        if (tvName == null) {
            throw new NullPointerException("Missing required view with ID: tvName");
        }
        
        // The cast assumes the layout's root element is a LinearLayout.
        return new FanItemLiveGroupBinding(
            (LinearLayout) rootView,
            flBgLevel,
            ivHeadImage,
            tvFans,
            tvIntimacy,
            tvLevel,
            tvName);
    }
}
