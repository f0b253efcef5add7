// Stand-in for RxJava 2's Functions under its obfuscated name ei.a_2: d is the action that does nothing (c_2), g_2 the function that always returns one value.
package ei;

public final class a_2 {
    public static final c_2 d = new c_2();

    private a_2() {}

    public static final class c_2 implements ci.a_2 {
        @Override
        public void run() {
        }
    }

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
