// Stand-in for a Firebase In-App Messaging internal under its renamed name (the library is on Google's repository only;
// its internals are not public there): the shrinker's merged Rx function; kind 1 turns a value that came through into true.
package fiam;

import io.reactivex.functions.Function;

public final class IndexedMapper implements Function<Object, Object> {
    private final int kind;

    public IndexedMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        if (kind == 1) {
            return Boolean.TRUE;
        }
        throw new IllegalStateException("no mapper of kind " + kind);
    }
}
