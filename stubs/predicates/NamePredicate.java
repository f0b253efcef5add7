// Stand-in for a Smaato SDK internal (NamePredicate, not served here): matches a network event by the class name it was looked up under.
package predicates;

import com.smaato.sdk.core.util.fi.Predicate;

public final class NamePredicate implements Predicate<Object> {
    public final String name;
    public final int kind;

    public NamePredicate(String name, int kind) {
        this.name = name;
        this.kind = kind;
    }

    @Override
    public boolean test(Object value) {
        return value != null && value.getClass().getName().equals(name);
    }
}
