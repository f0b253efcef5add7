/*
 * Singleton enum that returns a new, empty ArrayList from both call and apply, ignoring apply's
 * argument.
 */
package reactive.internal;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public enum ArrayListFactory implements Callable, functions.ResultMapper {
    INSTANCE;

    private ArrayListFactory() {
    }

    @Override
    public final Object apply(Object obj) throws Exception {
        return new ArrayList();
    }

    @Override
    public final Object call() throws Exception {
        return new ArrayList();
    }
}
