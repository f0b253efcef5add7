/*
 * Works out a numeric store type when constructed. TenjinClient.appStoreType wins if it is
 * non-zero. Otherwise the TENJIN_APP_STORE manifest meta-data is normalised and passed to a_2.g.
 * Any value still 0 becomes 1.
 */
package app.identity;

import android.content.Context;
import android.content.pm.PackageManager;
import android.util.Log;

import tenjin.TenjinClient;

public final class SourceAppStoreGetter {

    /**
     * 0 means not yet determined. The constructor never leaves it at 0 unless the context is null.
     */
    public int     gotStoreType = 0;

    public SourceAppStoreGetter(Context context) {

        if (context == null) {
            Log.e("Tenjin", "invalid input param");
            return;
        }

        gotStoreType = TenjinClient.appStoreType;

        if (gotStoreType == 0) {
            PackageManager mPackageManager = context.getPackageManager();
            String mPackageName = context.getPackageName();
            try {
                String s = mPackageManager.getApplicationInfo(mPackageName, PackageManager.GET_META_DATA).metaData.getString("TENJIN_APP_STORE");
                Log.d("SourceAppStoreGetter", "store metadata value = " + s);

                if (s != null) {
                    // Lowercases the value and removes all whitespace, so " Google Play " becomes
                    // "googleplay" before it is passed to a_2.g.
                    s = s.toLowerCase().replaceAll("\\s", "");
                } else {
                    s = "";
                }

                gotStoreType = androidx.core.text.a_2.g(s);
            } catch (Exception exception) {
                Log.e("SourceAppStoreGetter", "Unable to load app store type from manifest: " + exception.getMessage());
                gotStoreType = 0;
            }
        }

        // Also covers a_2.g returning 0 for an unknown or empty value.
        if (gotStoreType == 0) {
            gotStoreType = 1;
        }

        Log.d("SourceAppStoreGetter", "sourceAppStore = " + androidx.core.text.a_2.e(gotStoreType));
    }
}
