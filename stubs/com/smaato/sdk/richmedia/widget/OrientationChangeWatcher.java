// Stand-in for the Smaato SDK's OrientationChangeWatcher (not served here): only what the tree calls, from its callers.
package com.smaato.sdk.richmedia.widget;

public class OrientationChangeWatcher {
    public static class Listener {
        public void onOrientationChange() { }
    }
}
