// Stand-in for an obfuscated Kotlin string helper (a_2): joins two strings.
package androidx.appcompat.view;

public final class a_2 {
    public static String b(String first, String second) {
        return first + second;
    }
}
