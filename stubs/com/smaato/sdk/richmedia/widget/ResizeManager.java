// Stand-in for the Smaato SDK's ResizeManager (not served here): only what the tree calls, from its callers.
package com.smaato.sdk.richmedia.widget;

public class ResizeManager {
    public com.smaato.sdk.richmedia.widget.ResizeManager.CloseButtonHolder d;
    public static class CloseButtonHolder {
        public android.view.View getCloseButton() { return null; }
    }
    public static interface Listener {
        public default void onResized(android.view.View a0) { }
    }
}
