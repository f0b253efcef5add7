/*
 * Builds a FragmentComponentImpl from the activity component; the application and retained
 * components reach the constructor but are not stored, so only the activity component travels on.
 */
package app.di2;

public final class ViewModelComponentBuilder {

  public final ActivityComponentImpl activityImpl;

  public ViewModelComponentBuilder(
      AppComponent singletonImpl,
      ActivityRetainedComponentImpl activityRetainedImpl,
      ActivityComponentImpl activityImpl) {
    this.activityImpl = activityImpl;

  }

  public FragmentComponentImpl build() {
    return new FragmentComponentImpl(activityImpl);
  }
}
