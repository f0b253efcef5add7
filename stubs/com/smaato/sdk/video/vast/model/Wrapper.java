// Stand-in for the Smaato SDK's Wrapper (not served here): only what the tree calls, from its callers.
package com.smaato.sdk.video.vast.model;

public class Wrapper {
    public static class Builder {
        public void setBlockedAdCategories(String a0) { }
    }
}
