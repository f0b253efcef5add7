// Stand-in for the Smaato SDK's MraidPresenterImpl (not served here): only what the tree calls, from its callers.
package com.smaato.sdk.richmedia.mraid.presenter;

public class MraidPresenterImpl {
    public com.smaato.sdk.richmedia.mraid.OrientationManager orientationManager;
    public com.smaato.sdk.richmedia.mraid.bridge.MraidJsProperties mraidJsProperties;
    public static void j(com.smaato.sdk.richmedia.mraid.presenter.MraidPresenterImpl a0, com.smaato.sdk.core.util.Whatever a1) { }
    public static void e(com.smaato.sdk.richmedia.mraid.presenter.MraidPresenterImpl a0, com.smaato.sdk.richmedia.widget.RichMediaAdContentView a1) { }
    public static void c(com.smaato.sdk.richmedia.mraid.presenter.MraidPresenterImpl a0, android.view.View a1, android.content.Context a2) { }
}
