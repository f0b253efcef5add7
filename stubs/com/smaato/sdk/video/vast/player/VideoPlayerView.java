// Stand-in for the Smaato SDK's VideoPlayerView (not served here): only what the tree calls, from its callers.
package com.smaato.sdk.video.vast.player;

public class VideoPlayerView {
    public static void i(com.smaato.sdk.video.vast.player.VideoPlayerView a0, android.view.View a1) { }
    public static void g(com.smaato.sdk.video.vast.player.VideoPlayerView a0, android.view.View a1) { }
    public static void e(android.view.Surface a0, com.smaato.sdk.video.vast.player.b_2 a1) { }
}
