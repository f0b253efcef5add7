// Stand-in for Firebase Messaging's request deduplicator under its obfuscated name xc.v_2: b holds the running
// request of each key.
package xc;

import com.google.android.gms.tasks.Task;
import java.util.Map;
import androidx.collection.ArrayMap;

public final class v_2 {
    public final Map<String, Task<?>> b = new ArrayMap<>();
}
