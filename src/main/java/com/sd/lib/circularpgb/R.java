package com.sd.lib.circularpgb;

public final class R {
    private R() { /* Hide constructor */ }

    public static final class attr {
        public static final int cpgbMax = 0x7f040102;
        public static final int cpgbNormalColor = 0x7f040103;
        public static final int cpgbProgress = 0x7f040104;
        public static final int cpgbProgressColor = 0x7f040105;
        public static final int cpgbProgressWidth = 0x7f040106;
        public static final int cpgbStartAngel = 0x7f040107;

        private attr() { /* Hide constructor */ }
    }

    public static final class color {
        public static final int lib_circular_pgb_normal_color = 0x7f06008c;
        public static final int lib_circular_pgb_progress_color = 0x7f06008d;

        private color() { /* Hide constructor */ }
    }

    public static final class dimen {
        public static final int lib_circular_pgb_progress_width = 0x7f0700ab;

        private dimen() { /* Hide constructor */ }
    }

    public static final class integer {
        public static final int lib_circular_pgb_start_angel = 0x7f0a0012;

        private integer() { /* Hide constructor */ }
    }

    public static final class styleable {
        public static final int LibCircularProgressBar_cpgbMax = 0x00000000;
        public static final int LibCircularProgressBar_cpgbNormalColor = 0x00000001;
        public static final int LibCircularProgressBar_cpgbProgress = 0x00000002;
        public static final int LibCircularProgressBar_cpgbProgressColor = 0x00000003;
        public static final int LibCircularProgressBar_cpgbProgressWidth = 0x00000004;
        public static final int LibCircularProgressBar_cpgbStartAngel = 0x00000005;

        private styleable() { /* Hide constructor */ }

        public static final int[] LibCircularProgressBar = {
            0x7f040102, 0x7f040103, 0x7f040104, 0x7f040105, 
            0x7f040106, 0x7f040107
        };
    }
}
