// Stand-in for the Smaato SDK's ImpressionDetector (not served here): only what the tree calls, from its callers.
package com.smaato.sdk.core.tracker;

public class ImpressionDetector {
    public void setOnImpressionStateDetectedCallback(com.smaato.sdk.core.tracker.ImpressionDetector.Callback a0) { }
    public static interface Callback {
        void onImpressionStateDetected();
    }
}
