/*
 * Hosts a VerifyCodeView set up from launch extras: the show overloads put a type and mobile (and
 * optionally an old mobile and code) into the Intent, and onCreate inflates the layout before
 * getIntentData copies them into the view.
 */
package com.raltedex.live.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.raltedex.live.R;
import com.raltedex.live.appview.mobile.VerifyCodeView;
import com.raltedex.live.module.common.activity.BaseActivity;
import com.sd.lib.title.FTitle;

public class LiveVerifyCodeActivity extends BaseActivity
{
	private VerifyCodeView mVerify;

	private int type;
	private String oldMobile;
	private String phone;
	private String oldCode;

	public static void show(Context context, int type, String phone)
	{
		Intent intent = new Intent(context, LiveVerifyCodeActivity.class);
		intent.putExtra("type", type);
		intent.putExtra("mobile", phone);
		context.startActivity(intent);
	}

	/**
	 * Also carries the previous mobile and its code, which are read back only when type is 2.
	 */
	public static void show(Context context, int type, String oldMobile, String oldCode, String phone)
	{
		Intent intent = new Intent(context, LiveVerifyCodeActivity.class);
		intent.putExtra("type", type);
		intent.putExtra("mobile_old", oldMobile);
		intent.putExtra("code", oldCode);
		intent.putExtra("mobile", phone);
		context.startActivity(intent);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_live_verify_code);
		// Must run before getIntentData, which calls methods on mVerify.
		mVerify = (VerifyCodeView) findViewById(R.id.vcv);
		getIntentData();

	}

	private void getIntentData()
	{
		// -1 marks a missing type; with it or an empty mobile the view stays unconfigured and the
		// old values are never read.
		type = getIntent().getIntExtra("type", -1);
		phone = getIntent().getStringExtra("mobile");
		if (type != -1 && !TextUtils.isEmpty(phone))
		{
			mVerify.setTypeAndPhone(type, phone);
		}
		else
		{
			return;
		}

		if (type == 2)
		{
			oldMobile = getIntent().getStringExtra("mobile_old");
			oldCode = getIntent().getStringExtra("code");
			// setData is skipped unless both old values are non-empty.
			if (!TextUtils.isEmpty(oldMobile) && !TextUtils.isEmpty(oldCode))
			{
				mVerify.setData(oldMobile, oldCode);
			}
		}

	}

	@Override
	protected View onCreateTitleView()
	{
		// Returns a title bar with a gradient background and a white back arrow on the left.
		FTitle title = new FTitle(this);
		title.setBackgroundResource(R.drawable.res_layer_main_color_gradient_0);
		title.getItemLeft().imageLeft().setImageResource(R.drawable.com_ic_arrow_left_white);
		return title;
	}

}
