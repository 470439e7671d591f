/*
 * Signs a user in with a mobile number and a verification code, or through WeChat, QQ or Weibo
 * authorization. The code button asks the server for a code and counts down for the seconds the
 * server returns. Submit and all three platform icons finish in the same login callback. That
 * callback shows a progress dialog and, on an OK reply, hands the user to LoginStreamHandler,
 * opens the main page through LoginStreamPageLauncher and closes this activity.
 */
package com.raltedex.live.module.login.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.raltedex.live.R;
import com.raltedex.live.module.common.activity.BaseActivity;
import com.raltedex.live.module.http.common.AppRequestCallback;
import com.raltedex.live.module.login.common.LoginInterface;
import com.raltedex.live.module.login.model.Login_do_loginResponse;
import com.raltedex.live.module.login.model.Login_send_mobile_verifyResponse;
import com.raltedex.live.module.login.stream.LoginStreamHandler;
import com.raltedex.live.module.login.stream.LoginStreamInfo;
import com.raltedex.live.module.login.stream.LoginStreamLoginQQ;
import com.raltedex.live.module.login.stream.LoginStreamLoginSina;
import com.raltedex.live.module.login.stream.LoginStreamLoginWechat;
import com.raltedex.live.module.login.stream.LoginStreamPageLauncher;
import com.sd.lib.utils.FViewUtil;
import com.sd.lib.utils.context.FToast;
import com.sd.lib.views.FCountDownButton;
import com.sd.libcore.utils.FCommonCallback;

import java.util.Map;

/**
 * 登录：手机号加验证码，或微信、QQ、微博授权
 */
