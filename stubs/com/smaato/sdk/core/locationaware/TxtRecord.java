// Stand-in for the Smaato SDK's TxtRecord (not served here): a DNS TXT record's text and time to live.
package com.smaato.sdk.core.locationaware;

public abstract class TxtRecord {
    public abstract String data();

    public abstract int ttl();
}
