/*
 * Holds a list, a progress bar and a progress value text from the fragment_home layout, and
 * inflates that layout with the default binding component. The 0 passed to the base constructor
 * means it observes no local fields.
 */
package app.ui.binding;

import com.app.booster.lite.phonecleaner.batterysaver.cleanmaster.R;
import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ProgressListBinding extends ViewDataBinding {

    public static final int NO_FLAGS = 0;

    @NonNull
    public final RecyclerView list;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final TextView progressValue;

    public ProgressListBinding(Object bindingComponent, View view, RecyclerView list, ProgressBar progressBar, TextView progressValue) {
        super(bindingComponent, view, 0);
        this.list = list;
        this.progressBar = progressBar;
        this.progressValue = progressValue;
    }

    @NonNull
    public static ProgressListBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the caller attaches getRoot() to a container itself.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_home, null, false, DataBindingUtil.getDefaultComponent());
    }
}
