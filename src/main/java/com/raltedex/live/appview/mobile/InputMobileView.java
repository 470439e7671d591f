/*
 * Handles the phone-number step of binding or changing a bound mobile number; type decides the
 * title, the tips and what the next button does. With type 3 the number goes straight to the
 * verification screen. With type 1 it is first sent to the server in mode 1, and with type 2 in
 * mode 3. Each of those opens the verification screen only when the response is ok. Type 2 also
 * forwards the earlier number and code, so setType(String, String) must be called before the next
 * button is used in that mode. The next button is enabled only while the field holds text.
 */
package com.raltedex.live.appview.mobile;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.raltedex.live.R;
import com.raltedex.live.activity.LiveVerifyCodeActivity;
import com.raltedex.live.module.http.common.AppRequestCallback;
import com.raltedex.live.module.login.common.LoginInterface;
import com.raltedex.live.module.login.model.Settings_mobile_bindingResponse;
import com.raltedex.module_common.appview.BaseAppView;
import com.sd.lib.utils.context.FToast;

/**
 * 输入手机号码view
 */
public class InputMobileView extends BaseAppView
{

    private TextView mTitle;
    private TextView mTips;
    private EditText mPhone;
    private ImageView mNextStep;

    /**
     * Only 1 (current number), 2 (new number) and 3 (first binding) are handled; any other value
     * keeps the layout's texts and makes the next button do nothing after validation.
     */
    private int type;
    private String oldMobileStr;//之前手机号
    private String oldCode;//之前的验证码

    public InputMobileView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        init();
    }

    /**
     * Safe to call right after construction, since the constructor has already looked up the text
     * views that initData writes to.
     */
    public void setType(int type)
    {
        this.type = type;
        initData();
    }

    /**
     * Stores values only and leaves the screen unchanged; they are read only by the type 2 branch
     * of clickNext.
     */
    public void setType(String phoneStr, String code)
    {
        //phoneStr-当前手机号,code-验证码
        this.oldMobileStr = phoneStr;
        this.oldCode = code;
    }

    private void initData()
    {
        if (type == 1)
        {
            mTitle.setText("更换绑定手机号");
            mTips.setText("输入当前绑定手机");
        } else if (type == 2)
        {
            mTitle.setText("输入新的手机号");
            mTips.setText("换绑新手机号之后，可以用新的手机号登录");
        } else if (type == 3)
        {
            mTitle.setText("绑定手机号");
            mTips.setText("输入绑定手机号");
        }
    }

    private void init()
    {
        setContentView(R.layout.view_input_mobile);
        initView();
    }

    private void initView()
    {
        mTitle = (TextView) findViewById(R.id.tv_title);
        mTips = (TextView) findViewById(R.id.tv_tips);
        mPhone = (EditText) findViewById(R.id.et_phone);
        mNextStep = (ImageView) findViewById(R.id.iv_next);
        // This view is the click listener, and onClick reacts only when the clicked view is
        // mNextStep.
        mNextStep.setOnClickListener(this);
        mPhone.addTextChangedListener(new TextWatcher()
        {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after)
            {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count)
            {

            }

            // The button follows the field: any text gives full alpha and enables it, an empty
            // field dims it to 0.6 and disables it; before the first edit the layout decides its
            // state.
            @Override
            public void afterTextChanged(Editable s)
            {
                String str = s.toString();
                if (!TextUtils.isEmpty(str))
                {
                    mNextStep.setAlpha(1);
                    mNextStep.setEnabled(true);
                    mNextStep.setClickable(true);
                } else
                {
                    mNextStep.setAlpha(0.6f);
                    mNextStep.setEnabled(false);
                    mNextStep.setClickable(false);
                }
            }
        });
    }

    @Override
    public void onClick(View v)
    {
        super.onClick(v);
        if (v == mNextStep)
        {
            clickNext();
        }
    }

    private void clickNext()
    {
        final String phone = mPhone.getText().toString();
        // Only the length is checked, so "1234567890" (10 characters) is rejected while any text
        // of 11 or more characters passes.
        if (TextUtils.isEmpty(phone) || phone.length() < 11)
        {
            FToast.show("请输入正确的手机号码");
            return;
        }
        //下一步操作
        if (type == 3)
        {//绑定手机号
            // Binding sends no request here; the verification screen is opened at once with type
            // 3.
            LiveVerifyCodeActivity.show(getActivity(), type, phone);
        } else if (type == 1)
        {//更换绑定手机号
            // Mode 1 is sent with a null code, and the verification screen opens only when the
            // response is ok.
            LoginInterface.requestChangeMobileBind(phone, null, 1, new AppRequestCallback<Settings_mobile_bindingResponse>()
            {
                @Override
                public void onSuccess()
                {
                    if (getActModel().isOk())
                    {
                        LiveVerifyCodeActivity.show(getActivity(), type, phone);
                    }
                }
            });
        } else if (type == 2)
        {
            //换绑新手机号
            LoginInterface.requestChangeMobileBind(phone, null, 3, new AppRequestCallback<Settings_mobile_bindingResponse>()
            {
                @Override
                public void onSuccess()
                {
                    // For type 2 the earlier number and code from setType(String, String) travel
                    // with the new number; if they were never set, null values are passed on.
                    if (getActModel().isOk())
                    {
                        LiveVerifyCodeActivity.show(getActivity(), type, oldMobileStr, oldCode, phone);
                    }
                }
            });

        }
    }
}
