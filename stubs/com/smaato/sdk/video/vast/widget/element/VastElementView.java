// Stand-in for the Smaato SDK's VastElementView (not served here): only what the tree calls, from its callers.
package com.smaato.sdk.video.vast.widget.element;

public class VastElementView {
    public static void e(com.smaato.sdk.video.vast.widget.element.VastElementView a0, com.smaato.sdk.video.vast.widget.element.VastElementPresenter a1) { }
}
