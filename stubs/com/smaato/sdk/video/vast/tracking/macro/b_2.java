// Stand-in for the Smaato SDK's b_2 (not served here): only what the tree calls, from its callers.
package com.smaato.sdk.video.vast.tracking.macro;

public class b_2 {
    public static interface a_2 {
        Object get();
    }
}
