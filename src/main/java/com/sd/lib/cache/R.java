package com.sd.lib.cache;

public final class R {
    private R() { /* Hide constructor */ }

    public static final class string {
        public static final int app_name = 0x7f10004d;

        private string() { /* Hide constructor */ }
    }
}
