/*
 * Enumerates content source types, each carrying the lowercase string that toString() returns; for
 * example, HTML gives "html".
 */
package lorvitor;

public enum ContentSourceType {
    HTML("html"),
    NATIVE("native"),
    JAVASCRIPT("javascript");
    
    public final String value;

    private ContentSourceType(String str) {
        this.value = str;
    }

    public final String toString() {
        return this.value;
    }
}
