// Stand-in for the Smaato SDK's MraidOrientationProperties (not served here): only what the tree calls, from its callers.
package com.smaato.sdk.richmedia.mraid.dataprovider;

public class MraidOrientationProperties {
}
