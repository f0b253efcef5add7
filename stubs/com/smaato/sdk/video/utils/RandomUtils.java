// Stand-in for the Smaato SDK's RandomUtils (not served here): only what the tree calls, from its callers.
package com.smaato.sdk.video.utils;

public class RandomUtils {
}
