// Stand-in for ExoPlayer's Player under its obfuscated name g7.c1_2 (the obfuscated copy is not served): its
// listener c_2.
package g7;

public interface c1_2 {
    interface c_2 {
        void onTracksChanged(Object trackGroups, t8.h_2 selections);

        void onMediaMetadataChanged(Object mediaMetadata);
    }
}
