// Stand-in for the Smaato SDK's DiRegistry (not served here): only what the tree calls, from its callers.
package com.smaato.sdk.core.di;

public class DiRegistry {
}
