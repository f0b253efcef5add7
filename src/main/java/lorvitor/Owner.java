/*
 * Lists who owns an event, and toString() returns the stored lowercase value; for example, NONE
 * prints "none".
 */
package lorvitor;

public enum Owner {
    NATIVE("native"),
    JAVASCRIPT("javascript"),
    NONE("none");
    
    public final String value;

    private Owner(String str) {
        this.value = str;
    }

    public final String toString() {
        return this.value;
    }
}
