package app.peltevik;

public interface PelteVikActivityInjector {
    void inject();
}
