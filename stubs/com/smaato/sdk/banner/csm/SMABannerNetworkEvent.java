// Stand-in for the Smaato SDK's SMABannerNetworkEvent (not served here): only what the tree calls, from its callers.
package com.smaato.sdk.banner.csm;

public class SMABannerNetworkEvent {
    public void onDestroy() { }
}
