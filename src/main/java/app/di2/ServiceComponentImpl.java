/*
 * Service-level component that fills one field of a MainService, notificationManager, from the
 * application component's scanner provider.
 */
package app.di2;

import com.galberio.android.main.component.service.MainService;

public final class ServiceComponentImpl extends ServiceComponentBase {
  public final AppComponent singletonImpl;

  public ServiceComponentImpl(AppComponent singletonImpl) {
    this.singletonImpl = singletonImpl;
  }

  @Override
  public void inject(MainService service) {
    injectMainService(service);
  }

  /**
   * Calls get at injection time, so the service receives whatever that provider yields at that
   * moment.
   */
  private MainService injectMainService(MainService instance) {
    instance.notificationManager = singletonImpl.scanner.get();
    return instance;
  }
}
