/*
 * Tips overlay with two tappable areas, an enter-mode area and a back row, whose taps reach the
 * Callback through onClick by comparing the clicked view.
 */
package com.raltedex.module_live.room.module_send_gift.appview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.raltedex.live.R;
import com.raltedex.live.databinding.ViewSendGiftGraffitiGiftTipsBinding;
import com.sd.libcore.view.FViewGroup;

public class SendGiftGraffitiGiftTipsView extends FViewGroup
{
    private final ViewSendGiftGraffitiGiftTipsBinding mBinding;
    private Callback mCallback;

    public SendGiftGraffitiGiftTipsView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        setContentView(R.layout.view_send_gift_graffiti_gift_tips);
        mBinding = ViewSendGiftGraffitiGiftTipsBinding.bind(getContentView());

        mBinding.viewClickEnterMode.setOnClickListener(this);
        mBinding.llBack.setOnClickListener(this);
    }

    public void setCallback(Callback callback)
    {
        mCallback = callback;
    }

    @Override
    public void onClick(View v)
    {
        super.onClick(v);
        // mCallback is not null-checked, so setCallback must run before either area can be
        // clicked; clicks from any other view reach super.onClick and are then ignored here.
        if (v == mBinding.viewClickEnterMode)
        {
            mCallback.onClickEnterMode();
        } else if (v == mBinding.llBack)
        {
            mCallback.onClickBack();
        }
    }

    public interface Callback
    {
        void onClickBack();

        void onClickEnterMode();
    }
}
