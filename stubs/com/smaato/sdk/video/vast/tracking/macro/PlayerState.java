// Stand-in for the Smaato SDK's PlayerState (not served here): only what the tree calls, from its callers.
package com.smaato.sdk.video.vast.tracking.macro;

public class PlayerState {
}
