// Stand-in for the Smaato SDK's InLine (not served here): only what the tree calls, from its callers.
package com.smaato.sdk.video.vast.model;

public class InLine {
    public static class Builder {
        public void setAdTitle(String a0) { }
    }
}
