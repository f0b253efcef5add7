// Stand-in for the Smaato SDK's JavaScriptResource (not served here): only what the tree calls, from its callers.
package com.smaato.sdk.video.vast.model;

public class JavaScriptResource {
    public static class Builder {
        public void setBrowserOptional(String a0) { }
    }
}
