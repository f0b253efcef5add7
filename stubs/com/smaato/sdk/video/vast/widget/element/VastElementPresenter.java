// Stand-in for the Smaato SDK's VastElementPresenter (not served here): only what the tree calls, from its callers.
package com.smaato.sdk.video.vast.widget.element;

public class VastElementPresenter {
    public void onContentLoaded() { }
    public static class Listener {
        public void onVastElementRendered() { }
    }
}
