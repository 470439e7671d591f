/*
 * Static helpers that each build one PostRequest, fill it with a ctl and act pair naming the
 * server action plus that action's fields, and execute it with the caller's callback. Login
 * actions use ctl login and binding actions use ctl settings. None of them reads the reply; that
 * is left to the callback.
 */
package com.raltedex.live.module.login.common;

import com.raltedex.live.module.http.common.AppRequestCallback;
import com.raltedex.live.module.login.model.Login_do_loginResponse;
import com.raltedex.live.module.login.model.Login_send_mobile_verifyResponse;
import com.raltedex.live.module.login.model.Settings_mobile_bindingResponse;
import com.sd.lib.http.impl.PostRequest;

/**
 * 登录模块接口：发送验证码、手机号登录、第三方登录、绑定手机
 */
public class LoginInterface
{
    /**
     * Private, so the class is used only through its static methods.
     */
    private LoginInterface()
    {
    }

    /**
     * 发送手机验证码
     *
     * @param type      验证码用途，0-登录和绑定
     * @param mobile    手机号
     * @param imageCode 图形验证码，可为null
     */
    public static void requestSendMobileVerify(int type, String mobile, String imageCode, AppRequestCallback<Login_send_mobile_verifyResponse> callback)
    {
        PostRequest request = new PostRequest();
        // imageCode may be null; LoginActivity passes null together with type 0.
        request.getParams()
                .put("ctl", "login")
                .put("act", "send_mobile_verify")
                .put("type", type)
                .put("mobile", mobile)
                .put("image_code", imageCode);
        request.execute(callback);
    }

    /**
     * 手机号加验证码登录
     */
    public static void requestMobileLogin(String mobile, String verifyCode, AppRequestCallback<Login_do_loginResponse> callback)
    {
        PostRequest request = new PostRequest();
        // The code is sent under the key verify_coder, the same key the binding requests use.
        request.getParams()
                .put("ctl", "login")
                .put("act", "do_login")
                .put("mobile", mobile)
                .put("verify_coder", verifyCode);
        request.execute(callback);
    }

    /**
     * 第三方登录
     *
     * @param act         wx_login、qq_login、sina_login
     * @param openid      平台用户id
     * @param accessToken 平台授权token
     */
    public static void requestOpenLogin(String act, String openid, String accessToken, AppRequestCallback<Login_do_loginResponse> callback)
    {
        PostRequest request = new PostRequest();
        // act is not fixed here: the caller's wx_login, qq_login or sina_login picks the server
        // action, and the platform's uid is sent as openid.
        request.getParams()
                .put("ctl", "login")
                .put("act", act)
                .put("openid", openid)
                .put("access_token", accessToken);
        request.execute(callback);
    }

    /**
     * 绑定手机号
     */
    public static void requestMobileBind(String mobile, String verifyCode, AppRequestCallback<Settings_mobile_bindingResponse> callback)
    {
        PostRequest request = new PostRequest();
        // Binds in one call with the mobile number and its code, unlike change_mobile_binding,
        // which also needs a step.
        request.getParams()
                .put("ctl", "settings")
                .put("act", "mobile_binding")
                .put("mobile", mobile)
                .put("verify_coder", verifyCode);
        request.execute(callback);
    }

    /**
     * 更换绑定手机号
     *
     * @param verifyCode 验证码，发码的步骤为null
     * @param step       1-当前手机发码，2-验证当前手机，3-新手机发码，4-验证新手机并换绑
     */
    public static void requestChangeMobileBind(String mobile, String verifyCode, int step, AppRequestCallback<Settings_mobile_bindingResponse> callback)
    {
        PostRequest request = new PostRequest();
        // One action serves all four steps and step tells them apart; on the code-sending steps
        // verify_coder carries null.
        request.getParams()
                .put("ctl", "settings")
                .put("act", "change_mobile_binding")
                .put("mobile", mobile)
                .put("verify_coder", verifyCode)
                .put("step", step);
        request.execute(callback);
    }
}
