/*
 * Hosts a StoreSellView showing a user's goods for sale; the user id and head image travel as
 * intent extras and are handed straight to the view.
 */
package com.raltedex.module_shop.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;

import com.raltedex.live.R;
import com.raltedex.live.module.common.activity.BaseActivity;
import com.raltedex.module_shop.appview.store.StoreSellView;

/**
 * 用户的橱窗(出售中的商品)
 */
public class StoreSellActivity extends BaseActivity
{
    public static final String EXTRA_USER_ID = "extra_user_id";
    public static final String EXTRA_HEAD_IMAGE = "extra_head_image";

    /**
     * @param headImage 头像，为空时用接口返回的头像
     */
    public static void start(Activity activity, String userId, String headImage)
    {
        final Intent intent = new Intent(activity, StoreSellActivity.class);
        intent.putExtra(EXTRA_USER_ID, userId);
        // A null head image is still put, and it is read back as null, which the view receives as
        // is.
        intent.putExtra(EXTRA_HEAD_IMAGE, headImage);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_store_sell);
        final String userId = getIntent().getStringExtra(EXTRA_USER_ID);
        final String headImage = getIntent().getStringExtra(EXTRA_HEAD_IMAGE);
        final ViewGroup container = (ViewGroup) findViewById(R.id.fl_container);
        // The view is built in code and added to the layout's container, so the layout itself
        // holds no goods list.
        container.addView(new StoreSellView(this, null, userId, headImage));
    }
}
