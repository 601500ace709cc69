package com.sv.mediation.adapters.mtg;

public final class R {

    private R() {}

    public static final class raw {
        private raw() {}

        public static int keep = 2131886086;
    }
}
