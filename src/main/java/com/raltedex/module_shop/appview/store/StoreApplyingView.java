/*
 * Shows the in-progress state by inflating only store_applying; the apply and failed views create
 * it after an application is accepted.
 */
package com.raltedex.module_shop.appview.store;

import android.content.Context;
import android.util.AttributeSet;

import com.raltedex.live.R;
import com.raltedex.module_common.appview.BaseAppView;

/**
 * 店铺自助申请-申请中
 */
public class StoreApplyingView extends BaseAppView {

    public StoreApplyingView(Context context, AttributeSet attrs) {
        super(context, attrs);

        setContentView(R.layout.store_applying);
    }
}
