// Stand-in for the Smaato SDK's VastResult (not served here): only what the tree calls, from its callers.
package com.smaato.sdk.video.vast.build;

public class VastResult {
}
