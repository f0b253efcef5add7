/*
 * Enum of DNS record types, each holding its numeric type code.
 */
package app.dns;

public enum DnsRecordType {
    TXT(16);

    public final int code;

    DnsRecordType(int code) {
        this.code = code;
    }
}
