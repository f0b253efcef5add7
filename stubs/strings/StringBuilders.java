// Stands in for the Kotlin standard library's StringBuilder creation under the renamed name strings.StringBuilders.
package strings;

public final class StringBuilders {
    private StringBuilders() {
    }

    public static StringBuilder create(String start) {
        return new StringBuilder(start);
    }
}
