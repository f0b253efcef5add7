/*
 * Activity-level component that prepares a fragment-router provider on construction, then serves
 * three requests from the framework. a() packages the list of view-model class names with a
 * creator tied to the application and retained components, and d() hands out a builder for the
 * next component level. onMainActivity fills a MainActivity's fields from providers held by the
 * application component. initialize must finish before any injection, because injection reads
 * lazyKeys.
 */
package app.di2;

import app.navigation.BatteryFragmentRouter;
import app.navigation.FragmentRouter;
import com.galberio.android.main.activity.MainActivity;

import java.util.Objects;

public final class ActivityComponentImpl extends ActivityComponentBase {
  public final AppComponent singletonImpl;

  public final ActivityRetainedComponentImpl activityRetainedImpl;

  /**
   * Self reference, so builders created in d() receive this component alongside the two parent
   * components.
   */
  public final ActivityComponentImpl activityImpl = this;

  public vi.a_2<FragmentRouter> lazyKeys;

  public ActivityComponentImpl(AppComponent singletonImpl,
      ActivityRetainedComponentImpl activityRetainedImpl) {
    this.singletonImpl = singletonImpl;
    this.activityRetainedImpl = activityRetainedImpl;

    initialize();
  }

  @SuppressWarnings("unchecked")
  private void initialize() {
    // Wraps a fresh ModelProvider through gh.b_2.a; injectMainActivity later calls lazyKeys.get(),
    // so the constructor must set this first.
    this.lazyKeys = gh.b_2.a(new ModelProvider<>(singletonImpl));
  }

  /**
   * Its get builds a new BatteryFragmentRouter on every call, reading the application component's
   * logger provider at that moment; T is cast unchecked, so the caller must ask for a
   * FragmentRouter.
   */
  public static final class ModelProvider<T> implements vi.a_2<T> {
    public final AppComponent singletonImpl;

    public ModelProvider(AppComponent singletonImpl) {
      this.singletonImpl = singletonImpl;
    }

    @SuppressWarnings("unchecked")
    @Override
    public T get() {
        return (T) new BatteryFragmentRouter(singletonImpl.logger.get());
    }
  }

  @Override
  public ch.a_2.c_2 a() {
    // These twelve names end up at indexes 6 to 17 of the full array.
    String[] viewModelNames = {"com.galberio.android.boost.boost.BoostViewModel",
        "com.galberio.android.boost.boosting.BoostingViewModel", "com.galberio.android.home.HomeViewModel",
        "com.galberio.android.settings.ignored_apps.IgnoredAppsViewModel",
        "com.galberio.android.junk.newCleanerFlow.viewmodel.JunkResultViewModel",
        "com.galberio.android.junk.newCleanerFlow.viewmodel.JunkScanCleanViewModel",
        "com.galberio.android.junk.junk.JunkViewModel",
        "com.galberio.android.main.activity.viewModel.MainActivityViewModel",
        "com.galberio.android.agreement.on_boarding_analyze.OnBoardingAnalyzeViewModel",
        "com.galberio.android.settings.SettingsViewModel",
        "com.galberio.android.boosting.BoostDialogViewModel",
        "com.galberio.android.splash.SplashViewModel"};
    int ignoredSetField = com.google.common.collect.q_2.e;
    // Size 18 is the six names set directly plus the twelve copied in; changing either list means
    // changing this size, the arraycopy count and the argument to q_2.l together.
    Object[] allViewModelNames = new Object[18];
    allViewModelNames[0] = "com.galberio.android.agreement.agreement.AgreementViewModel";
    allViewModelNames[1] = "com.galberio.android.banner_result.BannerResultViewModel";
    allViewModelNames[2] = "com.galberio.android.battery.graph.BatteryGraphViewModel";
    allViewModelNames[3] = "com.galberio.android.battery.info.BatteryInfoViewModel";
    allViewModelNames[4] = "com.galberio.android.battery.battery_optimization.BatteryOptimizationViewModel";
    allViewModelNames[5] = "com.galberio.android.battery.battery.BatteryViewModel";
    // Copies all twelve names into indexes 6 through 17, right after the six entries placed above.
    System.arraycopy(viewModelNames, 0, allViewModelNames, 6, 12);
    com.google.common.collect.q_2 viewModelKeys = com.google.common.collect.q_2.l(18, allViewModelNames);
    ViewModelComponentCreator viewModelComponentCreator =
        new ViewModelComponentCreator(singletonImpl, activityRetainedImpl);
    // The keys go out with a creator bound to the application and retained components, so view
    // models are made from those two components.
    return new ch.a_2.c_2(viewModelKeys, viewModelComponentCreator);
  }

  @Override
  public ViewModelComponentBuilder d() {
    // Passes all three components, though the builder keeps only the activity one.
    return new ViewModelComponentBuilder(singletonImpl, activityRetainedImpl, activityImpl);
  }

  @Override
  public void inject() {

  }

  @Override
  public void onMainActivity(MainActivity mainActivity) {
    this.injectMainActivity(mainActivity);
  }

  /**
   * Calls get on each provider of the application component at injection time and stores the
   * result in the matching field.
   */
  private MainActivity injectMainActivity(MainActivity instance) {
    instance.analyticRepo = singletonImpl.clock.get();
    instance.agreementRepo = singletonImpl.wakeLock.get();
    vi.a_2 scanHelper = singletonImpl.scanHelper;
    Object ignoredMarker = gh.a_2.c;
    // A provider that already is an xg.a_2 is used as it stands; any other is checked for null,
    // which throws NullPointerException, and is then wrapped in gh.a_2.
    instance.notificationDebugManager = scanHelper instanceof xg.a_2
        ? (xg.a_2) scanHelper
        : new gh.a_2<>(Objects.requireNonNull(scanHelper));
    // Reads the router through lazyKeys, which initialize set up in the constructor.
    instance.configSectionId = lazyKeys.get();
    instance.instrumentsRepo = singletonImpl.junkRepository.get();
    instance.pushRepo = singletonImpl.actionRepository.get();
    instance.permissionManager = singletonImpl.permissionManager.get();
    return instance;
  }
}
