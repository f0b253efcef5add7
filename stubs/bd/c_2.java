// Stand-in for the obfuscated remote-config fetch step (Firebase Remote Config is not served here):
// after the cached fetched values are read it asks the backend for new values. This build has no
// remote-config backend, so the fetch fails and the values in use stay as they are.
package bd;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.IOException;

public final class c_2 implements Continuation<b_2, Task<Void>> {
    public final com.google.firebase.remoteconfig.internal.a_2 a;
    public final long b;

    public c_2(com.google.firebase.remoteconfig.internal.a_2 fetchHandler, long minimumFetchIntervalSeconds) {
        this.a = fetchHandler;
        this.b = minimumFetchIntervalSeconds;
    }

    @Override
    public Task<Void> then(Task<b_2> cached) {
        return Tasks.forException(new IOException("No remote config backend to fetch from"));
    }
}
