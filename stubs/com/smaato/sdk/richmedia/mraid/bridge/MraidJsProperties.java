// Stand-in for the Smaato SDK's MraidJsProperties (not served here): only what the tree calls, from its callers.
package com.smaato.sdk.richmedia.mraid.bridge;

public class MraidJsProperties {
    public static void c(com.smaato.sdk.richmedia.mraid.exception.MraidException a0, com.smaato.sdk.richmedia.mraid.bridge.ErrorListener a1) { }
    public static void d(com.smaato.sdk.richmedia.mraid.exception.MraidException a0, com.smaato.sdk.richmedia.mraid.bridge.ErrorListener a1) { }
    public Object getExpandProperties() { return null; }
}
