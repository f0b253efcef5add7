// Stand-in for protobuf-lite's GeneratedMessageLite as the renamed Firebase In-App Messaging messages use it (those
// message copies are in no published jar): plain message objects with copy-on-write builders.
package protobuf;

public class GeneratedMessageLite<M extends GeneratedMessageLite<M>> implements Cloneable {
    public enum MethodToInvoke { NEW_BUILDER }

    /** A new message holding this one's fields; messages with list fields copy the lists too. */
    @SuppressWarnings("unchecked")
    protected M copy() {
        try {
            return (M) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }

    /** Copies the set fields of other into this message. */
    protected void mergeFrom(M other) {
        throw new UnsupportedOperationException(getClass().getName() + " has no merge");
    }

    @SuppressWarnings("unchecked")
    public Object dynamicMethod(MethodToInvoke method) {
        return new Builder<>((M) this);
    }

    public static class Builder<M extends GeneratedMessageLite<M>> {
        public M instance;
        private boolean shared = true;

        public Builder(M start) {
            this.instance = start;
        }

        /** Gives the builder its own copy before the first write, so the message it started from stays as it was. */
        public void copyOnWrite() {
            if (shared) {
                instance = instance.copy();
                shared = false;
            }
        }

        public M build() {
            shared = true;
            return instance;
        }

        @SuppressWarnings({"rawtypes", "unchecked"})
        public static void mergeFromInstance(GeneratedMessageLite dest, GeneratedMessageLite src) {
            dest.mergeFrom(src);
        }
    }
}
