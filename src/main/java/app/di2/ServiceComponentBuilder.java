/*
 * Holds the application component and creates a new ServiceComponentImpl sharing it on each build
 * call.
 */
package app.di2;

public final class ServiceComponentBuilder {
  public final AppComponent singletonImpl;

  public ServiceComponentBuilder(AppComponent singletonImpl) {
    this.singletonImpl = singletonImpl;
  }

  public ServiceComponentImpl build() {
    return new ServiceComponentImpl(singletonImpl);
  }
}
