// Stand-in for the Smaato SDK's BannerCsmAdPresenterImpl$a (not served here): only what the tree calls, from its callers.
package com.smaato.sdk.banner.csm;

public class BannerCsmAdPresenterImpl$a {
    public com.smaato.sdk.banner.csm.BannerCsmAdPresenterImpl this$0;
}
