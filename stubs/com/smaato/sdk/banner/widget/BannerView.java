// Stand-in for the Smaato SDK's BannerView (not served here): only what the tree calls, from its callers.
package com.smaato.sdk.banner.widget;

public class BannerView extends android.widget.FrameLayout {
    public BannerView(android.content.Context context) { super(context); }
    public void onAdLoaded() { }
    public void removeAllViews() { }
    public static void k(com.smaato.sdk.banner.widget.BannerView a0) { }
    public static void f(com.smaato.sdk.banner.widget.BannerView a0) { }
    public void onTTLExpired() { }
    public static void j(boolean a0, com.smaato.sdk.banner.widget.BannerViewLoader a1) { }
    public static void h(com.smaato.sdk.banner.ad.AutoReloadInterval a0, com.smaato.sdk.banner.widget.BannerViewLoader a1) { }
    public void onAdClicked() { }
    public void onAdImpression() { }
    public void onAdFailedToLoad(com.smaato.sdk.banner.widget.BannerError a0) { }
    public static void d(com.smaato.sdk.banner.widget.BannerView a0, com.smaato.sdk.banner.widget.BannerView.EventListener a1) { }
    public static void g(com.smaato.sdk.banner.widget.BannerView a0, com.smaato.sdk.banner.widget.BannerError a1, com.smaato.sdk.banner.widget.BannerView.EventListener a2) { }
    public static void a(com.smaato.sdk.banner.widget.BannerView a0, com.smaato.sdk.banner.widget.BannerView.EventListener a1) { }
    public static void i(com.smaato.sdk.banner.widget.BannerView a0, com.smaato.sdk.banner.widget.BannerView.EventListener a1) { }
    public static void e(com.smaato.sdk.banner.widget.BannerView a0, com.smaato.sdk.banner.widget.BannerView.EventListener a1) { }
    public static void l(com.smaato.sdk.banner.widget.BannerViewLoader.d a0, com.smaato.sdk.banner.widget.BannerViewLoader a1) { }
    public static interface EventListener {
    }
    public static void b(com.smaato.sdk.banner.widget.BannerError a0, com.smaato.sdk.banner.widget.BannerView a1) { }
}
