// Stand-in for the Smaato SDK's b_2 (not served here): only what the tree calls, from its callers.
package com.smaato.sdk.video.ad;

public class b_2 implements com.smaato.sdk.core.ad.AdPresenterBuilder {
    public static class b_3 {
        public com.smaato.sdk.video.ad.b_2 this$0;
        public com.smaato.sdk.core.api.SomaApiContext a;
        public com.smaato.sdk.core.ad.AdPresenterBuilder.Listener c;
    }
    public static void b(com.smaato.sdk.video.ad.b_2 a0, com.smaato.sdk.core.util.Either a1, com.smaato.sdk.core.api.SomaApiContext a2, com.smaato.sdk.video.vast.model.VastScenario a3, com.smaato.sdk.core.ad.AdPresenterBuilder.Listener a4) { }
}
