// Stand-in for gRPC's CallOptions (renamed copy of the folded-in Firebase In-App Messaging code, which sets its
// fields directly): a call's deadline, executor and keyed options, copied on each change.
package grpc;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;

public final class CallOptions {
    public static final class Key<T> {
        public final String name;

        public Key(String name) {
            this.name = name;
        }
    }

    public Deadline deadline;
    public Executor executor;
    private final Map<Key<?>, Object> options;

    public CallOptions() {
        this.options = new HashMap<>();
    }

    public CallOptions(CallOptions other) {
        this.deadline = other.deadline;
        this.executor = other.executor;
        this.options = new HashMap<>(other.options);
    }

    public <T> CallOptions withOption(Key<T> key, T value) {
        CallOptions copy = new CallOptions(this);
        copy.options.put(key, value);
        return copy;
    }

    @SuppressWarnings("unchecked")
    public <T> T getOption(Key<T> key) {
        return (T) options.get(key);
    }
}
