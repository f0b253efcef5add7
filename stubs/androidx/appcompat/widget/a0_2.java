// Stand-in for an obfuscated Kotlin hash helper (a0_2): one step of the 31-multiplier hashCode chain.
package androidx.appcompat.widget;

public final class a0_2 {
    /** Adds value's hash to the running hash and multiplies by the factor. */
    public static int a(String value, int hash, int factor) {
        return (hash + value.hashCode()) * factor;
    }
}
