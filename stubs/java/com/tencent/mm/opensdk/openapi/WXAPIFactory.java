package com.tencent.mm.opensdk.openapi;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.modelpay.PayResp;

/**
 * Stand-in for WXAPIFactory of the WeChat open SDK (com.tencent.mm.opensdk, not served). WeChat and
 * its pay cloud can't be had here, so no payment service is rebuilt: a PayReq is answered as WeChat
 * answers when the person leaves its pay page without paying, errCode -2 (cancelled by the user),
 * delivered as WeChat delivers it, by starting the app's {package}.wxapi.WXPayEntryActivity, whose
 * handleIntent hands the PayResp to its handler.
 */
public final class WXAPIFactory
{
    private static final String KEY_COMMAND = "_wxapi_command_type";
    private static final String KEY_ERR_CODE = "_wxapi_baseresp_errcode";
    private static final String KEY_ERR_STR = "_wxapi_baseresp_errstr";
    /** The command type of a payment. */
    private static final int COMMAND_PAY_BY_WX = 5;

    private WXAPIFactory()
    {
    }

    public static IWXAPI createWXAPI(final Context context, String appId)
    {
        return new IWXAPI()
        {
            @Override
            public boolean registerApp(String appId)
            {
                return true;
            }

            @Override
            public boolean sendReq(BaseReq req)
            {
                if (!(req instanceof PayReq))
                    return false;
                final Intent intent = new Intent();
                intent.setClassName(context.getPackageName(), context.getPackageName() + ".wxapi.WXPayEntryActivity");
                intent.putExtra(KEY_COMMAND, COMMAND_PAY_BY_WX);
                intent.putExtra(KEY_ERR_CODE, -2);
                intent.putExtra(KEY_ERR_STR, "用户取消");
                if (!(context instanceof Activity))
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
                return true;
            }

            @Override
            public boolean handleIntent(Intent intent, IWXAPIEventHandler handler)
            {
                if (intent == null || intent.getIntExtra(KEY_COMMAND, 0) != COMMAND_PAY_BY_WX)
                    return false;
                final PayResp resp = new PayResp();
                resp.errCode = intent.getIntExtra(KEY_ERR_CODE, -1);
                resp.errStr = intent.getStringExtra(KEY_ERR_STR);
                handler.onResp(resp);
                return true;
            }
        };
    }
}
