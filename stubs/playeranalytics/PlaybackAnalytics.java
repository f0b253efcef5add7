// Stand-in for ExoPlayer's analytics collector under its renamed name (the folded-in player code's copy is in no
// published jar): the last event time of each event flag.
package playeranalytics;

import android.util.SparseArray;

public final class PlaybackAnalytics {
    public final SparseArray<PlaybackListener.EventTime> eventTimes = new SparseArray<>();
}
