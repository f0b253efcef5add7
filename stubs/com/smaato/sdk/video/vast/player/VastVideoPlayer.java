// Stand-in for the Smaato SDK's VastVideoPlayer (not served here): only what the tree calls, from its callers.
package com.smaato.sdk.video.vast.player;

public class VastVideoPlayer {
    public static class EventListener {
        public void onAdClick() { }
        public void onPaused() { }
    }
}
