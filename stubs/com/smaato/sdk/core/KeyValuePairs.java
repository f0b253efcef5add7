// Stand-in for the Smaato SDK's KeyValuePairs (not served here): only what the tree calls, from its callers.
package com.smaato.sdk.core;

public class KeyValuePairs {
}
