// Stand-in for RxJava 2's Functions under its obfuscated name ei.a_2: g_2 is the function that always returns one value.
package ei;

public final class a_2 {
    private a_2() {}

    public static final class g_2<T, U> implements ci.c_2<T, U> {
        public final U value;

        public g_2(U value) {
            this.value = value;
        }

        @Override
        public U apply(T ignored) {
            return value;
        }
    }
}
