package com.sv.mediation.adapters.admob;

public final class R {

    private R() {
    }

    public static final class id {

        private id() {
        }

        public static int ad_advertiser = 2131361875;
        public static int ad_app_icon = 2131361876;
        public static int ad_body = 2131361877;
        public static int ad_call_to_action = 2131361878;
        public static int ad_headline = 2131361881;
        public static int ad_media = 2131361885;
        public static int ad_price = 2131361888;
        public static int ad_stars = 2131361889;
        public static int ad_store = 2131361890;
    }

    public static final class layout {

        private layout() {
        }

        public static int layout_admob_native_template = 2131558676;
    }
}
