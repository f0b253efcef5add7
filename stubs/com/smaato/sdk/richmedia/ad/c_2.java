// Stand-in for the Smaato SDK's c_2 (not served here): only what the tree calls, from its callers.
package com.smaato.sdk.richmedia.ad;

public class c_2<T extends com.smaato.sdk.core.ad.AdPresenter> {
    public c_2(com.smaato.sdk.core.log.Logger a0, com.smaato.sdk.richmedia.ad.RichMediaAdResponseParser a1, com.smaato.sdk.core.util.fi.Function a2, app.richmedia.RichMediaInteractorFactory a3, app.richmedia.FlowSource a4, com.smaato.sdk.richmedia.widget.LoadedWebViewCache a5) {}
    public c_2(com.smaato.sdk.core.log.Logger a0, com.smaato.sdk.richmedia.ad.RichMediaAdResponseParser a1, com.smaato.sdk.core.util.fi.Function a2, app.richmedia.InterstitialInteractorFactory a3, app.richmedia.FlowSource a4, com.smaato.sdk.richmedia.widget.LoadedWebViewCache a5) {}
    protected c_2() {}
    public static Object h(c_2 a0, com.smaato.sdk.core.api.SomaApiContext a1, RichMediaAdResponse a2) { return null; }
    public static void j(com.smaato.sdk.richmedia.ad.c_2 a0, com.smaato.sdk.core.ad.AdPresenterBuilder.Listener a1, com.smaato.sdk.core.ad.AdPresenter a2) { }
    public static void g(com.smaato.sdk.richmedia.ad.c_2 a0, com.smaato.sdk.core.ad.AdPresenterBuilder.Listener a1, Throwable a2) { }
    public static void e(com.smaato.sdk.richmedia.ad.c_2 a0, Throwable a1) { }
    public static void d(com.smaato.sdk.richmedia.ad.c_2 a0, com.smaato.sdk.core.api.ApiAdResponse a1, Throwable a2) { }
}
