// Stand-in for the Smaato SDK's VastVideoPlayerView (not served here): only what the tree calls, from its callers.
package com.smaato.sdk.video.vast.widget;

public class VastVideoPlayerView extends android.widget.FrameLayout {
    public VastVideoPlayerView(android.content.Context context) { super(context); }
    public void showProgressIndicator(boolean a0) { }
    public static void a(com.smaato.sdk.video.vast.widget.VastVideoPlayerView a0) { }
}
