// Stand-in for the Smaato SDK's BannerHtmlPlayerAdPresenterBuilder (not served here): only what the tree calls, from its callers.
package com.smaato.sdk.richmedia.ad;

public class BannerHtmlPlayerAdPresenterBuilder implements com.smaato.sdk.core.ad.AdPresenterBuilder {
    public static void k(com.smaato.sdk.richmedia.ad.BannerHtmlPlayerAdPresenterBuilder a0, com.smaato.sdk.core.api.ApiAdResponse a1, com.smaato.sdk.core.api.ApiAdRequest a2, com.smaato.sdk.core.ad.AdPresenterBuilder.Listener a3, String a4) { }
}
