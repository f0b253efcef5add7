// Stand-in for ExoPlayer's FLAC stream metadata under its renamed name (the folded-in player code's copy is in no
// published jar): only the members its callers read.
package extractor;

public class StreamInfo {
    public final int sampleRate;
    public final long totalSamples;

    public StreamInfo(int sampleRate, long totalSamples) {
        this.sampleRate = sampleRate;
        this.totalSamples = totalSamples;
    }
}
