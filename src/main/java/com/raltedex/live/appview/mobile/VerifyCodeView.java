/*
 * Handles the SMS-code step of binding or changing a bound mobile number. setTypeAndPhone stores
 * the mode and number, builds a tip showing the masked number, and at once asks the server to send
 * a code. On success the count-down button starts a timer and is disabled, and clicking it later
 * sends the code again. The next button submits the typed code in a way chosen by type. Type 3
 * binds the number, and type 2 confirms the new number in mode 4; both then close
 * LiveMobileBindActivity and this screen. Type 1 confirms the current number in mode 2 and then
 * opens LiveMobileBindActivity for the new-number step.
 */
package com.raltedex.live.appview.mobile;

import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.raltedex.live.R;
import com.raltedex.live.activity.LiveMobileBindActivity;
import com.raltedex.live.module.http.common.AppRequestCallback;
import com.raltedex.live.module.login.common.LoginInterface;
import com.raltedex.live.module.login.model.Login_send_mobile_verifyResponse;
import com.raltedex.live.module.login.model.Settings_mobile_bindingResponse;
import com.raltedex.module_common.appview.BaseAppView;
import com.sd.lib.utils.context.FToast;
import com.sd.lib.views.FCountDownButton;
import com.sd.libcore.utils.FActivityStack;

/**
 * 验证手机号码view
 */
public class VerifyCodeView extends BaseAppView
{

    private TextView mTitle;
    private TextView mTips;
    private EditText mCode;
    private ImageView mNextStep;
    private FCountDownButton fCountDownButton;

    /**
     * Same meanings as in the phone-number step: 1 is the current number, 2 the new number, 3 a
     * first binding.
     */
    private int type;

    /**
     * Set only by setTypeAndPhone; both the tip and every code or bind request use it.
     */
    private String phoneStr;//手机号
    private String oldPhoneStr;//之前手机号
    private String oldPhoneCode;//之前的验证码

