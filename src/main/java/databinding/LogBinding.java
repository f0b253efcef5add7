package databinding;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/** View binding of the ad debugger's log layout (fragment_log2): a ScrollView root around tv_log. */
public final class LogBinding implements ViewBinding {
    @NonNull
    public final ScrollView rootView;
    @NonNull
    public final TextView tvLog;

    public LogBinding(@NonNull ScrollView rootView, @NonNull TextView tvLog) {
        this.rootView = rootView;
        this.tvLog = tvLog;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }
}
