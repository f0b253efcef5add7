package app.di2;

public final class ActivityRetainedComponentBuilder {
  public final AppComponent singletonImpl;

  public ActivityRetainedComponentBuilder(AppComponent singletonImpl) {
    this.singletonImpl = singletonImpl;
  }

  public ActivityRetainedComponentImpl build() {
    return new ActivityRetainedComponentImpl(singletonImpl);
  }
}
