// Stand-in for the Smaato SDK's c_2 (not served here): only what the tree calls, from its callers.
package com.smaato.sdk.image.ad;

public class c_2 extends com.smaato.sdk.core.ad.BaseAdPresenter implements com.smaato.sdk.core.ad.InterstitialAdPresenter {
    public Object g;
    public java.util.concurrent.atomic.AtomicReference f;
    public com.smaato.sdk.core.appbgdetection.AppBackgroundDetector d = new com.smaato.sdk.core.appbgdetection.AppBackgroundDetector();
    public com.smaato.sdk.core.log.Logger a = new com.smaato.sdk.core.log.Logger();
    public com.smaato.sdk.image.ad.ImageAdInteractor b = new com.smaato.sdk.image.ad.ImageAdInteractor();
    public c_2(com.smaato.sdk.core.appbgdetection.AppBackgroundDetector a0, com.smaato.sdk.core.log.Logger a1, com.smaato.sdk.core.tracker.VisibilityTrackerCreator a2, com.smaato.sdk.core.util.notifier.Timer a3, com.smaato.sdk.image.ad.ImageAdInteractor a4) {}
    protected c_2() {}
}
