/*
 * Plain view binding for a layout that holds a ComposeView inside a FrameLayout root. inflate
 * builds it from the layout, and getRoot returns the frame.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;

import com.app.booster.lite.phonecleaner.batterysaver.cleanmaster.R;

public final class ComposeContainerBinding implements ViewBinding {
    @NonNull
    public final ComposeView composeView;
    @NonNull
    public final FrameLayout rootView;

    public ComposeContainerBinding(@NonNull final FrameLayout rootView, @NonNull final ComposeView composeView) {
        this.rootView = rootView;
        this.composeView = composeView;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ComposeContainerBinding inflate(@NonNull LayoutInflater inflater) {
        final View root = inflater.inflate(R.layout.fragment_compose_container, null, false);
        // The layout's root has to be a FrameLayout or the cast throws ClassCastException. The
        // ComposeView is looked up by R.id.composeView under that root.
        return new ComposeContainerBinding((FrameLayout) root, root.findViewById(R.id.composeView));
    }
}
