// Stand-in for the Smaato SDK's ClassFactory (not served here): only what the tree calls, from its callers.
package com.smaato.sdk.core.di;

public interface ClassFactory {
    Object get(com.smaato.sdk.core.di.DiConstructor a0);
}
