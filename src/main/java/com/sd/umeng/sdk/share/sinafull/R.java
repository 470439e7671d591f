package com.sd.umeng.sdk.share.sinafull;

public final class R
{
    private R()
    {
    }

    public static final class string
    {
        private string()
        {
        }

        public static final int lib_umeng_share_sina_app_key;
        public static final int lib_umeng_share_sina_app_secret;

        static
        {
            lib_umeng_share_sina_app_key = 2131755315;
            lib_umeng_share_sina_app_secret = 2131755316;
        }
    }

    public static final class drawable
    {
        private drawable()
        {
        }

        public static final int retry_btn_default = 2131232606;
        public static final int retry_btn_press = 2131232607;
        public static final int retry_btn_selector = 2131232608;
        public static final int umeng_socialize_sina = 2131232898;
        public static final int weibosdk_common_shadow_top = 2131232916;
        public static final int weibosdk_empty_failed = 2131232917;
    }
}