    public VerifyCodeView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        init();
    }

    /**
     * Type and number must be stored before initData, because the title, the masked number and the
     * button image depend on them; each call also sends a new code request.
     */
    public void setTypeAndPhone(int type, String phone)
    {
        this.type = type;
        this.phoneStr = phone;
        initData();
        clickSendCode();
    }

    public void setData(String phoneStr, String code)
    {
        //phoneStr-当前手机号,code-验证码
        this.oldPhoneStr = phoneStr;
        this.oldPhoneCode = code;
    }

    private void initData()
    {
        // Stays null for a type other than 1, 2 or 3, so the tips keep the layout text.
        String text = null;
        if (type == 1)
        {
            mTitle.setText("更换绑定手机号");
            text = "输入当前绑定手机+86 " + getTipText() + "收到的4位验证码";
            // Type 1 leads to a further step and gets the next-step image; types 2 and 3 finish
            // the flow and get the submit image.
            mNextStep.setBackgroundResource(R.drawable.ic_next_step);
        } else if (type == 2)
        {
            mTitle.setText("验证新的手机");
            text = "输入手机+86 " + getTipText() + "收到的4位验证码";
            mNextStep.setBackgroundResource(R.drawable.ic_submit);
        } else if (type == 3)
        {
            mTitle.setText("绑定手机号");
            text = "输入手机+86 " + getTipText() + "收到的4位验证码";
            mNextStep.setBackgroundResource(R.drawable.ic_submit);
        }

        if (!TextUtils.isEmpty(text))
        {
            setTips(text);
        }
    }

    /**
     * Keeps the first three characters and everything from index 7, e.g. "12345678901" becomes
     * "123****8901"; numbers shorter than 11 characters give null.
     */
    private String getTipText()
    {
        if (!TextUtils.isEmpty(phoneStr) && phoneStr.length() >= 11)
        {
            String beforeStr = phoneStr.substring(0, 3);
            String afterStr = phoneStr.substring(7);
            return beforeStr + "****" + afterStr;
        }
        return null;
    }

    private void setTips(String str)
    {
        SpannableStringBuilder builder = new SpannableStringBuilder(str);
        // The coloured span starts at the "+" of the country code; a text without "+" is not shown
        // at all, because the method returns before setText.
        int index = str.indexOf("+");
        if (index == -1)
        {
            return;
        }
        //ForegroundColorSpan 为文字前景色，BackgroundColorSpan为文字背景色
        ForegroundColorSpan redSpan = new ForegroundColorSpan(Color.parseColor("#fee300"));
        // Fifteen characters cover "+86 " (4) plus an 11-character masked number such as
        // "123****8901"; EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge out of the span.
        builder.setSpan(redSpan, index, index + 15, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        mTips.setText(builder);
    }

    private void init()
    {
        setContentView(R.layout.view_verify_code);
        initView();
    }

    private void initView()
    {
        mTitle = (TextView) findViewById(R.id.tv_title);
        mTips = (TextView) findViewById(R.id.tv_tips);
        mCode = (EditText) findViewById(R.id.et_phone);
        fCountDownButton = (FCountDownButton) findViewById(R.id.btn_count_down);
        // A tap on the count-down button sends a new code, and when the timer ends the button
        // label is replaced by the send-again string instead of the remaining text.
        fCountDownButton.setCallback(new FCountDownButton.Callback()
        {
            @Override
            public void onClick(FCountDownButton fButton)
            {
                clickSendCode();
            }

            @Override
            public void onFinish(String remain, FCountDownButton fButton)
            {
                super.onFinish(getResources().getString(R.string.login_send_code_again), fButton);
            }
        });
        mNextStep = (ImageView) findViewById(R.id.iv_next);
        mNextStep.setOnClickListener(this);
        mCode.addTextChangedListener(new TextWatcher()
        {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after)
            {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count)
            {

            }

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

    /**
     * 校验手机号并发送验证码
     */
    private void clickSendCode()
    {
        // Validates the stored number, not anything typed on this screen, with the same rule of at
        // least 11 characters.
        final String phone = phoneStr;
        if (TextUtils.isEmpty(phone) || phone.length() < 11)
        {
            FToast.show("请输入正确的手机号码");
            return;
        }

        LoginInterface.requestSendMobileVerify(0, phone, null, new AppRequestCallback<Login_send_mobile_verifyResponse>()
        {
            @Override
            public void onStart()
            {
                super.onStart();
            }

            @Override
            public void onSuccess()
            {
                if (getActModel().isOk())
                {
                    if (fCountDownButton != null)
                    {
                        // getTime() is scaled by 1000 before startTimer, so a value of 60 starts a
                        // 60000 timer.
                        fCountDownButton.startTimer(getActModel().getTime() * 1000);
                        // Disabled so that no second request can be sent while the timer runs.
                        fCountDownButton.setEnabled(false);
                    }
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
        final String code = mCode.getText().toString();
        ///msg:验证码，一般为4位
        if (!TextUtils.isEmpty(code) && code.length() < 4)
        {
            FToast.show("请输入正确的短信验证码");
            return;
        }
        //下一步操作
        if (type == 3)
        {//绑定手机号
            // On an ok response the bind screen is closed through FActivityStack and then the
            // current activity finishes, so both steps leave the stack.
            LoginInterface.requestMobileBind(phoneStr, code, new AppRequestCallback<Settings_mobile_bindingResponse>()
            {
                @Override
                public void onSuccess()
                {
                    if (getActModel().isOk())
                    {
                        FActivityStack.getInstance().finishActivity(LiveMobileBindActivity.class);
                        getActivity().finish();
                    }
                }
            });
        } else if (type == 1)
        {//确认使用当前绑定手机
            // Mode 2 confirms the current number with its code; on ok LiveMobileBindActivity opens
            // in type 2 with this number and code, and this screen finishes.
            LoginInterface.requestChangeMobileBind(phoneStr, code, 2, new AppRequestCallback<Settings_mobile_bindingResponse>()
            {
                @Override
                public void onSuccess()
                {
                    if (getActModel().isOk())
                    {
                        LiveMobileBindActivity.show(getActivity(), 2, phoneStr, code);
                        getActivity().finish();
                    }
                }
            });
        } else if (type == 2)
        {//确认使用新手机
            // Mode 4 confirms the new number; on ok the same two screens are closed as after a
            // first binding.
            LoginInterface.requestChangeMobileBind(phoneStr, code, 4, new AppRequestCallback<Settings_mobile_bindingResponse>()
            {
                @Override
                public void onSuccess()
                {
                    if (getActModel().isOk())
                    {
                        FActivityStack.getInstance().finishActivity(LiveMobileBindActivity.class);
                        getActivity().finish();
                    }
                }
            });
        }

    }
}
