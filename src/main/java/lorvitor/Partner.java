/*
 * Identifies the integrating partner by a name and version fixed in the constructor.
 */
package lorvitor;

public final class Partner {
    public final String name;
    public final String version;

    public Partner() {
        this.name = "ByteDance2";
        this.version = "4.9.0.7";
    }
}
