/*
 * Declares no members; it joins the injector interfaces for the base, battery progress, screen,
 * boost dialog, junk, settings actions and ignored apps code with the listener and refresh
 * interfaces, so one concrete component can serve all of them.
 */
package app.di2;

import app.base2.BaseInjector;
import app.battery.progress.BatteryProgressInjector;
import app.callback.Listener;
import app.home.internal.Refreshable;
import app.junk.ui.JunkInjector;
import app.screen.ScreenInjector;
import app.settings.actions.SettingsActionsInjector;
import app.boostdialog.BoostDialogInjector;
import ignoredapps.IgnoredAppsInjector;

public abstract class ApplicationComponentBase implements Listener,
    BaseInjector,
    BatteryProgressInjector,
    ScreenInjector,
    BoostDialogInjector,
    Refreshable,
    JunkInjector,
    SettingsActionsInjector,
    IgnoredAppsInjector,
    ch.a_2.b_2,
    fh.a_2 {

}
