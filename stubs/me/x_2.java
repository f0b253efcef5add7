// Stand-in for a renamed Rx operator (me.x_2, subscribe-on; not served here): its source and observer types.
package me;

public class x_2 {
    public final Source a;

    public x_2(Source source) {
        this.a = source;
    }

    public interface Source {
        void subscribe(a_2 observer);
    }

    public static class a_2 {
    }
}
