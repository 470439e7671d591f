/*
 * Inflates the shopping-number display layout and lets callers drop views, such as animation
 * views, into its frame container.
 */
package com.raltedex.module_merchant.bvc_view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.raltedex.live.R;
import com.raltedex.live.databinding.ViewMerchantShoppingNumberDisplayBinding;
import com.sd.libcore.view.FViewGroup;

public class MerchantShoppingNumberDisplayView extends FViewGroup
{
    private final ViewMerchantShoppingNumberDisplayBinding mBinding;

    public MerchantShoppingNumberDisplayView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        setContentView(R.layout.view_merchant_shopping_number_display);
        mBinding = ViewMerchantShoppingNumberDisplayBinding.bind(getContentView());
    }

    public void addAnimatorView(View animatorView)
    {
        // The added view stays in the container; nothing in this class removes it, so the caller
        // decides when to take it out.
        mBinding.flContainerShoppingNumber.addView(animatorView);
    }
}
