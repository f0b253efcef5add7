/*
 * Pairs a DateFormatUtils with a RandomUtils in one holder whose references are fixed after
 * construction. Both are passed through Objects.requireNonNull, so code needing the two can take a
 * single argument.
 */
package video.vast.support;

import androidx.annotation.NonNull;

import com.smaato.sdk.core.util.Objects;
import com.smaato.sdk.video.utils.DateFormatUtils;
import com.smaato.sdk.video.utils.RandomUtils;

public final class MacroUtilsHolder {

    @NonNull
    public final DateFormatUtils dateFormatUtils;
    @NonNull
    public final RandomUtils randomUtils;

    public MacroUtilsHolder(@NonNull DateFormatUtils dateFormatUtils, @NonNull RandomUtils randomUtils) {
        this.dateFormatUtils = Objects.requireNonNull(dateFormatUtils);
        this.randomUtils = Objects.requireNonNull(randomUtils);
    }
}
