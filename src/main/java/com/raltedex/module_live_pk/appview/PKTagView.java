/*
 * Holds two text lines for a PK, its state and its time, set by the caller as ready-made strings.
 * reset, also run in the constructor, clears both.
 */
package com.raltedex.module_live_pk.appview;

import android.content.Context;
import android.util.AttributeSet;

import com.raltedex.live.R;
import com.raltedex.live.databinding.PkViewPkTagBinding;
import com.sd.libcore.view.FViewGroup;

public class PKTagView extends FViewGroup implements IPKView
{
    private final PkViewPkTagBinding mBinding;

    public PKTagView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        this.setContentView(R.layout.pk_view_pk_tag);
        mBinding = PkViewPkTagBinding.bind(getContentView());
        this.reset();
    }

    public void setTextPKState(String text)
    {
        mBinding.tvPkState.setText(text);
    }

    public void setTextPKTime(String text)
    {
        mBinding.tvPkTime.setText(text);
    }

    @Override
    public void reset()
    {
        // Null empties the text, so the tag starts blank.
        setTextPKState(null);
        setTextPKTime(null);
    }
}
