package app.di2;

/**
 * Builds a new view-model component for each view model that the factory makes.
 */
public final class ViewModelComponentCreator {
  public final AppComponent singletonImpl;
  public final ActivityRetainedComponentImpl activityRetainedImpl;

  public ViewModelComponentCreator(AppComponent singletonImpl,
      ActivityRetainedComponentImpl activityRetainedImpl) {
    this.singletonImpl = singletonImpl;
    this.activityRetainedImpl = activityRetainedImpl;
  }

  public ViewModelFactories build() {
    return new ViewModelFactories(singletonImpl, new StringUtils());
  }
}
