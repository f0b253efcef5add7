// Stand-in for the Smaato SDK's a_2 (not served here): only what the tree calls, from its callers.
package com.smaato.sdk.richmedia.ad;

public class a_2 extends com.smaato.sdk.core.ad.BaseAdPresenter implements com.smaato.sdk.core.ad.BannerAdPresenter {
    public java.lang.ref.WeakReference contentViewRef;
    public com.smaato.sdk.core.appbgdetection.AppBackgroundDetector appBackgroundDetector;
    public com.smaato.sdk.core.log.Logger logger;
    public com.smaato.sdk.richmedia.ad.RichMediaAdInteractor adInteractor;
    public java.lang.ref.WeakReference listener;
    public a_2(com.smaato.sdk.core.log.Logger a0, com.smaato.sdk.richmedia.ad.RichMediaAdInteractor a1, com.smaato.sdk.richmedia.ad.tracker.RichMediaVisibilityTrackerCreator a2, com.smaato.sdk.core.appbgdetection.AppBackgroundDetector a3, com.smaato.sdk.richmedia.mraid.MraidConfigurator a4, com.smaato.sdk.core.openmeasurement.OMWebViewViewabilityTracker a5) {}
    protected a_2() {}
    public static void f(com.smaato.sdk.richmedia.ad.a_2 a0, com.smaato.sdk.richmedia.widget.RichMediaAdContentView a1) { }
    public static void h(com.smaato.sdk.richmedia.ad.a_2 a0, com.smaato.sdk.core.ad.BannerAdPresenter.Listener a1) { }
    public static void b(com.smaato.sdk.richmedia.ad.a_2 a0, com.smaato.sdk.core.ad.BannerAdPresenter.Listener a1) { }
    public static void g(com.smaato.sdk.richmedia.ad.a_2 a0, com.smaato.sdk.core.ad.BannerAdPresenter.Listener a1) { }
    public static void a(com.smaato.sdk.richmedia.ad.a_2 a0, com.smaato.sdk.richmedia.ad.tracker.RichMediaVisibilityTracker a1) { }
    public static void i(com.smaato.sdk.richmedia.ad.a_2 a0, com.smaato.sdk.core.ad.AdInteractor a1) { }
    public static class c_2 {
        public com.smaato.sdk.richmedia.ad.a_2 this$0;
    }
}
