// Stand-in for the Smaato SDK's StaticResource (not served here): only what the tree calls, from its callers.
package com.smaato.sdk.video.vast.model;

public class StaticResource {
    public static class Builder {
        public void setCreativeType(com.smaato.sdk.video.vast.model.StaticResource.CreativeType a0) { }
    }
    public static class CreativeType {
    }
}
