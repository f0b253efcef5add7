// Stand-in for a renamed ExoPlayer class (com.google.android.exoplayer2.drm.e, a DRM event listener, not served here): only what the tree calls, from its callers.
package com.google.android.exoplayer2.drm;

public class e {
    public static class a_2 {
        public Object a;
        public Object b;
    }

    public void q(Object a, Object b) { }
}
