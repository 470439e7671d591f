package com.raltedex.live.module.smv.publish.act;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.baidu.location.BDLocation;
import com.raltedex.live.R;
import com.raltedex.live.module.common.activity.BaseActivity;
import com.raltedex.live.module.common.map.baidu.BaiduMapManager;
import com.raltedex.live.module.common.map.baidu.OnLocationListener;
import com.sd.lib.title.FTitle;
import com.sd.lib.utils.context.FResUtil;
import com.sd.lib.utils.context.FToast;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * 选择发布的位置：当前的城市或详细地址，选中后以extra_key_location返回；可以重新定位
 */
public class SmvLocationActivity extends BaseActivity implements OnLocationListener
{
    public static final String EXTRA_KEY_LOCATION = "extra_key_location";

    private FTitle mTitleView;
    private LinearLayout mLayoutItems;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        mLayoutItems = new LinearLayout(this);
        mLayoutItems.setOrientation(LinearLayout.VERTICAL);
        setContentView(mLayoutItems);

        mTitleView.getItemMiddle().textTop().setText("所在位置");
        mTitleView.getItemRight().textTop().setText("重新定位");
        mTitleView.getItemRight().textTop().item().setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                showProgressDialog("");
                BaiduMapManager.getInstance().startLocation(SmvLocationActivity.this);
            }
        });
        bindData();
    }

    @Override
    protected View onCreateTitleView()
    {
        mTitleView = new FTitle(this);
        return mTitleView;
    }

    private void bindData()
    {
        mLayoutItems.removeAllViews();
        final Set<String> items = new LinkedHashSet<>();
        final BaiduMapManager manager = BaiduMapManager.getInstance();
        for (String item : new String[]{manager.getAddress(), manager.getCity(), manager.getProvince()})
        {
            if (!TextUtils.isEmpty(item))
            {
                items.add(item);
            }
        }
        if (items.isEmpty())
        {
            FToast.show("暂无定位信息，请重新定位");
        }

        final int padding = FResUtil.dp2px(15);
        for (final String item : items)
        {
            final TextView textView = new TextView(this);
            textView.setPadding(padding, padding, padding, padding);
            textView.setText(item);
            textView.setTextColor(getResources().getColor(R.color.res_text_gray_l));
            textView.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    final Intent intent = new Intent();
                    intent.putExtra(EXTRA_KEY_LOCATION, item);
                    setResult(Activity.RESULT_OK, intent);
                    finish();
                }
            });
            mLayoutItems.addView(textView);
        }
    }

    @Override
    public void onResult(BDLocation location, boolean isSuccess)
    {
        dismissProgressDialog();
        if (!isSuccess)
        {
            FToast.show("定位失败");
        }
        bindData();
    }

    @Override
    protected void onDestroy()
    {
        super.onDestroy();
        BaiduMapManager.getInstance().removeLocationListener(this);
    }
}
