// Stand-in for the Smaato SDK's a_2 (not served here): only what the tree calls, from its callers.
package com.smaato.sdk.core.repository;

public class a_2 {
    public com.smaato.sdk.core.log.Logger a;
}
