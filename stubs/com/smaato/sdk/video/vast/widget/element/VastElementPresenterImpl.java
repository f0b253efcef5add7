// Stand-in for the Smaato SDK's VastElementPresenterImpl (not served here): only what the tree calls, from its callers.
package com.smaato.sdk.video.vast.widget.element;

public class VastElementPresenterImpl {
    public static void b(com.smaato.sdk.video.vast.widget.element.VastElementPresenterImpl a0, com.smaato.sdk.video.vast.widget.element.VastElementException a1, com.smaato.sdk.video.vast.widget.element.VastElementPresenter.Listener a2) { }
}
