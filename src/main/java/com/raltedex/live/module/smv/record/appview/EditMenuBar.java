/*
 * Shows the three edit menu entries and turns a click on any of them into one call on the
 * registered Callback, choosing the method by comparing the clicked view with each bound
 * container.
 */
package com.raltedex.live.module.smv.record.appview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.raltedex.live.module.smv.record.R;
import com.raltedex.live.module.smv.record.databinding.SmvViewEditMenuBarBinding;
import com.sd.libcore.view.FViewGroup;

public class EditMenuBar extends FViewGroup
{
    private final SmvViewEditMenuBarBinding mBinding;
    /**
     * Set through setCallback; onClick uses it without a null check, so it must be set before any
     * menu item can be clicked.
     */
    private Callback mCallback;

    public EditMenuBar(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        setContentView(R.layout.smv_view_edit_menu_bar);
        mBinding = SmvViewEditMenuBarBinding.bind(getContentView());

        // The view itself is the listener for all three entries, so every click meets in onClick.
        mBinding.llMenuFilter.setOnClickListener(this);
        mBinding.llMenuCover.setOnClickListener(this);
        mBinding.llMenuMusic.setOnClickListener(this);
    }

    public void setCallback(Callback callback)
    {
        mCallback = callback;
    }

    @Override
    public void onClick(View v)
    {
        super.onClick(v);
        if (v == mBinding.llMenuFilter)
        {
            mCallback.onClickMenuFilter();
        } else if (v == mBinding.llMenuCover)
        {
            mCallback.onClickMenuCover();
        } else if (v == mBinding.llMenuMusic)
        {
            mCallback.onClickMenuMusic();
        }
    }

    public interface Callback
    {
        void onClickMenuFilter();

        void onClickMenuCover();

        void onClickMenuMusic();
    }
}
