/*
 * A click listener with three behaviours selected by kind: navigating up, or passing the clicked
 * view to one of two static helpers together with the captured target and argument. Target and
 * argument are cast per kind, so a mismatch fails with ClassCastException at click time.
 */
package app.ui.actions;

import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.ui.AppBarConfiguration;
import androidx.navigation.ui.NavigationUI;

import com.my.target.common.menu.MenuAction;
import com.my.target.g3_2;
import com.my.target.g_2;
import com.my.target.r3_2;

public final class ViewActionListener implements View.OnClickListener {
    public final Object target;
    public final Object argument;
    // Selects which click body runs.
    public final int kind;

    public ViewActionListener(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            // Kind 0 navigates up with the navigation controller and the app-bar configuration.
            case 0:
                NavigationUI.navigateUp((NavController) this.target, (AppBarConfiguration) this.argument);
                return;
            case 1:
                g_2.a((g_2) this.target, (MenuAction) this.argument, v);
                return;
            // Every kind other than 0 and 1 takes this branch.
            default:
                r3_2.b((r3_2) this.target, (g3_2) this.argument, v);
                return;
        }
    }
}
