package com.umeng.message.push;

public final class R {
    private R() {
    }

    public static final class color {
        public static final int upush_notification_content_color = 2131034843;
        public static final int upush_notification_title_color = 2131034844;

        private color() {
        }
    }

    public static final class id {
        public static final int upush_notification_app_name = 2131231817;
        public static final int upush_notification_banner = 2131231818;
        public static final int upush_notification_content = 2131231819;
        public static final int upush_notification_content_layout = 2131231820;
        public static final int upush_notification_date = 2131231821;
        public static final int upush_notification_large_iv = 2131231822;
        public static final int upush_notification_shade_iv = 2131231823;
        public static final int upush_notification_small_icon = 2131231824;
        public static final int upush_notification_title = 2131231825;
        public static final int upush_notification_top_layout = 2131231826;

        private id() {
        }
    }

    public static final class layout {
        public static final int upush_notification_banner_layout = 2131427625;
        public static final int upush_notification_shade_layout = 2131427626;

        private layout() {
        }
    }

    public static final class string {
        public static final int app_name = 2131689501;

        private string() {
        }
    }
}
