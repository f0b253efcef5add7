// Stand-in for ExoPlayer's FLAC stream metadata under its renamed name (the folded-in player code's copy is in no
// published jar): only the members its callers read, and a, the
// sample at a time.
package extractor;

public class StreamInfo {
    public final int sampleRate;
    public final long totalSamples;

    public StreamInfo(int sampleRate, long totalSamples) {
        this.sampleRate = sampleRate;
        this.totalSamples = totalSamples;
    }

    // The sample at a time: for example, at 44100 Hz, 2000000 us gives 88200, capped at totalSamples - 1.
    public long a(long timeUs) {
        return Math.max(0L, Math.min((sampleRate * timeUs) / 1000000, totalSamples - 1));
    }
}
