// Stand-in for the Smaato SDK's BannerCsmAdPresenterImpl (not served here): only what the tree calls, from its callers.
package com.smaato.sdk.banner.csm;

public class BannerCsmAdPresenterImpl extends com.smaato.sdk.core.ad.BaseAdPresenter implements com.smaato.sdk.banner.csm.BannerCsmAdPresenter {
    public BannerCsmAdPresenterImpl(com.smaato.sdk.core.csm.CsmAdInteractor a0, com.smaato.sdk.core.tracker.VisibilityTrackerCreator a1, com.smaato.sdk.core.log.Logger a2, com.smaato.sdk.banner.csm.SMABannerNetworkEvent a3) {}
    protected BannerCsmAdPresenterImpl() {}
    public static void i(com.smaato.sdk.banner.csm.BannerCsmAdPresenterImpl a0, com.smaato.sdk.core.csm.CsmAdContentView a1) { }
    public static void c(com.smaato.sdk.banner.csm.BannerCsmAdPresenterImpl a0, android.view.View a1) { }
    public static void f(com.smaato.sdk.banner.csm.BannerCsmAdPresenterImpl a0, com.smaato.sdk.core.csm.CsmAdPresenter.Listener a1) { }
    public static void h(com.smaato.sdk.banner.csm.BannerCsmAdPresenterImpl a0, com.smaato.sdk.core.ad.AdPresenter.Listener a1) { }
    public static void e(com.smaato.sdk.banner.csm.BannerCsmAdPresenterImpl a0, com.smaato.sdk.core.ad.AdPresenter.Listener a1) { }
    public static void j(com.smaato.sdk.banner.csm.BannerCsmAdPresenterImpl a0, com.smaato.sdk.core.ad.AdPresenter.Listener a1) { }
    public static void g(com.smaato.sdk.banner.csm.BannerCsmAdPresenterImpl a0, com.smaato.sdk.core.csm.CsmAdInteractor a1, com.smaato.sdk.core.log.Logger a2, com.smaato.sdk.core.ad.AdStateMachine.State a3, com.smaato.sdk.core.ad.AdStateMachine.State a4, com.smaato.sdk.core.util.Metadata a5) { }
    public static void b(com.smaato.sdk.banner.csm.BannerCsmAdPresenterImpl a0) { }
    public static void d(com.smaato.sdk.banner.csm.BannerCsmAdPresenterImpl a0, com.smaato.sdk.core.ad.AdInteractor a1) { }
}
