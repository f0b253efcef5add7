// Stand-in for the Smaato SDK's VastElementException (not served here): only what the tree calls, from its callers.
package com.smaato.sdk.video.vast.widget.element;

public class VastElementException {
}
