package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.raltedex.live.R;

/**
 * frag_cont_head
 */
public final class FragContHeadBinding implements ViewBinding
{
    /**
     * The only state kept. This layout exposes no child views.
     */
    private final LinearLayout rootView;

    private FragContHeadBinding(LinearLayout rootView)
    {
        this.rootView = rootView;
    }

    @Override
    public LinearLayout getRoot()
    {
        return rootView;
    }

    public static FragContHeadBinding inflate(LayoutInflater inflater)
    {
        return inflate(inflater, null, false);
    }
    
    /**
     * @param inflater The inflater to use
     * @param parent The optional parent to use for the layout parameters
     * @param attachToParent whether to attach to the parent
     * @return a new View instance for the specified layout
     */
    public static FragContHeadBinding inflate(
            LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent)
    {
        // Inflated detached, and added to parent only below when attachToParent is true.
        final View root = inflater.inflate(R.layout.frag_cont_head, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * With no child lookups, nothing else would touch rootView before the cast.
     */
    public static FragContHeadBinding bind(View rootView)
    {
        // Casting null to LinearLayout succeeds in Java. Without this check a binding whose
        // getRoot() returns null could be created.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        
        // A non-null root of any class other than LinearLayout throws ClassCastException here.
        return new FragContHeadBinding(
            (LinearLayout) rootView);
    }
}
