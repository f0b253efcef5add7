// Stand-in for a Firebase In-App Messaging internal under its renamed name (the library is on Google's repository only;
// its internals are not public there): the shrinker's merged Rx predicate; kind 7 passes true.
package filters;

import io.reactivex.functions.Predicate;

public final class SelectorPredicate implements Predicate<Object> {
    private final int kind;

    public SelectorPredicate(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean test(Object value) {
        if (kind == 7) {
            return Boolean.TRUE.equals(value);
        }
        throw new IllegalStateException("no predicate of kind " + kind);
    }
}
