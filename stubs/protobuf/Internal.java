// Stand-in for protobuf-lite's Internal (renamed copy, in no published jar): the repeated-field list type.
package protobuf;

import java.util.ArrayList;
import java.util.Collection;

public final class Internal {
    private Internal() {
    }

    public static class ProtobufList<E> extends ArrayList<E> {
        public ProtobufList() {
        }

        public ProtobufList(Collection<? extends E> items) {
            super(items);
        }
    }
}
