/*
 * Holds the application and retained components and turns them into a new ActivityComponentImpl on
 * each build call.
 */
package app.di2;

import android.app.Activity;

public final class ActivityComponentBuilder {

    public final AppComponent singletonComponent;
  public final ActivityRetainedComponentImpl activityRetainedComponent;
  /**
   * Callers can set this, but build ignores it; the activity component is made from the two
   * components alone.
   */
  public Activity activity;

  public ActivityComponentBuilder(AppComponent singletonComponent,
      ActivityRetainedComponentImpl activityRetainedComponent) {
    this.singletonComponent = singletonComponent;
    this.activityRetainedComponent = activityRetainedComponent;
  }

  public ActivityComponentImpl build() {
    return new ActivityComponentImpl(singletonComponent, activityRetainedComponent);
  }
}
