// Stand-in for an R8-merged continuation of Firebase Remote Config's copy (not served here): kind 14 ends an
// activation, whose result is whether the config was put in place.
package callbacks;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

public final class IndexedContinuation implements Continuation {
    private final Object owner;
    private final int kind;

    public IndexedContinuation(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Object then(Task task) {
        return task.isSuccessful();
    }
}
