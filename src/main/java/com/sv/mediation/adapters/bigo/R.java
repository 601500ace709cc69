package com.sv.mediation.adapters.bigo;

public final class R {
    private R() {
    }

    public static final class id {
        public static int ad_m = 2131361884;
        public static int native_ad_view = 2131362810;
        public static int native_advertiser = 2131362812;
        public static int native_cta = 2131362816;
        public static int native_description = 2131362817;
        public static int native_icon_view = 2131362818;
        public static int native_media_view = 2131362819;
        public static int native_option_view = 2131362821;
        public static int native_title = 2131362822;
        public static int native_warning = 2131362824;

        private id() {
        }
    }

    public static final class layout {
        public static int layout_bigo_native_template = 2131558677;

        private layout() {
        }
    }
}
