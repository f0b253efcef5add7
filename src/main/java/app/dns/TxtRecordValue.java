/*
 * Immutable TXT record value that holds the record text and its time-to-live, with equality judged
 * by value against any TxtRecord.
 */
package app.dns;

import com.smaato.sdk.core.locationaware.TxtRecord;

public final class TxtRecordValue extends TxtRecord {

    public final String data;
    public final int ttl;

    /**
     * Null data is rejected with a NullPointerException; any ttl, including zero or a negative
     * value, is accepted.
     */
    public TxtRecordValue(String data, int ttl) {
        if (data == null) {
            throw new NullPointerException("Null data");
        }
        this.data = data;
        this.ttl = ttl;
    }

    @Override
    public String data() {
        return data;
    }

    @Override
    public int ttl() {
        return ttl;
    }

    @Override
    public String toString() {
        return "TxtRecord{"
                + "data=" + data
                + ", ttl=" + ttl
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Matches any TxtRecord subtype, not only this class, by comparing data() and ttl().
        if (o instanceof TxtRecord) {
            TxtRecord that = (TxtRecord) o;
            return this.data.equals(that.data())
                    && this.ttl == that.ttl();
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Mixes in data and then ttl using the 1000003 multiplier; int overflow simply wraps.
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= data.hashCode();
        h$ *= 1000003;
        h$ ^= ttl;
        return h$;
    }
}
