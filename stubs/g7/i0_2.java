// Stand-in for ExoPlayer's Format under its obfuscated name g7.i0_2 (the obfuscated copy is not served): the sample
// MIME type a decoder is matched on.
package g7;

public class i0_2 {
    public final String sampleMimeType;

    public i0_2(String sampleMimeType) {
        this.sampleMimeType = sampleMimeType;
    }
}
