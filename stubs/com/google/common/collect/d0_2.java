// Stand-in for Guava's obfuscated ImmutableMap: hands on to com.google.common.collect.ImmutableMap.
package com.google.common.collect;

import java.util.AbstractMap;
import java.util.Map;
import java.util.Set;

public final class d0_2<K, V> extends AbstractMap<K, V> {
    private final ImmutableMap<K, V> map;

    d0_2(ImmutableMap<K, V> map) {
        this.map = map;
    }

    /** A map of the first n pairs of keysAndValues (key, value, key, value ...). */
    @SuppressWarnings("unchecked")
    public static <K, V> d0_2<K, V> f(int n, Object[] keysAndValues, Object unused) {
        ImmutableMap.Builder<K, V> builder = ImmutableMap.builderWithExpectedSize(n);
        for (int i = 0; i < n; i++) {
            builder.put((K) keysAndValues[2 * i], (V) keysAndValues[2 * i + 1]);
        }
        return new d0_2<>(builder.buildOrThrow());
    }

    @Override
    public V get(Object key) {
        return map.get(key);
    }

    @Override
    public Set<Map.Entry<K, V>> entrySet() {
        return map.entrySet();
    }
}
