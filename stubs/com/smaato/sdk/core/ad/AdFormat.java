// Stand-in for the Smaato SDK's AdFormat (not served here): only what the tree calls, from its callers.
package com.smaato.sdk.core.ad;

public enum AdFormat {
    STATIC_IMAGE, RICH_MEDIA, VIDEO, INTERSTITIAL, REWARDED, NATIVE
}
