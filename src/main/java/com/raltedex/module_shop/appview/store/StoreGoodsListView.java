/*
 * Adds no layout or behavior of its own; the constructor only passes the context and attributes to
 * BaseAppView.
 */
package com.raltedex.module_shop.appview.store;

import android.content.Context;
import android.util.AttributeSet;

import com.raltedex.module_common.appview.BaseAppView;

/**
 * 商品列表
 */
public class StoreGoodsListView extends BaseAppView {

    public StoreGoodsListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

}
