/*
 * Enum of DNS record classes, each carrying its numeric wire code.
 */
package app.dns;

public enum DnsClass {
    IN(1);

    public final int code;

    DnsClass(int code) {
        this.code = code;
    }
}
