// Stand-in for the Smaato SDK's AdSettings (not served here): only what the tree calls, from its callers.
package com.smaato.sdk.core.ad;

public class AdSettings {
}