public class LoginActivity extends BaseActivity
{
    /**
     * Bound once in onCreate, so the methods below rely on setContentView having run first.
     */
    private EditText et_mobile;
    private EditText et_code;
    private FCountDownButton btn_send_code;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_login);
        et_mobile = (EditText) findViewById(R.id.et_mobile);
        et_code = (EditText) findViewById(R.id.et_code);
        btn_send_code = (FCountDownButton) findViewById(R.id.btn_send_code);
        // A tap goes to clickSendCode; the countdown itself starts only after an OK reply from the
        // server.
        btn_send_code.setCallback(new FCountDownButton.Callback()
        {
            @Override
            public void onClick(FCountDownButton fButton)
            {
                clickSendCode();
            }

            // When the countdown ends, the send-again string is passed instead of the text
            // received, so the button offers a retry.
            @Override
            public void onFinish(String remain, FCountDownButton fButton)
            {
                super.onFinish(getResources().getString(R.string.login_send_code_again), fButton);
            }
        });
        // Submit and the three icons share this activity's onClick, which tells them apart by view
        // id.
        findViewById(R.id.btn_submit).setOnClickListener(this);

        View iv_wx = findViewById(R.id.iv_wx);
        View iv_qq = findViewById(R.id.iv_qq);
        View iv_sina = findViewById(R.id.iv_sina);
        iv_wx.setOnClickListener(this);
        iv_qq.setOnClickListener(this);
        iv_sina.setOnClickListener(this);
        // Each icon shows only when LoginStreamInfo reports that platform enabled; otherwise it is
        // gone and cannot be tapped.
        FViewUtil.setVisibleOrGone(iv_wx, LoginStreamInfo.DEFAULT.loginIsWechatEnable());
        FViewUtil.setVisibleOrGone(iv_qq, LoginStreamInfo.DEFAULT.loginIsQQEnable());
        FViewUtil.setVisibleOrGone(iv_sina, LoginStreamInfo.DEFAULT.loginIsSinaEnable());
    }

    @Override
    public void onClick(View v)
    {
        // The base activity's onClick runs first, then the id checks below.
        super.onClick(v);
        if (v.getId() == R.id.btn_submit)
        {
            clickLogin();
        } else if (v.getId() == R.id.iv_wx)
        {
            // The act string given here becomes the server action in requestOpenLogin, so it has
            // to match the platform being started.
            LoginStreamLoginWechat.DEFAULT.loginStartLoginWechat(this, getOpenLoginCallback("wx_login"));
        } else if (v.getId() == R.id.iv_qq)
        {
            LoginStreamLoginQQ.DEFAULT.loginStartLoginQQ(this, getOpenLoginCallback("qq_login"));
        } else if (v.getId() == R.id.iv_sina)
        {
            LoginStreamLoginSina.DEFAULT.loginStartLoginSina(this, getOpenLoginCallback("sina_login"));
        }
    }

    private String getMobile()
    {
        // Trimmed, so surrounding spaces are dropped and an all-space entry counts as empty.
        return et_mobile.getText().toString().trim();
    }

    /**
     * 发送验证码
     */
    private void clickSendCode()
    {
        final String mobile = getMobile();
        // An empty number ends here with a toast, and no request is sent.
        if (TextUtils.isEmpty(mobile))
        {
            FToast.show("请输入手机号码");
            return;
        }
        // Type 0 with a null image code; the reply time is in seconds, so a time of 60 starts a
        // 60000 ms countdown.
        LoginInterface.requestSendMobileVerify(0, mobile, null, new AppRequestCallback<Login_send_mobile_verifyResponse>()
        {
            @Override
            public void onSuccess()
            {
                // A reply that is not OK starts no countdown.
                if (getActModel().isOk())
                {
                    btn_send_code.startTimer(getActModel().getTime() * 1000);
                }
            }
        });
    }

    /**
     * 手机号登录
     */
    private void clickLogin()
    {
        // The mobile number is checked first, then the code; the first empty one shows a toast and
        // ends the method before any request.
        final String mobile = getMobile();
        if (TextUtils.isEmpty(mobile))
        {
            FToast.show("请输入手机号码");
            return;
        }
        final String code = et_code.getText().toString().trim();
        if (TextUtils.isEmpty(code))
        {
            FToast.show("请输入验证码");
            return;
        }
        LoginInterface.requestMobileLogin(mobile, code, getLoginCallback());
    }

    /**
     * 第三方授权成功后用平台的uid和token登录
     */
    private FCommonCallback<Map<String, String>> getOpenLoginCallback(final String act)
    {
        // A new callback for each tap, carrying act so the platform result reaches the matching
        // server action.
        return new FCommonCallback<Map<String, String>>()
        {
            @Override
            public void onSuccess(Map<String, String> data)
            {
                // The result map must hold uid and accessToken; a missing key gives null from
                // Map.get, and that null is passed on as it is.
                LoginInterface.requestOpenLogin(act, data.get("uid"), data.get("accessToken"), getLoginCallback());
            }

            @Override
            public void onError(int code, String desc)
            {
                // An authorization failure only shows its description; no server request follows.
                FToast.show(desc);
            }
        };
    }

    private AppRequestCallback<Login_do_loginResponse> getLoginCallback()
    {
        return new AppRequestCallback<Login_do_loginResponse>()
        {
            @Override
            public void onStart()
            {
                super.onStart();
                // The dialog opened here is closed in onFinish.
                showProgressDialog("正在登录");
            }

            @Override
            public void onSuccess()
            {
                // Only an OK reply continues. The handler gets the user before the main page
                // opens, and finish then closes the login screen.
                if (getActModel().isOk())
                {
                    LoginStreamHandler.DEFAULT.loginSuccess(LoginActivity.this, getActModel().getUser());
                    LoginStreamPageLauncher.DEFAULT.loginOpenMainPage(LoginActivity.this);
                    finish();
                }
            }

            @Override
            public void onFinish()
            {
                // Closes the dialog from onStart without checking isOk, so a rejected login clears
                // it too.
                super.onFinish();
                dismissProgressDialog();
            }
        };
    }
}
