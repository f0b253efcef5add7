/*
 * Holds an AppComponent and a StringUtils module given at construction, and declares no other
 * behavior.
 */
package app.di2;

import builders.ComponentFactory;

public final class AppComponentFactory implements ComponentFactory {
    public final AppComponent appComponent;
    public final StringUtils module;

    public AppComponentFactory(AppComponent appComponent, StringUtils module) {
        this.appComponent = appComponent;
        this.module = module;
    }
}
