// Stand-in for the Smaato SDK's BannerViewLoader (not served here): only what the tree calls, from its callers.
package com.smaato.sdk.banner.widget;

public class BannerViewLoader {
    public static void m(com.smaato.sdk.banner.widget.BannerViewLoader a0, com.smaato.sdk.banner.widget.BannerViewLoader.d a1, com.smaato.sdk.core.ad.AdSettings a2) { }
    public static void v(com.smaato.sdk.banner.widget.BannerViewLoader a0, com.smaato.sdk.banner.widget.BannerView a1) { }
    public static void p(com.smaato.sdk.banner.widget.BannerViewLoader a0, Throwable a1) { }
    public static void d(com.smaato.sdk.banner.widget.BannerViewLoader a0, com.smaato.sdk.core.ad.AdRequest a1) { }
    public static void n(com.smaato.sdk.banner.widget.BannerViewLoader a0, com.smaato.sdk.core.ad.AdPresenter a1) { }
    public static <T> T k(com.smaato.sdk.banner.widget.BannerViewLoader a0) { return null; }
    public static <T> T t(com.smaato.sdk.banner.widget.BannerViewLoader a0) { return null; }
    public void destroy() { }
    public static void F(com.smaato.sdk.banner.widget.BannerViewLoader a0, com.smaato.sdk.core.ad.AdPresenter a1, com.smaato.sdk.core.ad.AdPresenter a2) { }
    public static void G(com.smaato.sdk.banner.widget.BannerView a0) { }
    public static void x(com.smaato.sdk.banner.widget.BannerViewLoader a0) { }
    public void disableAutoReload() { }
    public static void o(com.smaato.sdk.banner.widget.BannerViewLoader a0, com.smaato.sdk.core.ad.AdPresenter a1) { }
    public static void w(com.smaato.sdk.banner.csm.BannerCsmAdPresenter a0, com.smaato.sdk.banner.widget.BannerView a1) { }
    public static <T> T e(com.smaato.sdk.banner.widget.BannerViewLoader a0, com.smaato.sdk.core.util.Pair a1) { return null; }
    public static void b(com.smaato.sdk.banner.widget.BannerViewLoader a0, Throwable a1) { }
    public static <T> T l(com.smaato.sdk.banner.widget.BannerViewLoader a0) { return null; }
    public static void u(com.smaato.sdk.banner.widget.BannerViewLoader a0) { }
    public static void j(com.smaato.sdk.banner.widget.BannerViewLoader a0) { }
    public static void h(com.smaato.sdk.banner.widget.BannerViewLoader a0, Throwable a1) { }
    public static <T> T g(com.smaato.sdk.banner.widget.BannerViewLoader a0) { return null; }
    public static void r(boolean a0, com.smaato.sdk.banner.widget.BannerViewLoader a1) { }
    public static void q(com.smaato.sdk.banner.widget.BannerError a0, com.smaato.sdk.banner.widget.BannerView a1) { }
    public static void z(com.smaato.sdk.core.ad.BannerAdPresenter a0, com.smaato.sdk.banner.widget.BannerView a1) { }
    public static <T> T C(com.smaato.sdk.banner.widget.BannerViewLoader.d a0, com.smaato.sdk.core.ad.AdRequest a1) { return null; }
    public void loadAd(com.smaato.sdk.banner.widget.BannerViewLoader.d a0) { }
    public static class d {
    }
    public static void f(com.smaato.sdk.banner.widget.BannerViewLoader a0, com.smaato.sdk.core.ad.AdPresenter a1) { }
}
