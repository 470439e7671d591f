/*
 * Bottom bar with a close icon, a done icon and a centre text. Both icon clicks reach the onClick
 * override through the view's own listener and are forwarded to the Callback by matching the
 * clicked view.
 */
package com.raltedex.live.module.smv.record.appview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.raltedex.live.module.smv.record.R;
import com.raltedex.live.module.smv.record.databinding.SmvViewBottomCloseBarBinding;
import com.sd.libcore.view.FViewGroup;

public class SMVBottomCloseBar extends FViewGroup
{
    private final SmvViewBottomCloseBarBinding mBinding;

    private Callback mCallback;

    public SMVBottomCloseBar(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        setContentView(R.layout.smv_view_bottom_close_bar);
        mBinding = SmvViewBottomCloseBarBinding.bind(getContentView());

        mBinding.ivSelectClose.setOnClickListener(this);
        mBinding.ivSelectDone.setOnClickListener(this);
    }

    public void setCallback(Callback callback)
    {
        mCallback = callback;
    }

    public void setTextCenter(String text)
    {
        mBinding.tvCenter.setText(text);
    }

    @Override
    public void onClick(View v)
    {
        // The base class handles the click first, then the view is matched by identity against the
        // two icons.
        super.onClick(v);
        if (v == mBinding.ivSelectClose)
        {
            // No null check, so setCallback must come before the bar can be clicked.
            mCallback.onClickClose();
        } else if (v == mBinding.ivSelectDone)
        {
            mCallback.onClickDone();
        }
    }

    public interface Callback
    {
        void onClickClose();

        void onClickDone();
    }
}
