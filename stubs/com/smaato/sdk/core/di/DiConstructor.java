// Stand-in for the Smaato SDK's DiConstructor (not served here): only what the tree calls, from its callers.
package com.smaato.sdk.core.di;

public class DiConstructor {
}
