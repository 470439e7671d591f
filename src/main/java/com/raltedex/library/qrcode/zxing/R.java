package com.raltedex.library.qrcode.zxing;

public final class R {
    private R() {}
    public static final class color {
        private color() {}
        public static final int possible_result_points = 2131100008;
        public static final int result_view = 2131100057;
        public static final int viewfinder_frame = 2131100148;
        public static final int viewfinder_laser = 2131100149;
        public static final int viewfinder_mask = 2131100150;
    }
    public static final class dimen {
        private dimen() {}
        public static final int activity_horizontal_margin = 2131165267;
        public static final int activity_vertical_margin = 2131165268;
    }
    public static final class drawable {
        private drawable() {}
        public static final int ic_launcher = 2131231501;
        public static final int qrcode_scan_line = 2131232117;
    }
    public static final class id {
        private id() {}
        public static final int act_capture_ll_all = 2131296301;
        public static final int act_capture_sv_preview_view = 2131296302;
        public static final int act_capture_vv_viewfinder_view = 2131296303;
        public static final int action_settings = 2131296321;
    }
    public static final class layout {
        private layout() {}
        public static final int act_capture = 2131492905;
        public static final int activity_main = 2131492958;
    }
    public static final class menu {
        private menu() {}
        public static final int main = 2131558402;
    }
    public static final class raw {
        private raw() {}
        public static final int beep = 2131689472;
        public static final int realm_properties = 2131689475;
    }
    public static final class string {
        private string() {}
        public static final int action_settings = 2131755079;
        public static final int app_name = 2131755085;
        public static final int hello_world = 2131755274;
        public static final int scan_text = 2131755677;
    }
    public static final class style {
        private style() {}
        public static final int AppBaseTheme = 2131820554;
        public static final int AppTheme = 2131820555;
    }
}
