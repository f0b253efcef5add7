/*
 * Applies window insets to a bottom sheet view and to its BottomSheetBehavior. It stores the
 * system-bar top inset in the behavior's v field. It rebuilds left, right and bottom padding from
 * the initial padding plus insets where the behavior's n, o and p flags allow. Where r, s and t
 * allow, it sets the matching margins to the system-bar insets. Afterwards it calls the behavior's
 * r() method when bottom padding applied or the sheet is extended. The insets are returned
 * unchanged, so they are not consumed.
 */
package bottomsheet;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.graphics.Insets;
import androidx.core.view.WindowInsetsCompat;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import util.BottomSheetUtils;

public final class BottomSheetInsetsListener implements BottomSheetUtils.InsetsListener {

    public final BottomSheetBehavior<?> behavior;

    public final boolean extendBottomSheet;

    public BottomSheetInsetsListener(@NonNull BottomSheetBehavior<?> behavior, boolean extendBottomSheet) {
        this.behavior = behavior;
        this.extendBottomSheet = extendBottomSheet;
    }

    @NonNull
    @Override
    public WindowInsetsCompat onApplyWindowInsets(
            @NonNull View view,
            @NonNull WindowInsetsCompat insets,
            @NonNull BottomSheetUtils.InitialPadding padding) {
        Insets paddingSystemWindowInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars());
        Insets mandatorySystemGestureInsets = insets.getInsets(WindowInsetsCompat.Type.mandatorySystemGestures());
        BottomSheetBehavior<?> behavior = this.behavior;
        behavior.v = paddingSystemWindowInsets.top;
        boolean isLayoutRtl = BottomSheetUtils.isLayoutRtl(view);
        int paddingBottom = view.getPaddingBottom();
        int paddingLeft = view.getPaddingLeft();
        int paddingRight = view.getPaddingRight();
        BottomSheetBehavior<?> bottomSheetBehavior = this.behavior;
        if (bottomSheetBehavior.n) {
            // Bottom padding uses getSystemWindowInsetBottom, not the system-bar insets read
            // above, and the value is also stored in u; e.g. initial bottom padding 16 and inset
            // 48 give 64.
            bottomSheetBehavior.u = insets.getSystemWindowInsetBottom();
            paddingBottom = padding.bottom + this.behavior.u;
        }
        BottomSheetBehavior<?> bottomSheetBehavior2 = this.behavior;
        if (bottomSheetBehavior2.o) {
            // In right-to-left layouts the start padding lies on the right, so the left side takes
            // the end padding; e.g. RTL with padding.end 8 and left inset 0 gives 8.
            paddingLeft = (isLayoutRtl ? padding.end : padding.start) + paddingSystemWindowInsets.left;
        }
        if (bottomSheetBehavior2.p) {
            paddingRight = (isLayoutRtl ? padding.start : padding.end) + paddingSystemWindowInsets.right;
        }
        // Tracks whether any margin changed, so setLayoutParams, which requests a new layout, runs
        // only when needed.
        boolean layoutChanged = false;
        // The cast requires the view's layout params to be MarginLayoutParams.
        ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        BottomSheetBehavior<?> bottomSheetBehavior3 = this.behavior;
        if (bottomSheetBehavior3.r) {
            if (marginLayoutParams.leftMargin != paddingSystemWindowInsets.left) {
                marginLayoutParams.leftMargin = paddingSystemWindowInsets.left;
                layoutChanged = true;
            }
        }
        if (bottomSheetBehavior3.s) {
            if (marginLayoutParams.rightMargin != paddingSystemWindowInsets.right) {
                marginLayoutParams.rightMargin = paddingSystemWindowInsets.right;
                layoutChanged = true;
            }
        }
        if (bottomSheetBehavior3.t) {
            if (marginLayoutParams.topMargin != paddingSystemWindowInsets.top) {
                marginLayoutParams.topMargin = paddingSystemWindowInsets.top;
                layoutChanged = true;
            }
        }
        if (layoutChanged) {
            view.setLayoutParams(marginLayoutParams);
        }
        // Top padding is kept as is; only left, right and bottom are recomputed, and setPadding
        // runs on every call.
        view.setPadding(paddingLeft, view.getPaddingTop(), paddingRight, paddingBottom);
        if (this.extendBottomSheet) {
            // l receives the mandatory system gesture bottom inset only when the sheet extends;
            // otherwise it keeps its previous value.
            this.behavior.l = mandatorySystemGestureInsets.bottom;
        }
        BottomSheetBehavior<?> bottomSheetBehavior4 = this.behavior;
        if (bottomSheetBehavior4.n || this.extendBottomSheet) {
            bottomSheetBehavior4.r();
        }
        return insets;
    }
}
