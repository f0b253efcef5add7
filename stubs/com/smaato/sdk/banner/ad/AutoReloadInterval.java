// Stand-in for the Smaato SDK's AutoReloadInterval (not served here): only what the tree calls, from its callers.
package com.smaato.sdk.banner.ad;

public class AutoReloadInterval {
}
