// Stand-in for the Smaato SDK's ViewabilityPlugin (not served here): only what the tree calls, from its callers.
package com.smaato.sdk.core.openmeasurement;

public class ViewabilityPlugin {
}
