/*
 * One-method factory that builds a Flow from a non-null log string.
 */
package app.richmedia;

import androidx.annotation.NonNull;

import com.smaato.sdk.core.flow.Flow;

public interface FlowSource {

    @NonNull
    Flow createFlow(@NonNull String log);
}
