// Stand-in for the Smaato SDK's ResourceLoader (not served here): only what the tree calls, from its callers.
package com.smaato.sdk.core.resourceloader;

public class ResourceLoader<A, B> {
}
