// Stand-in for the Smaato SDK's AdTypeStrategy (not served here): only what the tree calls, from its callers.
package com.smaato.sdk.core.repository;

public interface AdTypeStrategy {
}
