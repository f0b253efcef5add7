// Stand-in for the Smaato SDK's a_2 (not served here): only what the tree calls, from its callers.
package com.smaato.sdk.video.vast.tracking.macro;

public class a_2 {
    public static interface a_3 {
        Object apply(Object a0);
    }
}
