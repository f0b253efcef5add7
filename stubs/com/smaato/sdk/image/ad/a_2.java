// Stand-in for the Smaato SDK's a_2 (not served here): only what the tree calls, from its callers.
package com.smaato.sdk.image.ad;

public class a_2 extends com.smaato.sdk.core.ad.BaseAdPresenter implements com.smaato.sdk.core.ad.BannerAdPresenter {
}
