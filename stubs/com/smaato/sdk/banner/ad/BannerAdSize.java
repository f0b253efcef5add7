// Stand-in for the Smaato SDK's BannerAdSize (not served here): only what the tree calls, from its callers.
package com.smaato.sdk.banner.ad;

public class BannerAdSize {
    public <T> T ordinal() { return null; }
}
