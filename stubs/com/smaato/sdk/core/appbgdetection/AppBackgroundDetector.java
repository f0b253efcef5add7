// Stand-in for the Smaato SDK's AppBackgroundDetector (not served here): only what the tree calls, from its callers.
package com.smaato.sdk.core.appbgdetection;

public class AppBackgroundDetector {
    public <T> T isAppInBackground() { return null; }
}
