// Stand-in for the Smaato SDK's Iterables (not served here): only what the tree calls, from its callers.
package com.smaato.sdk.core.util.collections;

public class Iterables {
    public static <T> T filterFirst(Iterable a0, predicates.NamePredicate a1) { return null; }
}
