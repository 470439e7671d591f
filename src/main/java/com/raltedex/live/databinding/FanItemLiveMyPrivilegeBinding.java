/*
 * Typed view holder for fan_item_live_my_privilege. bind looks up ivIcon, ivLock, tvDesc and
 * tvName inside a LinearLayout root and refuses to build the object when any of them is absent.
 * The inflate overloads are thin wrappers that create the tree first, and the private constructor
 * assigns each field once.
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
 * fan_item_live_my_privilege
 */
public final class FanItemLiveMyPrivilegeBinding implements ViewBinding
{
    private final LinearLayout          rootView;
    /**
     * Resolved from R.id.iv_icon; it shares the ImageView type with ivLock, so the two are told
     * apart only by ID.
     */
    public final ImageView              ivIcon;
    /**
     * 是否解锁
     */
    public final ImageView              ivLock;
    /**
     * 描述
     */
    public final TextView               tvDesc;
    /**
     * 名称
     */
    public final TextView               tvName;

    private FanItemLiveMyPrivilegeBinding(
            LinearLayout rootView,
            ImageView ivIcon,
            ImageView ivLock,
            TextView tvDesc,
            TextView tvName)
    {
        this.rootView = rootView;
        this.ivIcon = ivIcon;
        this.ivLock = ivLock;
        this.tvDesc = tvDesc;
        this.tvName = tvName;
    }

    @Override
    public LinearLayout getRoot()
    {
        return rootView;
    }

    public static FanItemLiveMyPrivilegeBinding inflate(LayoutInflater inflater)
    {
        // Leaves attaching to the caller; no parent is consulted for layout parameters.
        return inflate(inflater, null, false);
    }
    
    /**
     * @param inflater The inflater to use
     * @param parent The optional parent to use for the layout parameters
     * @param attachToParent whether to attach to the parent
     * @return a new View instance for the specified layout
     */
    public static FanItemLiveMyPrivilegeBinding inflate(
            LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent)
    {
        // Attaching is kept out of inflate so that the returned view is this layout's root and not
        // parent.
        final View root = inflater.inflate(R.layout.fan_item_live_my_privilege, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FanItemLiveMyPrivilegeBinding bind(View rootView)
    {
        final ImageView ivIcon;
        final ImageView ivLock;
        final TextView tvDesc;
        final TextView tvName;

        // Checks run in field order, so when several IDs are missing the error names the first of
        // ivIcon, ivLock, tvDesc and tvName.
        ivIcon = rootView.findViewById(R.id.iv_icon);
        if (ivIcon == null) {
            throw new NullPointerException("Missing required view with ID: ivIcon");
        }

        ivLock = rootView.findViewById(R.id.iv_lock);
        if (ivLock == null) {
            throw new NullPointerException("Missing required view with ID: ivLock");
        }

        tvDesc = rootView.findViewById(R.id.tv_desc);
        if (tvDesc == null) {
            throw new NullPointerException("Missing required view with ID: tvDesc");
        }

        tvName = rootView.findViewById(R.id.tv_name);
        if (tvName == null) {
            throw new NullPointerException("Missing required view with ID: tvName");
        }
        
        // Both ImageView and both TextView arguments must stay in constructor order; a swap would
        // still compile but bind the wrong views.
        return new FanItemLiveMyPrivilegeBinding(
            (LinearLayout) rootView,
            ivIcon,
            ivLock,
            tvDesc,
            tvName);
    }
}
