// Stand-in for the Smaato SDK's Pair (not served here): only what the tree calls, from its callers.
package com.smaato.sdk.core.util;

public class Pair {
}
