// Stand-in for ExoPlayer's DefaultTrackSelector internals under their renamed names (the folded-in player code's copy is in no
// published jar): the viewport constraints, the track infos the factories make, and the format order.
package trackselection;

import com.google.common.collect.Ordering;

import java.util.List;

import tracks.TrackSet;

public final class TrackPicker {
    public static final Ordering<Integer> FORMAT_ORDER = Ordering.natural();

    private TrackPicker() {
    }

    public static final class Constraints {
        public final int viewportWidth;
        public final int viewportHeight;
        public final boolean viewportOrientationMayChange;

        public Constraints(int viewportWidth, int viewportHeight, boolean viewportOrientationMayChange) {
            this.viewportWidth = viewportWidth;
            this.viewportHeight = viewportHeight;
            this.viewportOrientationMayChange = viewportOrientationMayChange;
        }
    }

    /** One track of a renderer's track group, with its format support. */
    public abstract static class TrackInfo {
        public interface Factory {
            List create(int rendererIndex, TrackSet trackSet, int[] formatSupport);
        }

        public final int rendererIndex;
        public final TrackSet trackSet;
        public final int trackIndex;

        protected TrackInfo(int rendererIndex, TrackSet trackSet, int trackIndex) {
            this.rendererIndex = rendererIndex;
            this.trackSet = trackSet;
            this.trackIndex = trackIndex;
        }
    }

    public static final class LabeledTrackInfo extends TrackInfo {
        public final Constraints constraints;
        public final int formatSupport;
        public final String selectedLabel;

        public LabeledTrackInfo(int rendererIndex, TrackSet trackSet, int trackIndex, Constraints constraints,
                int formatSupport, String selectedLabel) {
            super(rendererIndex, trackSet, trackIndex);
            this.constraints = constraints;
            this.formatSupport = formatSupport;
            this.selectedLabel = selectedLabel;
        }
    }

    public static final class SizedTrackInfo extends TrackInfo {
        public final Constraints constraints;
        public final int formatSupport;
        public final int rendererSupport;
        public final boolean isWithinMaxSize;

        public SizedTrackInfo(int rendererIndex, TrackSet trackSet, int trackIndex, Constraints constraints,
                int formatSupport, int rendererSupport, boolean isWithinMaxSize) {
            super(rendererIndex, trackSet, trackIndex);
            this.constraints = constraints;
            this.formatSupport = formatSupport;
            this.rendererSupport = rendererSupport;
            this.isWithinMaxSize = isWithinMaxSize;
        }
    }
}
