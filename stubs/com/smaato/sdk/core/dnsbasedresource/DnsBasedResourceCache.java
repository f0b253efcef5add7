// Stand-in for the Smaato SDK's DnsBasedResourceCache (not served here): b is the refresh its action runs; with no
// ad SDK here there is nothing cached.
package com.smaato.sdk.core.dnsbasedresource;

public class DnsBasedResourceCache {
    public static void b(DnsBasedResourceCache cache) { }
}
