package databinding;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/** View binding of the ad debugger's stat layout (fragment_stat2): a ScrollView root around tv_stat. */
public final class StatBinding implements ViewBinding {
    @NonNull
    public final ScrollView rootView;
    @NonNull
    public final TextView tvStat;

    public StatBinding(@NonNull ScrollView rootView, @NonNull TextView tvStat) {
        this.rootView = rootView;
        this.tvStat = tvStat;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }
}
