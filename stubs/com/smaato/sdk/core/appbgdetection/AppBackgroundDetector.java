// Stand-in for the Smaato SDK's AppBackgroundDetector (not served here): only what the tree calls, from its callers.
// No ad runs here while the app is in the background, so it reports the foreground.
package com.smaato.sdk.core.appbgdetection;

public class AppBackgroundDetector {
    public boolean isAppInBackground() { return false; }
}
