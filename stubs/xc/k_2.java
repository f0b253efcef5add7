// Stand-in for Firebase Messaging's broadcast processor under its obfuscated name xc.k_2 (not in the served library's
// API): c is its lock; a binds to the app's messaging service, which no stand-in can reach, so its task fails.
package xc;

import android.content.Context;
import android.content.Intent;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class k_2 {
    public static final Object c = new Object();

    private k_2() {}

    public static Task<Integer> a(Context context, Intent intent) {
        return Tasks.forException(new IllegalStateException("messaging service binding is not available"));
    }
}
