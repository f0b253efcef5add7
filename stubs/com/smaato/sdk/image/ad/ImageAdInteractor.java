// Stand-in for the Smaato SDK's ImageAdInteractor (not served here): only what the tree calls, from its callers.
package com.smaato.sdk.image.ad;

public class ImageAdInteractor extends com.smaato.sdk.core.ad.AdInteractor {
    public static void f(com.smaato.sdk.image.ad.ImageAdInteractor a0, Exception a1) { }
    public static interface Callback {
        void onImpressionTriggered();
    }
    public static void i(com.smaato.sdk.image.ad.ImageAdInteractor a0, Runnable a1) { }
    public static void d(com.smaato.sdk.image.ad.ImageAdInteractor a0, Runnable a1) { }
}
