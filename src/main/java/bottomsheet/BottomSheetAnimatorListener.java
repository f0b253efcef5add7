/*
 * Forwards each animated value of a ValueAnimator to the behavior's h field, a ScrollHandler, as
 * progress. Updates are skipped while that field is null.
 */
package bottomsheet;

import android.animation.ValueAnimator;

import androidx.annotation.NonNull;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import widget.ScrollHandler;

public final class BottomSheetAnimatorListener implements ValueAnimator.AnimatorUpdateListener {

    public final BottomSheetBehavior<?> behavior;

    public BottomSheetAnimatorListener(@NonNull BottomSheetBehavior<?> behavior) {
        this.behavior = behavior;
    }

    @Override
    public void onAnimationUpdate(@NonNull ValueAnimator animation) {
        // The cast requires the animator to produce Float values; any other value type throws
        // ClassCastException.
        float value = (float) animation.getAnimatedValue();
        ScrollHandler scrollHandler = this.behavior.h;
        if (scrollHandler != null) {
            scrollHandler.setProgress(value);
        }
    }
}
