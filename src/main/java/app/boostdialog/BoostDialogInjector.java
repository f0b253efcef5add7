package app.boostdialog;

/**
 * Marks the fragment component as the injector of this part's fragments.
 */
public interface BoostDialogInjector {
}
