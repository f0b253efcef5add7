// Stand-in for the Smaato SDK's b_2 (not served here): only what the tree calls, from its callers.
package com.smaato.sdk.richmedia.ad;

public class b_2 extends com.smaato.sdk.core.ad.BaseAdPresenter implements com.smaato.sdk.core.ad.InterstitialAdPresenter {
    public com.smaato.sdk.richmedia.ad.RichMediaAdInteractor b;
    public Object m;
    public Object j;
    public Object n;
    public java.lang.ref.WeakReference l;
    public com.smaato.sdk.core.appbgdetection.AppBackgroundDetector e;
    public com.smaato.sdk.core.log.Logger a;
    public java.util.concurrent.atomic.AtomicReference d;
    public com.smaato.sdk.core.util.StateMachine.Listener k;
    public b_2(com.smaato.sdk.core.appbgdetection.AppBackgroundDetector a0, com.smaato.sdk.core.log.Logger a1, com.smaato.sdk.core.openmeasurement.OMWebViewViewabilityTracker a2, com.smaato.sdk.core.util.notifier.Timer a3, com.smaato.sdk.richmedia.ad.RichMediaAdInteractor a4, com.smaato.sdk.richmedia.ad.tracker.RichMediaVisibilityTrackerCreator a5, com.smaato.sdk.richmedia.mraid.MraidConfigurator a6) {}
    protected b_2() {}
    public static class d {
        public com.smaato.sdk.richmedia.ad.b_2 this$0;
    }
}
