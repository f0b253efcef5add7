// Stand-in for the Smaato SDK's b_2 (not served here): only what the tree calls, from its callers.
package com.smaato.sdk.video.vast.player;

public class b_2 {
    public static class b_3 {
        public void b() { }
        public void d() { }
        public void f() { }
    }
}
