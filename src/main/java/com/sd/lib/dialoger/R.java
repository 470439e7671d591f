package com.sd.lib.dialoger;

public final class R {
    private R() { /* Hide constructor */ }

    public static final class anim {
        public static final int lib_dialoger_anim_slide_in_from_bottom = 0x7f010029;
        public static final int lib_dialoger_anim_slide_in_from_left = 0x7f01002a;
        public static final int lib_dialoger_anim_slide_in_from_right = 0x7f01002b;
        public static final int lib_dialoger_anim_slide_in_from_top = 0x7f01002c;
        public static final int lib_dialoger_anim_slide_out_to_bottom = 0x7f01002d;
        public static final int lib_dialoger_anim_slide_out_to_left = 0x7f01002e;
        public static final int lib_dialoger_anim_slide_out_to_right = 0x7f01002f;
        public static final int lib_dialoger_anim_slide_out_to_top = 0x7f010030;

        private anim() { /* Hide constructor */ }
    }

    public static final class color {
        public static final int lib_dialoger_background_dim = 0x7f06008e;

        private color() { /* Hide constructor */ }
    }

    public static final class style {
        public static final int lib_dialoger_anim_bottom_bottom = 0x7f1102f5;
        public static final int lib_dialoger_anim_left_left = 0x7f1102f6;
        public static final int lib_dialoger_anim_right_right = 0x7f1102f7;
        public static final int lib_dialoger_anim_top_top = 0x7f1102f8;
        public static final int lib_dialoger_default = 0x7f1102f9;

        private style() { /* Hide constructor */ }
    }
}
