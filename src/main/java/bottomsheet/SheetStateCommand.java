/*
 * Accessibility command that sets the behavior to a fixed state chosen at construction. perform
 * ignores the view and the arguments and always reports success.
 */
package bottomsheet;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.accessibility.AccessibilityViewCommand;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public final class SheetStateCommand implements AccessibilityViewCommand {

    public final BottomSheetBehavior<?> behavior;

    public final int state;

    public SheetStateCommand(@NonNull BottomSheetBehavior<?> behavior, int state) {
        this.behavior = behavior;
        this.state = state;
    }

    @Override
    public boolean perform(@NonNull View view, @Nullable AccessibilityViewCommand.CommandArguments arguments) {
        // The state value goes to setState unchanged, so any check on it is left to the behavior.
        this.behavior.setState(this.state);
        return true;
    }
}
