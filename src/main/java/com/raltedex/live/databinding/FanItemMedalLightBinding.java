/*
 * Binds fan_item_medal_light, a LinearLayout row holding a FrameLayout, a CircleImageView, an
 * FSwitchButton and three TextViews. Creation runs through inflate into bind. bind resolves all
 * six children by ID and fails fast with a NullPointerException naming the missing field. Only
 * then does it build the binding, whose fields stay fixed for its lifetime.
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
import com.sd.lib.switchbutton.FSwitchButton;
import com.sd.libcore.view.CircleImageView;

/**
 * fan_item_medal_light
 */
public final class FanItemMedalLightBinding implements ViewBinding
{
    /**
     * Cast from the view passed to bind; a root of a different class throws ClassCastException
     * there.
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
     * 开启开关
     */
    public final FSwitchButton          sbLight;
    /**
     * Bound to R.id.tv_fans; non-null after a successful bind.
     */
    public final TextView               tvFans;
    /**
     * 等级
     */
    public final TextView               tvLevel;
    /**
     * 昵称
     */
    public final TextView               tvName;

    private FanItemMedalLightBinding(
            LinearLayout rootView,
            FrameLayout flBgLevel,
            CircleImageView ivHeadImage,
            FSwitchButton sbLight,
            TextView tvFans,
            TextView tvLevel,
            TextView tvName)
    {
        this.rootView = rootView;
        this.flBgLevel = flBgLevel;
        this.ivHeadImage = ivHeadImage;
        this.sbLight = sbLight;
        this.tvFans = tvFans;
        this.tvLevel = tvLevel;
        this.tvName = tvName;
    }

    @Override
    public LinearLayout getRoot()
    {
        return rootView;
    }

    public static FanItemMedalLightBinding inflate(LayoutInflater inflater)
    {
        // Produces a detached root with no layout parameters from a parent.
        return inflate(inflater, null, false);
    }
    
    /**
     * @param inflater The inflater to use
     * @param parent The optional parent to use for the layout parameters
     * @param attachToParent whether to attach to the parent
     * @return a new View instance for the specified layout
     */
    public static FanItemMedalLightBinding inflate(
            LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent)
    {
        // Keeping attachToRoot false makes inflate return the inflated root; with true it would
        // return parent, and bind would then search and cast parent instead.
        final View root = inflater.inflate(R.layout.fan_item_medal_light, parent, false);
        if (attachToParent) {
            // Runs only when attachToParent is true, which requires a non-null parent.
            parent.addView(root);
        }
        return bind(root);
    }

    public static FanItemMedalLightBinding bind(View rootView)
    {
        final FrameLayout flBgLevel;
        final CircleImageView ivHeadImage;
        final FSwitchButton sbLight;
        final TextView tvFans;
        final TextView tvLevel;
        final TextView tvName;

        flBgLevel = rootView.findViewById(R.id.fl_bg_level);
        if (flBgLevel == null) {
            throw new NullPointerException("Missing required view with ID: flBgLevel");
        }

        ivHeadImage = rootView.findViewById(R.id.iv_head_image);
        if (ivHeadImage == null) {
            throw new NullPointerException("Missing required view with ID: ivHeadImage");
        }

        // Typed as FSwitchButton; a view of another class under sb_light fails this assignment
        // with ClassCastException instead of returning null.
        sbLight = rootView.findViewById(R.id.sb_light);
        if (sbLight == null) {
            throw new NullPointerException("Missing required view with ID: sbLight");
        }

        tvFans = rootView.findViewById(R.id.tv_fans);
        if (tvFans == null) {
            throw new NullPointerException("Missing required view with ID: tvFans");
        }

        tvLevel = rootView.findViewById(R.id.tv_level);
        if (tvLevel == null) {
            throw new NullPointerException("Missing required view with ID: tvLevel");
        }

        tvName = rootView.findViewById(R.id.tv_name);
        if (tvName == null) {
            throw new NullPointerException("Missing required view with ID: tvName");
        }
        
        // Reached only after all six lookups succeeded.
        return new FanItemMedalLightBinding(
            (LinearLayout) rootView,
            flBgLevel,
            ivHeadImage,
            sbLight,
            tvFans,
            tvLevel,
            tvName);
    }
}
