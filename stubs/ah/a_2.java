// Stand-in for Hilt's obfuscated FragmentGetContextFix.
package ah;

import com.google.common.collect.e0_2;

public final class a_2 {
    private a_2() {
    }

    /** FragmentGetContextFixEntryPoint: the set holds true when the fix is disabled. */
    public interface a_3 {
        e0_2 getDisableFragmentGetContextFix();
    }
}
