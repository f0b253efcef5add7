package app.di2;

import app.peltevik.PelteVikActivityInjector;
import app.ui.MainActivityAction;

/**
 * Declares no members and only gathers activity-level interfaces.
 */
public abstract class ActivityComponentBase implements PelteVikActivityInjector,
    MainActivityAction,
    ch.a_2.a_3,
    dagger.hilt.android.internal.managers.f_2.a_2,
    fh.a_2 {
}
