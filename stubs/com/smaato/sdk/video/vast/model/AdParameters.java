// Stand-in for the Smaato SDK's AdParameters (not served here): only what the tree calls, from its callers.
package com.smaato.sdk.video.vast.model;

public class AdParameters {
    public static class Builder {
        public void setXmlEncoded(Boolean a0) { }
    }
}
