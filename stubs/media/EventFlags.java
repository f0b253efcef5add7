// Stand-in for ExoPlayer's FlagSet under its renamed name (the folded-in player code's copy is in no published jar):
// the set event flags, in order.
package media;

import android.util.SparseBooleanArray;

public final class EventFlags {
    private final SparseBooleanArray flags;

    public EventFlags(SparseBooleanArray flags) {
        this.flags = flags;
    }

    public int size() {
        return flags.size();
    }

    public int get(int index) {
        return flags.keyAt(index);
    }
}
