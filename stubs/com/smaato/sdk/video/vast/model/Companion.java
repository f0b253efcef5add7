// Stand-in for the Smaato SDK's Companion (not served here): only what the tree calls, from its callers.
package com.smaato.sdk.video.vast.model;

public class Companion {
    public static class Builder {
    }
}
