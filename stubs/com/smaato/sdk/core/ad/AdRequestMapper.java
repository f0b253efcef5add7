// Stand-in for the Smaato SDK's AdRequestMapper (not served here): only what the tree calls, from its callers.
package com.smaato.sdk.core.ad;

public class AdRequestMapper {
    public static void b(com.smaato.sdk.core.api.ApiAdRequest.Builder a0, com.smaato.sdk.core.KeyValuePairs a1) { }
}
