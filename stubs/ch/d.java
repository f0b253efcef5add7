// Stand-in for Hilt's obfuscated HiltViewModelFactory.
package ch;

import com.google.common.collect.d0_2;

public final class d {
    private d() {
    }

    /** ViewModelFactoriesEntryPoint: view model providers keyed by class name. */
    public interface a_2 {
        d0_2 getViewModelMap();
    }
}
