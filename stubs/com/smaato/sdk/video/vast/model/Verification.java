// Stand-in for the Smaato SDK's Verification (not served here): only what the tree calls, from its callers.
package com.smaato.sdk.video.vast.model;

public class Verification {
    public static class Builder {
        public void setVerificationParameters(String a0) { }
    }
}
