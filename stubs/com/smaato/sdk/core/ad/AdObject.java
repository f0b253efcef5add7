// Stand-in for the Smaato SDK's AdObject (not served here): only what the tree calls, from its callers.
package com.smaato.sdk.core.ad;

public interface AdObject {
    public default com.smaato.sdk.core.api.SomaApiContext getSomaApiContext() { return null; }
}
