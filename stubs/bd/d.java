// Stand-in for the obfuscated remote-config value reader (Firebase Remote Config is not served
// here): c the activated values, d the defaults, a the listeners told of each read (on b); e and f
// match the texts read as true and false.
package bd;

import com.google.android.gms.tasks.Task;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.function.BiConsumer;
import java.util.regex.Pattern;

public final class d {
    public static final Pattern e = Pattern.compile("^(1|true|t|yes|y|on)$", Pattern.CASE_INSENSITIVE);
    public static final Pattern f = Pattern.compile("^(0|false|f|no|n|off|)$", Pattern.CASE_INSENSITIVE);

    public final Set<BiConsumer<String, b_2>> a = new HashSet<>();
    public final Executor b;
    public final a_2 c;
    public final a_2 d;

    public d(Executor executor, a_2 activated, a_2 defaults) {
        this.b = executor;
        this.c = activated;
        this.d = defaults;
    }

    /** The cache's container, or null while it has none. */
    public static b_2 a(a_2 cache) {
        Task<b_2> task = cache.b();
        return task.isComplete() && task.isSuccessful() ? task.getResult() : null;
    }
}
