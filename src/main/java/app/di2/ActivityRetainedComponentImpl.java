/*
 * Component above activity level: it keeps the application component, hands out builders for
 * ActivityComponentImpl through a(), and returns a lifecycle object through b() from a provider
 * set up in the constructor.
 */
package app.di2;

public final class ActivityRetainedComponentImpl extends ViewComponentBase {
  public final AppComponent singletonImpl;

  public final ActivityRetainedComponentImpl activityRetainedImpl = this;

  public vi.a_2<yg.a_2> lazyLifecycle;

  public ActivityRetainedComponentImpl(AppComponent singletonImpl) {
    this.singletonImpl = singletonImpl;

    initialize();
  }

  @SuppressWarnings("unchecked")
  private void initialize() {
    this.lazyLifecycle = gh.a_2.a(new RetainedLifecycleProvider<>());
  }

  /**
   * Creates a new ch.e on every get and casts it to T unchecked; the field's type fixes T as
   * yg.a_2.
   */
  public static final class RetainedLifecycleProvider<T> implements vi.a_2<T> {
    @SuppressWarnings("unchecked")
    @Override
    public T get() {
      return (T) new ch.e();
    }
  }

  @Override
  public ActivityComponentBuilder a() {
    return new ActivityComponentBuilder(singletonImpl, activityRetainedImpl);
  }

  @Override
  public yg.a_2 b() {
      // Goes through lazyLifecycle, which initialize sets in the constructor, rather than calling
      // the provider directly.
      return lazyLifecycle.get();
  }
}
