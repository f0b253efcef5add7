// Stand-in for the Smaato SDK's b_2 (not served here): only what the tree calls, from its callers.
package com.smaato.sdk.image.ad;

public class b_2<T extends com.smaato.sdk.core.ad.AdPresenter> {
    public b_2(com.smaato.sdk.core.log.Logger a0, com.smaato.sdk.image.ad.ImageAdResponseParser a1, com.smaato.sdk.core.resourceloader.ResourceLoader a2, com.smaato.sdk.image.ad.ImageAdPresenterBuilderAdQualityViolationUtils a3, com.smaato.sdk.core.util.fi.Function a4, image.ad.factory.ImageAdPresenterFactory a5) {}
    protected b_2() {}
}
