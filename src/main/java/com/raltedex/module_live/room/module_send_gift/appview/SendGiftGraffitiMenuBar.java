/*
 * Graffiti menu bar with revoke, delete and close buttons, plus a tips line that takes turns with
 * a price row. Taps on the three buttons are routed through onClick to the Callback. Revoke and
 * delete start disabled and dimmed until callers enable them through the setters.
 */
package com.raltedex.module_live.room.module_send_gift.appview;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import com.raltedex.live.R;
import com.raltedex.live.databinding.ViewSendGiftGraffitiMenuBinding;
import com.sd.libcore.view.FViewGroup;

public class SendGiftGraffitiMenuBar extends FViewGroup
{
    private final ViewSendGiftGraffitiMenuBinding mBinding;
    private Callback mCallback;

    public SendGiftGraffitiMenuBar(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        setContentView(R.layout.view_send_gift_graffiti_menu);
        mBinding = ViewSendGiftGraffitiMenuBinding.bind(getContentView());

        mBinding.viewMenuRevoke.setOnClickListener(this);
        mBinding.viewMenuDelete.setOnClickListener(this);
        mBinding.viewMenuClose.setOnClickListener(this);

        setMenuRevokeEnable(false);
        setMenuDeleteEnable(false);
    }

    public void setCallback(Callback callback)
    {
        mCallback = callback;
    }

    public void setTipsText(String text)
    {
        mBinding.tvTips.setText(text);
        // Exactly one of the tips text and the price row is shown: null or empty text shows the
        // price row, and any other text hides it. For example, setTipsPrice(30) followed by
        // setTipsText(null) shows 30.
        if (TextUtils.isEmpty(text))
        {
            mBinding.tvTips.setVisibility(View.GONE);
            mBinding.llPrice.setVisibility(View.VISIBLE);
        } else
        {
            mBinding.tvTips.setVisibility(View.VISIBLE);
            mBinding.llPrice.setVisibility(View.GONE);
        }
    }

    public void setTipsPrice(int price)
    {
        mBinding.tvPrice.setText(String.valueOf(price));
    }

    public void setMenuRevokeEnable(boolean enable)
    {
        // Alpha and the enabled flag are set together, so a dimmed button never delivers clicks.
        setEnableAlpha(enable, mBinding.viewMenuRevoke);
        mBinding.viewMenuRevoke.setEnabled(enable);
    }

    public void setMenuDeleteEnable(boolean enable)
    {
        setEnableAlpha(enable, mBinding.viewMenuDelete);
        mBinding.viewMenuDelete.setEnabled(enable);
    }

    private void setEnableAlpha(boolean enable, View view)
    {
        // Disabled buttons are drawn at 60% opacity rather than hidden, so they keep their place
        // in the layout.
        final float alpha = enable ? 1f : 0.6f;
        view.setAlpha(alpha);
    }

    @Override
    public void onClick(View v)
    {
        super.onClick(v);
        // mCallback is not null-checked, so setCallback must come before any tap; close is never
        // disabled by this class, so it can be tapped right after construction.
        if (v == mBinding.viewMenuRevoke)
        {
            mCallback.onClickMenuRevoke();
        } else if (v == mBinding.viewMenuDelete)
        {
            mCallback.onClickMenuDelete();
        } else if (v == mBinding.viewMenuClose)
        {
            mCallback.onClickMenuClose();
        }
    }

    public interface Callback
    {
        void onClickMenuRevoke();

        void onClickMenuDelete();

        void onClickMenuClose();
    }
}
