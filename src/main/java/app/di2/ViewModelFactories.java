/*
 * Supplies view models keyed by class name. getViewModelMap pairs each of 18 fully qualified view
 * model names with a SwitchingProvider. That provider's get switches on its id and builds the view
 * model from fields of the shared AppComponent. The 18 view model providers are stored unwrapped,
 * so each get constructs a new view model. The three helper objects with ids 15, 19 and 20 are
 * wrapped with SingleCheckProvider and reached through fields of this object. The AppComponent
 * must be initialized before any get, since every case reads its fields.
 */
package app.di2;

import com.galberio.android.agreement.agreement.AgreementViewModel;
import com.galberio.android.agreement.on_boarding_analyze.OnBoardingAnalyzeViewModel;
import com.galberio.android.banner_result.BannerResultViewModel;
import com.galberio.android.battery.battery.BatteryViewModel;
import com.galberio.android.battery.battery_optimization.BatteryOptimizationViewModel;
import com.galberio.android.battery.graph.BatteryGraphViewModel;
import com.galberio.android.battery.info.BatteryInfoViewModel;
import com.galberio.android.boost.boost.BoostViewModel;
import com.galberio.android.boost.boosting.BoostingViewModel;
import com.galberio.android.boosting.BoostDialogViewModel;
import com.galberio.android.home.HomeViewModel;
import com.galberio.android.junk.junk.JunkViewModel;
import com.galberio.android.junk.newCleanerFlow.viewmodel.JunkResultViewModel;
import com.galberio.android.junk.newCleanerFlow.viewmodel.JunkScanCleanViewModel;
import com.galberio.android.main.activity.viewModel.MainActivityViewModel;
import com.galberio.android.settings.SettingsViewModel;
import com.galberio.android.settings.ignored_apps.IgnoredAppsViewModel;
import com.galberio.android.splash.SplashViewModel;
import com.google.common.collect.d0_2;

import onboarding.OnBoardingRepo;
import analyze.AnalyzeServiceImpl;
import app.di.memo.SingleCheckProvider;
import appcontext.ContextProvidersModule;
import checks.CollectChecks;
import provider.ValueProvider;
import app.settings.ads.AdsShowCondition;
import app.settings.ads.AdsAllowedChecker;
import app.settings.ads.AdsFlagSetter;

public final class ViewModelFactories extends FragmentComponentBase {
    public SwitchingProvider agreementViewModelProvider;
    public SwitchingProvider bannerResultViewModelProvider;
    public SwitchingProvider batteryGraphViewModelProvider;
    public SwitchingProvider batteryInfoViewModelProvider;
    public SwitchingProvider batteryOptimizationViewModelProvider;
    public SwitchingProvider batteryViewModelProvider;
    public SwitchingProvider boostViewModelProvider;
    public SwitchingProvider boostingViewModelProvider;
    public SwitchingProvider homeViewModelProvider;
    public SwitchingProvider ignoredAppsViewModelProvider;
    public SwitchingProvider junkResultViewModelProvider;
    public SwitchingProvider junkScanCleanViewModelProvider;
    public SwitchingProvider junkViewModelProvider;
    public SwitchingProvider mainActivityViewModelProvider;
    /**
     * Holds the AnalyzeServiceImpl of id 15, typed OnBoardingRepo; only OnBoardingAnalyzeViewModel
     * reads it.
     */
    public vi.a_2<OnBoardingRepo> analyzeService;
    public SwitchingProvider onBoardingAnalyzeViewModelProvider;
    public SwitchingProvider settingsViewModelProvider;
    public SwitchingProvider boostDialogViewModelProvider;
    /**
     * Holds the AdsAllowedChecker of id 19, and the next field holds the AdsFlagSetter of id 20;
     * only SplashViewModel reads either one.
     */
    public vi.a_2<AdsShowCondition> fileCacheService;
    public vi.a_2<app.settings.ads.TrackerCallback> splashSetupService;
    public SwitchingProvider splashViewModelProvider;

