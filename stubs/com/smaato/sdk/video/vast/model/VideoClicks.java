// Stand-in for the Smaato SDK's VideoClicks (not served here): only what the tree calls, from its callers.
package com.smaato.sdk.video.vast.model;

public class VideoClicks {
    public static class Builder {
    }
}
