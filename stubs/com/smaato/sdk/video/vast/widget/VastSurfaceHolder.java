// Stand-in for the Smaato SDK's VastSurfaceHolder (not served here): only what the tree calls, from its callers.
package com.smaato.sdk.video.vast.widget;

public class VastSurfaceHolder {
    public static class OnSurfaceChangedListener {
        public void onSurfaceChanged(android.view.Surface a0, int a1, int a2) { }
    }
    public static class OnSurfaceDestroyedListener {
        public void onSurfaceDestroyed(android.view.Surface a0) { }
    }
}
