/*
 * Activity that shows the mount shop. It sets the act_car_mall layout and adds a CarMallView that
 * fills the content root; start launches it from a given activity.
 */
package com.raltedex.live.module.carmall.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;

import com.raltedex.live.module.carmall.R;
import com.raltedex.live.module.carmall.appview.CarMallView;
import com.raltedex.live.module.common.activity.BaseActivity;

/**
 * 坐骑商城
 */
public class CarMallListActivity extends BaseActivity
{
    public static void start(Activity activity)
    {
        activity.startActivity(new Intent(activity, CarMallListActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_car_mall);
        // The cast expects the content view of act_car_mall to be a ViewGroup. The shop view is
        // added in code with match-parent width and height.
        final ViewGroup root = (ViewGroup) getContentView();
        root.addView(new CarMallView(this, null), new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }
}
