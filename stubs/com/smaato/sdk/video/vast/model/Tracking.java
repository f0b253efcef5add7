// Stand-in for the Smaato SDK's Tracking (not served here): only what the tree calls, from its callers.
package com.smaato.sdk.video.vast.model;

public class Tracking {
}
