package com.sd.lib.expandable.textview;

public final class R {
    private R() {
    }

    public static final class attr {
        private attr() {
        }

        public static final int ept_limitLine = 0x7f04013b;
        public static final int ept_textColorExpand = 0x7f04013c;
        public static final int ept_textColorShrink = 0x7f04013d;
        public static final int ept_textExpand = 0x7f04013e;
        public static final int ept_textShrink = 0x7f04013f;
    }

    public static final class color {
        private color() {
        }

        public static final int lib_ept_expand = 0x7f060099;
        public static final int lib_ept_shrink = 0x7f06009a;
    }

    public static final class string {
        private string() {
        }

        public static final int lib_ept_expand = 0x7f10011a;
        public static final int lib_ept_shrink = 0x7f10011b;
    }

    public static final class styleable {
        private styleable() {
        }

        public static final int[] libExpandableTextView = {
                0x7f04013b, 0x7f04013c, 0x7f04013d, 0x7f04013e, 0x7f04013f
        };
        public static final int libExpandableTextView_ept_limitLine = 0;

        public static final int libExpandableTextView_ept_textColorExpand = 1;

        public static final int libExpandableTextView_ept_textColorShrink = 2;

        public static final int libExpandableTextView_ept_textExpand = 3;

        public static final int libExpandableTextView_ept_textShrink = 4;

    }
}
