// Stand-in for the shrinker's merged Callable class of the renamed Firebase In-App Messaging code: the case
// number picks the body. Case 1 writes a message to its file store.
package callables;

import java.util.concurrent.Callable;

import fiam.ProtoFileStore;
import protobuf.GeneratedMessageLite;

public final class IndexedCallable implements Callable<Object> {
    private final int kind;
    private final Object first;
    private final Object second;

    public IndexedCallable(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public Object call() {
        if (kind == 1) {
            return ((ProtoFileStore) first).write((GeneratedMessageLite<?>) second);
        }
        throw new IllegalStateException("no callable of kind " + kind);
    }
}
