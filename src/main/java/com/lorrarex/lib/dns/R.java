package com.lorrarex.lib.dns;

/** The DNS library's resources, which live in the app's table; the build pins these ids (hand.written.r). */
public final class R {
    private R() {
    }

    public static final class id {
        public static final int tvDuration = 0x7f080349;
        public static final int tvStatus = 0x7f08034a;
        public static final int tvUrl = 0x7f08034b;

        private id() {
        }
    }

    public static final class layout {
        public static final int item_dns_test_result = 0x7f0b005e;

        private layout() {
        }
    }
}
