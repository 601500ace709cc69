package com.sv.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/** The user's answer to the consent form, as the form keeps it (IAB TCF v2 keys in the default preferences). */
public class ConsentUtils {
    /** True where no consent is asked for, or the user agreed to storing and reading data on the device. */
    public static boolean hasConsent(Context context) {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        return preferences.getInt("IABTCF_gdprApplies", 0) != 1
                || preferences.getString("IABTCF_PurposeConsents", "").startsWith("1");
    }
}
