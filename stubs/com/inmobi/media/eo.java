// Stand-in for the InMobi SDK's eo (not served here): only what the tree calls, from its callers.
package com.inmobi.media;

public class eo {
    public interface c_2 {
        void onVisibilityChanged(java.util.List visible, java.util.List invisible);
    }
}
