// Stand-in for the Smaato SDK's BannerError (not served here): only what the tree calls, from its callers.
package com.smaato.sdk.banner.widget;

public class BannerError {
    public static com.smaato.sdk.banner.widget.BannerError AD_UNLOADED = new BannerError();
}
