// Stand-in for Guava's obfuscated ImmutableSet: hands on to com.google.common.collect.ImmutableSet.
package com.google.common.collect;

import java.util.AbstractSet;
import java.util.Arrays;
import java.util.Iterator;

public class q_2<E> extends AbstractSet<E> {
    /** Guava's count of set constructions; nothing reads it. */
    public static int e;

    final ImmutableSet<E> set;

    q_2(ImmutableSet<E> set) {
        this.set = set;
    }

    /** A set of the first n elements. */
    @SuppressWarnings("unchecked")
    public static <E> q_2<E> l(int n, Object[] elements) {
        return new q_2<>(ImmutableSet.copyOf((E[]) Arrays.copyOf(elements, n)));
    }

    @Override
    public boolean contains(Object o) {
        return set.contains(o);
    }

    @Override
    public Iterator<E> iterator() {
        return set.iterator();
    }

    @Override
    public int size() {
        return set.size();
    }
}
