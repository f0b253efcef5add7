// Stand-in for the InMobi SDK's R class (not served here): its app_name is the app's own merged string.
package com.inmobi.ads;

public final class R {
    public static final class string {
        public static final int app_name = com.app.booster.lite.phonecleaner.batterysaver.cleanmaster.R.string.app_name;
    }
}
