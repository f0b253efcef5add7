// Stand-in for Guava's obfuscated ImmutableMap.Builder: hands on to the real builder.
package com.google.common.collect;

public final class p_2 {
    private p_2() {
    }

    public static final class a_2<K, V> {
        private final ImmutableMap.Builder<K, V> builder;

        public a_2(int expectedSize) {
            builder = ImmutableMap.builderWithExpectedSize(expectedSize);
        }

        public a_2<K, V> b(K key, V value) {
            builder.put(key, value);
            return this;
        }

        public d0_2<K, V> a() {
            return new d0_2<>(builder.buildOrThrow());
        }
    }
}
