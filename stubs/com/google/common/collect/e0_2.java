// Stand-in for Guava's obfuscated empty ImmutableSet.
package com.google.common.collect;

public final class e0_2<E> extends q_2<E> {
    /** The empty set. */
    public static final e0_2 l = new e0_2<>();

    private e0_2() {
        super(ImmutableSet.of());
    }
}
