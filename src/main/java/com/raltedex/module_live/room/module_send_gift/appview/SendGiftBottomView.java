/*
 * Bottom bar of the gift panel that shows diamond and lucky-coin balances and a send button. Taps
 * on the recharge row, the lucky row and the send button go to a single Callback. The view
 * registers itself as the click listener for all three, so every tap lands in onClick, which picks
 * the callback method by comparing view identity.
 */
package com.raltedex.module_live.room.module_send_gift.appview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.raltedex.live.R;
import com.raltedex.live.databinding.ViewSendGiftBottomBinding;
import com.sd.libcore.view.FViewGroup;

public class SendGiftBottomView extends FViewGroup
{
    private final ViewSendGiftBottomBinding mBinding;
    private Callback mCallback;

    public SendGiftBottomView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        setContentView(R.layout.view_send_gift_bottom);
        mBinding = ViewSendGiftBottomBinding.bind(getContentView());
        mBinding.llRecharge.setOnClickListener(this);
        mBinding.llLucky.setOnClickListener(this);
        mBinding.tvSend.setOnClickListener(this);
        // The bar starts with the lucky row hidden and the send button disabled, so callers must
        // turn both on explicitly.
        showLucky(false);
        setSendButtonEnable(false);
    }

    public void setCallback(Callback callback)
    {
        mCallback = callback;
    }

    public void bindDiamondsCount(long count)
    {
        mBinding.tvDiamonds.setText(String.valueOf(count));
    }

    public void bindLuckyCount(long count)
    {
        mBinding.tvLucky.setText(String.valueOf(count));
    }

    public void showLucky(boolean show)
    {
        mBinding.llLucky.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    public void showSendButton(boolean show)
    {
        // INVISIBLE rather than GONE keeps the button's space, so the rest of the bar does not
        // shift when it is hidden.
        mBinding.tvSend.setVisibility(show ? View.VISIBLE : View.INVISIBLE);
    }

    public void setSendButtonEnable(boolean enable)
    {
        // Colour, background and enabled flag change together, so the button looks disabled
        // exactly when it stops delivering clicks.
        if (enable)
        {
            mBinding.tvSend.setTextColor(getResources().getColor(R.color.white));
            mBinding.tvSend.setBackgroundResource(R.drawable.res_layer_main_color_gradient_0_corner_l);
        } else
        {
            mBinding.tvSend.setTextColor(getResources().getColor(R.color.res_text_gray_l));
            mBinding.tvSend.setBackgroundResource(R.drawable.res_layer_gray_corner_l);
        }
        mBinding.tvSend.setEnabled(enable);
    }

    @Override
    public void onClick(View v)
    {
        super.onClick(v);
        // mCallback is used without a null check, so setCallback must be called before any of the
        // three views can be tapped.
        if (v == mBinding.llRecharge)
        {
            mCallback.onClickDiamonds();
        } else if (v == mBinding.llLucky)
        {
            mCallback.onClickLucky();
        } else if (v == mBinding.tvSend)
        {
            mCallback.onClickSend();
        }
    }

    public interface Callback
    {
        void onClickDiamonds();

        void onClickSend();

        void onClickLucky();
    }
}
