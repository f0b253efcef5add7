// Stands in for the Kotlin standard library's joinToString default-arguments bridge under the renamed name
// collections.CollectionText: hands on to kotlin.collections.CollectionsKt.joinToString.
package collections;

import kotlin.collections.CollectionsKt;

public final class CollectionText {
    private CollectionText() {
    }

    public static String joinToString(Iterable<?> items, CharSequence separator, CharSequence prefix, CharSequence postfix,
                                      Object transform, int mask) {
        return CollectionsKt.joinToString(items, separator, prefix == null ? "" : prefix, postfix == null ? "" : postfix,
                -1, "...", null);
    }
}
