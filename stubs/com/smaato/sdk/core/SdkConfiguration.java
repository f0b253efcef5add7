// Stand-in for the Smaato SDK's SdkConfiguration (not served here): only what the tree calls, from its callers.
package com.smaato.sdk.core;

public class SdkConfiguration {
}
