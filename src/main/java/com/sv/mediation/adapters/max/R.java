package com.sv.mediation.adapters.max;

public final class R {
    private R() {
    }

    public static final class id {
        private id() {
        }

        public static int ad_options_view = 2131361886;
        public static int advertiser_textView = 2131361895;
        public static int body_text_view = 2131361997;
        public static int cta_button = 2131362125;
        public static int icon_image_view = 2131362359;
        public static int media_view_container = 2131362770;
        public static int title_text_view = 2131363050;
    }

    public static final class layout {
        private layout() {
        }

        public static int layout_max_native_template = 2131558683;
    }
}
