// Stand-in for the Smaato SDK's OrientationManager (not served here): only what the tree calls, from its callers.
package com.smaato.sdk.richmedia.mraid;

public class OrientationManager {
    public void applyOrientationProperties(android.content.Context a0, com.smaato.sdk.richmedia.mraid.dataprovider.MraidOrientationProperties a1) { }
    public void restoreOriginalOrientation(android.content.Context a0) { }
}
