package com.sd.umeng.sdk.share.qqfull;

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

        public static final int lib_umeng_share_qq_app_id;
        public static final int lib_umeng_share_qq_app_key;
        public static final int lib_umeng_share_qq_scheme = 2131755314;

        static
        {
            lib_umeng_share_qq_app_id = 2131755312;
            lib_umeng_share_qq_app_key = 2131755313;
        }
    }

    public static final class drawable
    {
        private drawable()
        {
        }

        public static final int umeng_socialize_qq = 2131232893;
        public static final int umeng_socialize_qzone = 2131232894;
    }
}
