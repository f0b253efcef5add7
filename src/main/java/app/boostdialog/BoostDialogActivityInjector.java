package app.boostdialog;

public interface BoostDialogActivityInjector {
    void inject();
}
