/*
 * Holds the FrameLayout root of fragment_compose_container and the ComposeView inside it, as a
 * plain view binding with no data binding or observed state. inflate creates the layout without a
 * parent, casts the root to FrameLayout and looks up composeView by id. The layout's root must
 * therefore be a FrameLayout that contains that id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;

import com.app.booster.lite.phonecleaner.batterysaver.cleanmaster.R;

public final class ComposeBannerBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootLayout;

    @NonNull
    public final ComposeView composeView;

    public ComposeBannerBinding (@NonNull FrameLayout rootLayout, @NonNull ComposeView composeView) {
        this.rootLayout = rootLayout;
        this.composeView = composeView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ComposeBannerBinding inflate(@NonNull LayoutInflater inflater) {
        final View root = inflater.inflate(R.layout.fragment_compose_container, null, false);
        return new ComposeBannerBinding((FrameLayout) root, root.findViewById(R.id.composeView));
    }
}
