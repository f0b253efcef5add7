// Stand-in for Lottie's KeyPath under its obfuscated name d0.e: keys a, the element b it resolved to; matching hands on to Lottie's KeyPath.
package d0;

import com.airbnb.lottie.model.KeyPath;
import java.util.ArrayList;
import java.util.List;

public final class e {
    public final List<String> a;
    public a0.k_2 b;

    public e(String... keys) {
        this.a = new ArrayList<>(java.util.Arrays.asList(keys));
    }

    public e(e other) {
        this.a = new ArrayList<>(other.a);
        this.b = other.b;
    }

    /** Whether key matches this path at depth (wildcards * and ** included). */
    public boolean a(int depth, String key) {
        return new KeyPath(a.toArray(new String[0])).matches(key, depth);
    }
}
