// Stand-in for the Smaato SDK's DiAdRepository (not served here): only what the tree calls, from its callers.
package com.smaato.sdk.core.repository;

public class DiAdRepository {
    public static void a(com.smaato.sdk.core.di.DiRegistry a0) { }
}
