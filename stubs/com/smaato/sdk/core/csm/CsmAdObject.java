// Stand-in for the Smaato SDK's CsmAdObject (not served here): only what the tree calls, from its callers.
package com.smaato.sdk.core.csm;

public class CsmAdObject implements com.smaato.sdk.core.ad.AdObject {
    public <T> T getPassback() { return null; }
    public com.smaato.sdk.core.csm.Network getNetwork() { return null; }
}
