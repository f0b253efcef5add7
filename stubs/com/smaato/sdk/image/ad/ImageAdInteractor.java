// Stand-in for the Smaato SDK's ImageAdInteractor (not served here): only what the tree calls, from its callers.
package com.smaato.sdk.image.ad;

public class ImageAdInteractor extends com.smaato.sdk.core.ad.AdInteractor {
    public static void f(com.smaato.sdk.image.ad.ImageAdInteractor a0, Exception a1) { }
    public static interface Callback {
        void onImpressionTriggered();
    }
    public static void i(com.smaato.sdk.image.ad.ImageAdInteractor a0, Runnable a1) { }
    public static void d(com.smaato.sdk.image.ad.ImageAdInteractor a0, Runnable a1) { }

    /** Opens the ad's click URL: with no ad here there is none, so the first callback (before opening) is told. */
    public void handleClickUrl(com.smaato.sdk.core.util.fi.Consumer<Object> onUrlResolved, com.smaato.sdk.core.util.fi.Consumer<Object> onError) {
        onError.accept(null);
    }

    public void onEvent(com.smaato.sdk.core.ad.AdStateMachine.Event event) { }
}
