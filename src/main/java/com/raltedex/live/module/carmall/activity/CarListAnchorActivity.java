/*
 * Screen that lists the fans of one anchor. start passes the anchor id in the intent, and onCreate
 * reads it back and hands it to the list view. If the id is missing, the screen shows a toast and
 * closes.
 */
package com.raltedex.live.module.carmall.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.raltedex.live.module.carmall.R;
import com.raltedex.live.module.carmall.appview.CarFansAnchorListView;
import com.raltedex.live.module.common.activity.BaseActivity;
import com.sd.lib.title.FTitle;
import com.sd.lib.utils.context.FToast;

public class CarListAnchorActivity extends BaseActivity
{
    public static final String EXTRA_ID = "extra_id";

    private FTitle mTitleView;
    private CarFansAnchorListView view_fans;

    /**
     * A null or empty id opens nothing.
     */
    public static void start(Activity activity, String id)
    {
        if (TextUtils.isEmpty(id))
        {
            return;
        }
        Intent intent = new Intent(activity, CarListAnchorActivity.class);
        intent.putExtra(EXTRA_ID, id);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.car_act_anchor_list);

        String id = getIntent().getStringExtra(EXTRA_ID);
        if (TextUtils.isEmpty(id))
        {
            FToast.show("Not found anchor id.");
            finish();
            return;
        }
        // mTitleView is assigned only in onCreateTitleView, so that hook must already have run by
        // this line.
        mTitleView.getItemMiddle().textTop().setText(getString(R.string.act_car_mall_text_7));
        view_fans = (CarFansAnchorListView) findViewById(R.id.view_fans);
        view_fans.setAnchorId(id);
    }

    @Override
    protected View onCreateTitleView()
    {
        mTitleView = new FTitle(this);
        return mTitleView;
    }
}
