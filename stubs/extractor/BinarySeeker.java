// Stand-in for ExoPlayer's BinarySearchSeeker under its renamed name (the folded-in player code's copy is in no
// published jar): only the time converter type its callers implement.
package extractor;

public class BinarySeeker {
    public interface TimestampConverter {
        long timeUsToTargetTime(long timeUs);
    }
}
