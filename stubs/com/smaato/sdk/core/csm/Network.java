// Stand-in for the Smaato SDK's Network (not served here): only what the tree calls, from its callers.
package com.smaato.sdk.core.csm;

public class Network {
    public String getClassName() { return null; }
    public String getName() { return null; }
    public boolean isCustomCsmNetwork() { return false; }
}
