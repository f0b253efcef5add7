// Stand-in for the Smaato SDK's BannerCsmAdPresenter (not served here): only what the tree calls, from its callers.
package com.smaato.sdk.banner.csm;

public interface BannerCsmAdPresenter extends com.smaato.sdk.core.ad.BannerAdPresenter, com.smaato.sdk.core.csm.CsmAdPresenter {
}
