// Stand-in for ExoPlayer's MediaCodecInfo under its obfuscated name w7.m_2 (the obfuscated copy is not served): c
// tells whether the decoder takes a format, by its MIME type.
package w7;

public class m_2 {
    public final String mimeType;

    public m_2(String mimeType) {
        this.mimeType = mimeType;
    }

    public boolean c(g7.i0_2 format) throws q_2.b_2 {
        return mimeType != null && mimeType.equals(format.sampleMimeType);
    }
}
