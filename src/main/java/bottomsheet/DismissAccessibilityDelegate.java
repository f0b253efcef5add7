/*
 * Accessibility delegate that exposes dismissal of the held b_2 instance. When its g flag is set,
 * the node gets action 1048576 and is marked dismissable; otherwise it is marked not dismissable.
 * Performing that action while g is set calls cancel on the instance. Other actions, or that
 * action with g cleared, fall through to the default handling.
 */
package bottomsheet;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

public final class DismissAccessibilityDelegate extends AccessibilityDelegateCompat {

    public final com.google.android.material.bottomsheet.b_2 dialog;

    public DismissAccessibilityDelegate(@NonNull com.google.android.material.bottomsheet.b_2 dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onInitializeAccessibilityNodeInfo(
            View view,
            @NonNull AccessibilityNodeInfoCompat info) {
        super.onInitializeAccessibilityNodeInfo(view, info);
        com.google.android.material.bottomsheet.b_2 dialog = this.dialog;
        if (dialog.g) {
            info.addAction(1048576);
            info.setDismissable(true);
        } else {
            info.setDismissable(false);
        }
    }

    @Override
    public boolean performAccessibilityAction(View host, int action, Bundle args) {
        // Returns true only when it handles the action itself; g is read again here, so a change
        // since the node info was built is honoured.
        if (action == 1048576) {
            com.google.android.material.bottomsheet.b_2 dialog = this.dialog;
            if (dialog.g) {
                dialog.cancel();
                return true;
            }
        }
        return super.performAccessibilityAction(host, action, args);
    }
}
