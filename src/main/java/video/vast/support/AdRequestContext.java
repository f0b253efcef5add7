/*
 * Groups a DataCollector, RequestInfoProvider and SdkConfiguration into one holder whose
 * references cannot be reassigned after construction. Each is passed through
 * Objects.requireNonNull before being stored, matching its @NonNull contract.
 */
package video.vast.support;

import androidx.annotation.NonNull;

import com.smaato.sdk.core.SdkConfiguration;
import com.smaato.sdk.core.ad.RequestInfoProvider;
import com.smaato.sdk.core.datacollector.DataCollector;
import com.smaato.sdk.core.util.Objects;

public final class AdRequestContext {

    @NonNull
    public final DataCollector dataCollector;
    @NonNull
    public final RequestInfoProvider requestInfoProvider;
    @NonNull
    public final SdkConfiguration sdkConfiguration;

    public AdRequestContext(@NonNull DataCollector dataCollector, @NonNull RequestInfoProvider requestInfoProvider, @NonNull SdkConfiguration sdkConfiguration) {
        this.dataCollector = Objects.requireNonNull(dataCollector);
        this.requestInfoProvider = Objects.requireNonNull(requestInfoProvider);
        this.sdkConfiguration = Objects.requireNonNull(sdkConfiguration);
    }
}
