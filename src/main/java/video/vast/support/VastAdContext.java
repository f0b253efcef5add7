/*
 * Carries a required DateFormatUtils together with an optional VastScenario and UniversalAdId.
 * Only the date utility goes through Objects.requireNonNull; the scenario and ad id are stored as
 * given and may be null, so readers must check them before use.
 */
package video.vast.support;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.smaato.sdk.core.util.Objects;
import com.smaato.sdk.video.utils.DateFormatUtils;
import com.smaato.sdk.video.vast.model.UniversalAdId;
import com.smaato.sdk.video.vast.model.VastScenario;

public final class VastAdContext {

    @NonNull
    public final DateFormatUtils dateFormatUtils;
    @Nullable
    public final VastScenario vastScenario;
    @Nullable
    public final UniversalAdId universalAdId;

    public VastAdContext(@NonNull DateFormatUtils dateFormatUtils, @Nullable VastScenario vastScenario, @Nullable UniversalAdId universalAdId) {
        this.dateFormatUtils = Objects.requireNonNull(dateFormatUtils);
        this.vastScenario = vastScenario;
        this.universalAdId = universalAdId;
    }
}