    /**
     * Keeps no field for the component; each SwitchingProvider built by initialize holds
     * appComponent1 itself.
     */
    public ViewModelFactories(AppComponent appComponent1, StringUtils module) {
        initialize(appComponent1);
    }

    /**
     * Passes this object into every provider so that cases 14 and 18 can reach analyzeService,
     * fileCacheService and splashSetupService.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final AppComponent appComponent1) {
        this.agreementViewModelProvider = new SwitchingProvider<>(appComponent1, this, 0);
        this.bannerResultViewModelProvider = new SwitchingProvider<>(appComponent1, this, 1);
        this.batteryGraphViewModelProvider = new SwitchingProvider<>(appComponent1, this, 2);
        this.batteryInfoViewModelProvider = new SwitchingProvider<>(appComponent1, this, 3);
        this.batteryOptimizationViewModelProvider = new SwitchingProvider<>(appComponent1, this, 4);
        this.batteryViewModelProvider = new SwitchingProvider<>(appComponent1, this, 5);
        this.boostViewModelProvider = new SwitchingProvider<>(appComponent1, this, 6);
        this.boostingViewModelProvider = new SwitchingProvider<>(appComponent1, this, 7);
        this.homeViewModelProvider = new SwitchingProvider<>(appComponent1, this, 8);
        this.ignoredAppsViewModelProvider = new SwitchingProvider<>(appComponent1, this, 9);
        this.junkResultViewModelProvider = new SwitchingProvider<>(appComponent1, this, 10);
        this.junkScanCleanViewModelProvider = new SwitchingProvider<>(appComponent1, this, 11);
        this.junkViewModelProvider = new SwitchingProvider<>(appComponent1, this, 12);
        this.mainActivityViewModelProvider = new SwitchingProvider<>(appComponent1, this, 13);
        // Assigned before onBoardingAnalyzeViewModelProvider, though either order works, because
        // id 14 reads this field only when get runs.
        this.analyzeService = SingleCheckProvider.wrapSingle(new SwitchingProvider<OnBoardingRepo>(appComponent1, this, 15));
        this.onBoardingAnalyzeViewModelProvider = new SwitchingProvider<>(appComponent1, this, 14);
        this.settingsViewModelProvider = new SwitchingProvider<>(appComponent1, this, 16);
        this.boostDialogViewModelProvider = new SwitchingProvider<>(appComponent1, this, 17);
        this.fileCacheService = SingleCheckProvider.wrapSingle(new SwitchingProvider<AdsShowCondition>(appComponent1, this, 19));
        this.splashSetupService = SingleCheckProvider.wrapSingle(new SwitchingProvider<app.settings.ads.TrackerCallback>(appComponent1, this, 20));
        this.splashViewModelProvider = new SwitchingProvider<>(appComponent1, this, 18);
    }

    @Override
    public final d0_2 getViewModelMap() {
        // The 18 here and in the builder equals the number of entries added below; keep them in
        // step when a view model is added or removed.
        CollectChecks.checkNonnegative(18, "expectedSize");
        com.google.common.collect.p_2.a_2 builder = new com.google.common.collect.p_2.a_2<>(18);
        // Keys are fully qualified class names and must match the view model's real package and
        // class, or a lookup by that class name finds no provider.
        builder.b("com.galberio.android.agreement.agreement.AgreementViewModel", agreementViewModelProvider);
        builder.b("com.galberio.android.banner_result.BannerResultViewModel", bannerResultViewModelProvider);
        builder.b("com.galberio.android.battery.graph.BatteryGraphViewModel", batteryGraphViewModelProvider);
        builder.b("com.galberio.android.battery.info.BatteryInfoViewModel", batteryInfoViewModelProvider);
        builder.b("com.galberio.android.battery.battery_optimization.BatteryOptimizationViewModel", batteryOptimizationViewModelProvider);
        builder.b("com.galberio.android.battery.battery.BatteryViewModel", batteryViewModelProvider);
        builder.b("com.galberio.android.boost.boost.BoostViewModel", boostViewModelProvider);
        builder.b("com.galberio.android.boost.boosting.BoostingViewModel", boostingViewModelProvider);
        builder.b("com.galberio.android.home.HomeViewModel", homeViewModelProvider);
        builder.b("com.galberio.android.settings.ignored_apps.IgnoredAppsViewModel", ignoredAppsViewModelProvider);
        builder.b("com.galberio.android.junk.newCleanerFlow.viewmodel.JunkResultViewModel", junkResultViewModelProvider);
        builder.b("com.galberio.android.junk.newCleanerFlow.viewmodel.JunkScanCleanViewModel", junkScanCleanViewModelProvider);
        builder.b("com.galberio.android.junk.junk.JunkViewModel", junkViewModelProvider);
        builder.b("com.galberio.android.main.activity.viewModel.MainActivityViewModel", mainActivityViewModelProvider);
        builder.b("com.galberio.android.agreement.on_boarding_analyze.OnBoardingAnalyzeViewModel", onBoardingAnalyzeViewModelProvider);
        builder.b("com.galberio.android.settings.SettingsViewModel", settingsViewModelProvider);
        builder.b("com.galberio.android.boosting.BoostDialogViewModel", boostDialogViewModelProvider);
        builder.b("com.galberio.android.splash.SplashViewModel", splashViewModelProvider);
        return builder.a();
    }

    /**
     * Same id dispatch as AppComponent.SwitchingProvider. It also keeps the ViewModelFactories
     * instance so that cases 14 and 18 can read the wrapped helpers held there.
     */
    public static final class SwitchingProvider<T> implements ValueProvider<T> {
        public final AppComponent appComponent1;

