package com.raltedex.library.pay.baofoo;

public final class R {
    private R() {}
    public static final class dimen {
        private dimen() {}
        public static final int activity_horizontal_margin = 2131165267;
        public static final int activity_vertical_margin = 2131165268;
    }
    public static final class drawable {
        private drawable() {}
        public static final int ic_launcher = 2131231501;
    }
    public static final class id {
        private id() {}
        public static final int action_settings = 2131296321;
    }
    public static final class layout {
        private layout() {}
        public static final int activity_main = 2131492958;
    }
    public static final class menu {
        private menu() {}
        public static final int main = 2131558402;
    }
    public static final class string {
        private string() {}
        public static final int action_settings = 2131755079;
        public static final int app_name = 2131755085;
        public static final int hello_world = 2131755274;
    }
    public static final class style {
        private style() {}
        public static final int AppBaseTheme = 2131820554;
        public static final int AppTheme = 2131820555;
    }
}
