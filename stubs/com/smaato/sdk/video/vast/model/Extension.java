// Stand-in for the Smaato SDK's Extension (not served here): only what the tree calls, from its callers.
package com.smaato.sdk.video.vast.model;

public class Extension {
    public static class Builder {
        public void setType(String a0) { }
    }
}