        public final ViewModelFactories viewModels;

        public final int id;

        public SwitchingProvider(AppComponent appComponent1,
        ViewModelFactories viewModels, int id) {
            this.appComponent1 = appComponent1;
            this.viewModels = viewModels;
            this.id = id;
        }

        @SuppressWarnings("unchecked")
        @Override
        public final T get() {
            // Ids outside 0 to 20 reach the default and throw AssertionError.
            switch (id) {
                case 0 :
                // AgreementViewModel needs boostScheduler, so creating it can trigger the large
                // NotificationFlow chain inside AppComponent.
                return (T) new AgreementViewModel(this.appComponent1.wakeLock.get(), this.appComponent1.clock.get(), this.appComponent1.boostScheduler.get());

                case 1 :
                // networkHelper holds the BoostRepositoryImpl and packageHelper the BatteryReader.
                return (T) new BannerResultViewModel(this.appComponent1.networkHelper.get(), this.appComponent1.packageHelper.get(), this.appComponent1.clock.get(), this.appComponent1.logger.get());

                case 2 :
                return (T) new BatteryGraphViewModel(this.appComponent1.packageHelper.get());

                case 3 :
                // batteryInfoSource holds the BatteryInfoProvider of id 33 and packageHelper the
                // BatteryReader of id 15; these are two distinct classes.
                return (T) new BatteryInfoViewModel(this.appComponent1.batteryInfoSource.get(), this.appComponent1.clock.get(), this.appComponent1.packageHelper.get());

                case 4 :
                // instrumentChecker is the ContextInstrumentChecker of id 34.
                return (T) new BatteryOptimizationViewModel(this.appComponent1.clock.get(), this.appComponent1.instrumentChecker.get(), this.appComponent1.batteryInfoSource.get());

                case 5 :
                // permissionChecker, id 35, wraps the PermissionManagerImpl of id 30.
                return (T) new BatteryViewModel(this.appComponent1.permissionChecker.get(), this.appComponent1.clock.get(), this.appComponent1.instrumentChecker.get(), this.appComponent1.batteryInfoSource.get());

                case 6 :
                return (T) new BoostViewModel(this.appComponent1.clock.get(), this.appComponent1.networkHelper.get(), this.appComponent1.instrumentChecker.get());

                case 7 :
                // processRepository and appListRepository supply ProcessRepositoryImpl and
                // DefaultAppListRepository.
                return (T) new BoostingViewModel(this.appComponent1.processRepository.get(), this.appComponent1.networkHelper.get(), this.appComponent1.appListRepository.get(), this.appComponent1.clock.get(), this.appComponent1.logger.get());

                case 8 :
                // Six arguments; junkRepository pulls in the six junk workers of ids 23 to 28.
                return (T) new HomeViewModel(this.appComponent1.networkHelper.get(), this.appComponent1.clock.get(), this.appComponent1.exitDialogPolicy.get(), this.appComponent1.packageHelper.get(), this.appComponent1.junkRepository.get(), this.appComponent1.logger.get());

                case 9 :
                return (T) new IgnoredAppsViewModel(this.appComponent1.appListRepository.get());

                case 10 :
                // The only view model here constructed with no arguments.
                return (T) new JunkResultViewModel();

                case 11 :
                return (T) new JunkScanCleanViewModel(this.appComponent1.junkRepository.get(), this.appComponent1.clock.get(), this.appComponent1.logger.get(), this.appComponent1.permissionChecker.get());

                case 12 :
                // storageInfoProvider holds the DeviceStorageInfoProvider of id 39.
                return (T) new JunkViewModel(this.appComponent1.clock.get(), this.appComponent1.storageInfoProvider.get(), this.appComponent1.instrumentChecker.get());

                case 13 :
                // batteryMonitor holds the MainActivityRepositoryImpl and actionRepository the
                // UsageCounter.
                return (T) new MainActivityViewModel(this.appComponent1.batteryMonitor.get(), this.appComponent1.clock.get(), this.appComponent1.actionRepository.get(), this.appComponent1.junkRepository.get());

                case 14 :
                // Reads analyzeService from this object rather than from AppComponent.
                return (T) new OnBoardingAnalyzeViewModel(this.appComponent1.clock.get(), viewModels.analyzeService.get());

                case 15 :
                // Id 15 is not registered in the view model map; it is reached only through
                // analyzeService.
                return (T) new AnalyzeServiceImpl(this.appComponent1.systemManager.get());

                case 16 :
                // backupRepository holds the BackupRepositoryImpl, typed SettingsRepository.
                return (T) new SettingsViewModel(this.appComponent1.backupRepository.get(), this.appComponent1.clock.get(), this.appComponent1.appListRepository.get());

                case 17 :
                return (T) new BoostDialogViewModel(this.appComponent1.logger.get(), this.appComponent1.clock.get(), this.appComponent1.networkHelper.get());

                case 18 :
                // Seven arguments: networkConnectivityProvider (NetworkConnectivity over
                // NetworkManagerImpl), clock, logger, wakeLock (AgreementPrefs), boostScheduler,
                // and the two ads helpers held on this object.
                return (T) new SplashViewModel(this.appComponent1.networkConnectivityProvider.get(), this.appComponent1.clock.get(), this.appComponent1.logger.get(), this.appComponent1.wakeLock.get(), this.appComponent1.boostScheduler.get(), viewModels.fileCacheService.get(), viewModels.splashSetupService.get());

                case 19 :
                // Ids 19 and 20 both build from the context held by the component rather than from
                // other fields.
                return (T) new AdsAllowedChecker(ContextProvidersModule.provideContext(this.appComponent1.contextModule));

                case 20 :
                return (T) new AdsFlagSetter(ContextProvidersModule.provideContext(this.appComponent1.contextModule));

                default: throw new AssertionError(id);
            }
        }
    }
}
