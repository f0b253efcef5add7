/*
 * Holds the views of the fragment_boosting layout: two constraint groups, an IconfallView, a
 * search icon and a progress bar. It inflates that layout without a parent, using the default
 * binding component. The 0 passed to the base class means no local fields are observed, so no data
 * source updates these views through binding.
 */
package app.ui.binding;

import com.app.booster.lite.phonecleaner.batterysaver.cleanmaster.R;
import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import com.galberio.android.view.IconfallView;

public abstract class BoostSearchBinding extends ViewDataBinding {

    public static final int NO_FLAGS = 0;

    @NonNull
    public final Group boostGroup;

    @NonNull
    public final Group searchGroup;

    @NonNull
    public final IconfallView iconFallView;

    @NonNull
    public final ImageView searchIcon;

    @NonNull
    public final ProgressBar progressBar;

    public BoostSearchBinding(Object bindingComponent, View view, Group boostGroup, Group searchGroup, IconfallView iconFallView, ImageView searchIcon, ProgressBar progressBar) {
        super(bindingComponent, view, 0);
        this.boostGroup = boostGroup;
        this.searchGroup = searchGroup;
        this.iconFallView = iconFallView;
        this.searchIcon = searchIcon;
        this.progressBar = progressBar;
    }

    @NonNull
    public static BoostSearchBinding inflate(@NonNull LayoutInflater inflater) {
        // The returned binding isn't attached to any parent, so the caller adds its root to the
        // view hierarchy.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_boosting, null, false, DataBindingUtil.getDefaultComponent());
    }
}
