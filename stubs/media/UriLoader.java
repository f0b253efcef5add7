// Stand-in for a renamed ExoPlayer class (media.UriLoader, not served here): only what the tree calls, from its callers.
package media;

import android.net.Uri;

public class UriLoader {
    public static class Entry {
        public boolean loadPending;

        public void load(Uri uri) { }
    }
}
