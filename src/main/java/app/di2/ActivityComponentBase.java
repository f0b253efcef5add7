/*
 * Declares no members of its own; it gathers the interfaces an activity-level component must
 * implement and leaves every method to a concrete subclass such as ActivityComponentImpl.
 */
package app.di2;

import app.boostdialog.BoostDialogActivityInjector;
import app.ui.MainActivityAction;

public abstract class ActivityComponentBase implements BoostDialogActivityInjector,
    MainActivityAction,
    ch.a_2.a_3,
    dagger.hilt.android.internal.managers.f_2.a_2,
    fh.a_2 {
}
