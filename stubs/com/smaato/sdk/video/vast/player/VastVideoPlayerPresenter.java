// Stand-in for the Smaato SDK's VastVideoPlayerPresenter (not served here): only what the tree calls, from its callers.
package com.smaato.sdk.video.vast.player;

public class VastVideoPlayerPresenter {
    public void onClickSuccess() { }
}
