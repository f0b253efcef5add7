// Stand-in for an R8-merged Runnable under androidx.appcompat.widget (b0_2(target, kind)): the home list's delayed
// task for the animated item's button (kind 4), which zooms the button in.
package androidx.appcompat.widget;

import android.view.View;
import android.view.animation.AnimationUtils;

import com.app.booster.lite.phonecleaner.batterysaver.cleanmaster.R;

public final class b0_2 implements Runnable {
    private final Object target;
    private final int kind;

    public b0_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 4) {
            View view = (View) target;
            view.startAnimation(AnimationUtils.loadAnimation(view.getContext(), R.anim.exit_dalog_action_button_zoom_in_animation));
        }
    }
}
