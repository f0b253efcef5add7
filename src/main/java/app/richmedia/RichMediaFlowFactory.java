/*
 * FlowSource that, for each ad markup string, creates a Flow driven by a DispatchingCallback that
 * holds this factory and the markup, subscribed on the main scheduler.
 */
package app.richmedia;

import android.content.Context;

import androidx.annotation.NonNull;

import app.inappmessaging.DispatchingCallback;

import com.smaato.sdk.core.api.ApiParams;
import com.smaato.sdk.core.flow.Flow;
import com.smaato.sdk.core.flow.Schedulers;
import com.smaato.sdk.core.flow.SdkSchedulers;
import com.smaato.sdk.core.util.Objects;
import com.smaato.sdk.richmedia.mraid.RichMediaWebViewFactory;

public final class RichMediaFlowFactory implements FlowSource {

    @NonNull
    public final Context context;
    @NonNull
    public final Schedulers schedulers;
    @NonNull
    public final RichMediaWebViewFactory webViewFactory;
    public final ApiParams apiParams;

    public RichMediaFlowFactory(@NonNull Context context,
                         @NonNull SdkSchedulers schedulers,
                         @NonNull RichMediaWebViewFactory webViewFactory,
                         ApiParams apiParams) {
        // Context, schedulers and the web view factory are passed through Objects.requireNonNull;
        // apiParams is stored without a check and may be null.
        this.context = Objects.requireNonNull(context);
        this.schedulers = Objects.requireNonNull(schedulers);
        this.webViewFactory = Objects.requireNonNull(webViewFactory);
        this.apiParams = apiParams;
    }

    @NonNull
    @Override
    public Flow createFlow(@NonNull final String adm) {
        // A new Flow is built on every call, and nothing is cached between calls.
        return Flow.create(new DispatchingCallback(15, this, adm)).subscribeOn(schedulers.main());
    }
}
