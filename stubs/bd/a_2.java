// Stand-in for the obfuscated remote-config cache of one set of values (Firebase Remote Config is
// not served here): b() gets the held container, a(container) replaces it;
// b is the file storage of the values, where one is set.
package bd;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class a_2 {
    public Task<b_2> c;
    public e b;

    public synchronized Task<b_2> b() {
        if (c == null) {
            c = Tasks.forResult(null);
        }
        return c;
    }

    public synchronized Task<b_2> a(b_2 container) {
        c = Tasks.forResult(container);
        return c;
    }
}
