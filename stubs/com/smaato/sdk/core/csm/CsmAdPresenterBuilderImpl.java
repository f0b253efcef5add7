// Stand-in for the Smaato SDK's CsmAdPresenterBuilderImpl (not served here): only what the tree calls, from its callers.
package com.smaato.sdk.core.csm;

public class CsmAdPresenterBuilderImpl<T extends com.smaato.sdk.core.ad.AdPresenter> {
    public CsmAdPresenterBuilderImpl(com.smaato.sdk.core.log.Logger a0, com.smaato.sdk.core.csm.CsmAdResponseParser a1, com.smaato.sdk.core.util.fi.Function a2, app.csm.callbacks.BannerCsmAdPresenterFunction a3) {}
    protected CsmAdPresenterBuilderImpl() {}
    public static void a(String a0, java.util.Map a1) { }
    public static void b(com.smaato.sdk.core.csm.CsmAdObject a0, com.smaato.sdk.core.csm.CsmAdPresenterBuilder.PassbackUrlRequestListener a1) { }
}
