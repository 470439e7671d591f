/*
 * Holds one optional image Uri, exposed only through getUri.
 */
package com.raltedex.module_shop.model;

import android.net.Uri;

/**
 * 商品图片，uri为空时是添加图片的占位格
 */
public class ShopImageModel
{
    private Uri uri;

    public Uri getUri()
    {
        return uri;
    }
}
