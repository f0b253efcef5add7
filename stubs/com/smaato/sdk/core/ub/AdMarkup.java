// Stand-in for the Smaato SDK's AdMarkup (not served here): only what the tree calls, from its callers.
package com.smaato.sdk.core.ub;

public class AdMarkup {
}
