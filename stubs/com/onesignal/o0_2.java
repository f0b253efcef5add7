// Stand-in for an obfuscated helper class (OneSignal's package, used as the legacy user attribute map and as the
// tracker's JSON string reader).
package com.onesignal;

public final class o0_2 {
    private o0_2() {
    }

    /** The ordinal map of the legacy user attribute kinds (name, age, email, gender, cheater, phone, photo). */
    public static final int[] a = {1, 2, 3, 4, 5, 6, 7};

    /** The string under key, or null when the answer lacks it or holds null. */
    public static String d(String key, org.json.JSONObject json) {
        return json.isNull(key) ? null : json.optString(key);
    }
}
