// Stand-in for the Smaato SDK's ErrorListener (not served here): only what the tree calls, from its callers.
package com.smaato.sdk.richmedia.mraid.bridge;

public class ErrorListener {
}
