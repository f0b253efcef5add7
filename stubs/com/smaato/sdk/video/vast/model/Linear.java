// Stand-in for the Smaato SDK's Linear (not served here): only what the tree calls, from its callers.
package com.smaato.sdk.video.vast.model;

public class Linear {
    public static class Builder {
        public void setDuration(String a0) { }
    }
}
