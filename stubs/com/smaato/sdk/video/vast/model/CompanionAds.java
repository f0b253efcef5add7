// Stand-in for the Smaato SDK's CompanionAds (not served here): only what the tree calls, from its callers.
package com.smaato.sdk.video.vast.model;

public class CompanionAds {
    public static class Builder {
        public void setRequired(com.smaato.sdk.video.vast.model.CompanionAds.Required a0) { }
    }
    public static class Required {
    }
}
