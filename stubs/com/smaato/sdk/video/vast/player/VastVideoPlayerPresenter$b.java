// Stand-in for the Smaato SDK's VastVideoPlayerPresenter$b (not served here): only what the tree calls, from its callers.
package com.smaato.sdk.video.vast.player;

public class VastVideoPlayerPresenter$b {
    public com.smaato.sdk.video.vast.player.VastVideoPlayerPresenter this$0;
}
