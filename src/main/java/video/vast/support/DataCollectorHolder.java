/*
 * Holds a single DataCollector, passed through Objects.requireNonNull when stored, so code needing
 * only the collector can receive it alone.
 */
package video.vast.support;

import androidx.annotation.NonNull;

import com.smaato.sdk.core.datacollector.DataCollector;
import com.smaato.sdk.core.util.Objects;

public final class DataCollectorHolder {

    @NonNull
    public final DataCollector dataCollector;

    public DataCollectorHolder(@NonNull DataCollector dataCollector) {
        this.dataCollector = Objects.requireNonNull(dataCollector);
    }
}
