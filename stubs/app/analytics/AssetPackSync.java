// Stand-in for a folded-in Play Asset Delivery class (asset-delivery is not served here): the log of
// asset pack syncing.
package app.analytics;

import android.util.Log;

public final class AssetPackSync {
    public static final Logger logger = new Logger();

    public static final class Logger {
        public void e(String message) {
            Log.e("AssetPackSync", message);
        }
    }
}
