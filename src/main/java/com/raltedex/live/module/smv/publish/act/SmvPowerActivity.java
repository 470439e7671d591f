/*
 * Lets the user pick who may comment: it reads the current RestrictBean from the start Intent,
 * asks the server for the options, and lists each option as a row whose color marks the current
 * one. Tapping a row puts that bean back under the same key with RESULT_OK and closes the page.
 * Leaving any other way sets no result, so the caller gets RESULT_CANCELED.
 */
package com.raltedex.live.module.smv.publish.act;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.raltedex.live.R;
import com.raltedex.live.module.common.activity.BaseActivity;
import com.raltedex.live.module.http.common.AppRequestCallback;
import com.raltedex.live.module.smv.publish.common.SmvCommonInterface;
import com.raltedex.live.module.smv.publish.model.RestrictBean;
import com.raltedex.live.module.smv.publish.model.SmvCommentRestrictModel;
import com.sd.lib.title.FTitle;
import com.sd.lib.utils.context.FResUtil;

import java.util.List;

/**
 * 选择评论权限：传入当前的extra_key_power，选中后以同一个key返回
 */
public class SmvPowerActivity extends BaseActivity
{
    /**
     * The same key is read from the start Intent and written into the result Intent, so the caller
     * reads the answer with the key it used to pass the current value.
     */
    public static final String EXTRA_KEY_POWER = "extra_key_power";

    private FTitle mTitleView;
    private LinearLayout mLayoutItems;
    /**
     * May be null when the caller passes nothing; then no row is highlighted.
     */
    private RestrictBean mCurrent;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        mCurrent = (RestrictBean) getIntent().getSerializableExtra(EXTRA_KEY_POWER);

        // The whole content is one vertical LinearLayout built in code, and bindData fills it with
        // rows.
        mLayoutItems = new LinearLayout(this);
        mLayoutItems.setOrientation(LinearLayout.VERTICAL);
        setContentView(mLayoutItems);
        // mTitleView is only assigned in onCreateTitleView, so this line relies on the base class
        // having called it before this point.
        mTitleView.getItemMiddle().textTop().setText("谁可以评论");
        requestData();
    }

    @Override
    protected View onCreateTitleView()
    {
        mTitleView = new FTitle(this);
        return mTitleView;
    }

    private void requestData()
    {
        // The dialog is dismissed in onFinish rather than onSuccess, so closing it does not depend
        // on the response being ok.
        showProgressDialog("");
        SmvCommonInterface.requestCommentRestrict(new AppRequestCallback<SmvCommentRestrictModel>()
        {
            @Override
            public void onSuccess()
            {
                // A response that is not ok binds nothing, and the page stays empty under the
                // title.
                if (getActModel().isOk())
                {
                    bindData(getActModel().getList());
                }
            }

            @Override
            public void onFinish()
            {
                super.onFinish();
                dismissProgressDialog();
            }
        });
    }

    private void bindData(List<RestrictBean> list)
    {
        // Old rows are cleared first, so binding again replaces the list instead of appending to
        // it.
        mLayoutItems.removeAllViews();
        if (list == null)
        {
            return;
        }
        final int padding = FResUtil.dp2px(15);
        for (final RestrictBean item : list)
        {
            // Matching is by the comment_restrict value, not by object, so any bean with the same
            // value counts as the current one.
            final boolean selected = mCurrent != null && mCurrent.getComment_restrict() == item.getComment_restrict();
            final TextView textView = new TextView(this);
            textView.setPadding(padding, padding, padding, padding);
            textView.setText(item.getContent());
            textView.setTextColor(getResources().getColor(selected ? R.color.res_main_color : R.color.res_text_gray_l));
            textView.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    // Returns the tapped bean itself, with its value and label, so the caller can
                    // both submit and display it.
                    final Intent intent = new Intent();
                    intent.putExtra(EXTRA_KEY_POWER, item);
                    setResult(Activity.RESULT_OK, intent);
                    finish();
                }
            });
            mLayoutItems.addView(textView);
        }
    }
}
