// Stand-in for the obfuscated Timber front (com.jakewharton.timber is on the class path): a is the
// forest; b(t) logs an error, f(message) an info line, both handed on to Timber.
package gk;

import timber.log.Timber;

public final class a_2 {
    public static final a_2 a = new a_2();

    public void b(Throwable t) {
        Timber.Forest.e(t);
    }

    public void f(String message) {
        Timber.Forest.i(message, new Object[0]);
    }
}
