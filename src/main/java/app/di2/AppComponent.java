/*
 * Wires the application's object graph by hand. Every field holds a wrapped SwitchingProvider that
 * carries an integer id. SwitchingProvider.get switches on that id to construct one
 * implementation, and it fetches the constructor arguments through sibling fields of the same
 * component. Nothing is built when the component is created; construction waits for the first get,
 * so one request can cascade through many cases. The inject methods read those fields and assign
 * the results to the application object and the broadcast receivers. All fields must be assigned
 * before the first get, because the cases read them directly.
 */
package app.di2;

import android.content.Context;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.hilt.work.WorkerFactoryModule_ProvideFactoryFactory;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import com.galberio.android.main.AbApplication;
import com.galberio.android.main.component.reciver.main.MainReceiver;
import com.galberio.android.main.component.reciver.time_change.TimeChangeReceiver;
import com.galberio.android.main.component.worker.PeriodicWorker;
import com.galberio.android.main.db.BoosterDb;
import com.galberio.android.notification.receiver.NotificationAlarmReceiver;
import com.galberio.android.notification.receiver.NotificationCanceledReceiver;
import com.google.common.collect.d0_2;
import com.google.common.collect.e0_2;

import usage.ActionRepository;
import usage.UsageCounter;
import consent.AgreementStore;
import consent.AgreementPrefs;
import app.schedule.AlarmScheduler;
import app.analytics2.EventTracker;
import app.analytics2.FirebaseEventTracker;
import app.di.memo.ScopedProvider;
import app.di.memo.SingleCheckProvider;
import appcontext.ContextProvidersModule;
import app.apps.AppListRepository;
import app.apps.DefaultAppListRepository;
import settingsrepo.SettingsRepository;
import backup.BackupRepositoryImpl;
import app.battery2.BatteryInfoSource;
import app.battery2.BatteryInfoProvider;
import app.battery3.BatteryInfo;
import app.battery3.BatteryReader;
import app.notify.BoostNotifier;
import boostrepo.BoostRepository;
import boostrepo.BoostRepositoryImpl;
import notificationflow.NotificationFlow;
import boostschedule.BoostSchedulerImpl;
import checks.CollectChecks;
import config.ConfigReader;
import config.ConfigReaderImpl;
import update.UpdateConfigUseCase;
import configupdate.UpdateConfigUseCaseImpl;
import network.NetworkAvailability;
import network.NetworkConnectivity;
import app.exitdialog.ExitDialogPolicy;
import app.exitdialog.ExitDialogPolicyImpl;
import app.instrument2.InstrumentChecker;
import app.instrument2.ContextInstrumentChecker;
import app.junk2.JunkRepository;
import app.junk2.JunkRepoImpl;
import app.junk.worker.AdJunkWorker;
import app.junk.worker.ApkJunkWorker;
import app.junk.worker.CacheJunkWorker;
import app.junk.worker.ClipboardJunkWorker;
import app.junk.worker.JunkLogWorker;
import app.junk.worker.ThumbJunkWorker;
import app.junk.EmptyJunkWorker;
import app.junk.JunkApkWorkerImpl;
import app.junk.JunkCacheWorkerImpl;
import app.junk.JunkClipboardWorkerImpl;
import app.junk.JunkLogWorkerImpl;
import app.junk.JunkThumpWorker;
import mainactivity.MainActivityRepository;
import mainactivity.MainActivityRepositoryImpl;
import connectivity.NetworkManager;
import network.NetworkManagerImpl;
import app.notification2.NotificationController;
import app.notification2.NotificationControllerImpl;
import notification.db.NotificationDao;
import app.config2.NotificationFlowTypeUseCase;
import app.config2.ConfigSource;
import app.notification4.NotificationPublisher;
import app.notification.NotificationRepository;
import notificationrepo.NotificationRepositoryImpl;
import app.notification.resource.ItemRepository;
import app.notification.resource.NotificationResourceProviderImpl;
import app.notification.NotificationScheduler;
import app.notification.AlarmNotificationScheduler;
import app.permission.PermissionChecker;
import app.permission.PermissionCheckerImpl;
import app.inappmessaging.PermissionManager;
import app.inappmessaging.PermissionManagerImpl;
import app.prefs.PreferenceStore;
import app.prefs.SharedPreferenceStore;
import process.ProcessRepository;
import provider.ValueProvider;
import process.ProcessRepositoryImpl;
import app.sdk.api.ScanActions;
import scanactions.ScanActionsImpl;
import notification.manager.NotificationManager2;
import notification.manager.NotificationManagerImpl;
import app.screen.ScreenStateMonitor;
import app.screen.ScreenStateMonitorImpl;
import app.notify2.MainReceiverStarter;
import app.notify2.BroadcastNotifier;
import device.storage.StorageInfoProvider;
import device.storage.DeviceStorageInfoProvider;
import periodicwork.WorkScheduler;
import periodicwork.PeriodicWorkScheduler;

public final class AppComponent extends ActivityRetainedComponentBase {
    /**
     * Passed to every SwitchingProvider as its component, so a case can reach any other field of
     * this same instance.
     */
    public final AppComponent selfComponent = this;

    /**
     * Given to ContextProvidersModule.provideContext by each case that needs an Android Context;
     * BaseApplication builds it around the application itself.
     */
    public final dh.a_2 contextModule;
    /**
     * Each field below is assigned once in initialize and read by name in the switch cases, and a
     * field's name can differ from what it holds: networkHelper carries the BoostRepositoryImpl of
     * case 14 and clock the FirebaseEventTracker of case 13. When tracing a dependency, go by the
     * type argument and the id.
     */
    public vi.a_2<BoostRepository> networkHelper;
    public vi.a_2<MainReceiverStarter> preferences;
    public vi.a_2<NotificationManager2> scanner;
    public vi.a_2<EventTracker> clock;
    public vi.a_2<ItemRepository> sourceRepo;
    public vi.a_2<ScreenStateMonitor> bannerAds;
    public vi.a_2<BatteryInfo> packageHelper;
    public vi.a_2<ScanActions> repository;
    public vi.a_2<NotificationController> notificationHelper;
    public vi.a_2<NotificationPublisher> alarmScheduler;
    public vi.a_2<ConfigReader> logger;
    public vi.a_2<PreferenceStore> systemManager;
    public vi.a_2<NotificationRepository> statsProvider;
    public vi.a_2<NotificationDao> cacheDao;
    public vi.a_2<BoosterDb> database;
    /**
     * Typed Object because case 0 returns an anonymous WorkerAssistedFactory; this is the value
     * the application's worker factory pairs with the PeriodicWorker class name.
     */
    public vi.a_2<Object> periodicWorkerFactory;
    public vi.a_2<MainActivityRepository> batteryMonitor;
    public vi.a_2<NotificationFlowTypeUseCase> timeTracker;
    public vi.a_2<NotificationScheduler> alarmTracker;
    public vi.a_2<AgreementStore> wakeLock;
    public vi.a_2<BoostNotifier> scanHelper;
    public vi.a_2<AdJunkWorker> adJunkWorker;
    public vi.a_2<ApkJunkWorker> apkJunkWorker;
    public vi.a_2<CacheJunkWorker> cacheJunkWorker;
    public vi.a_2<ClipboardJunkWorker> clipboardJunkWorker;
    public vi.a_2<JunkLogWorker> junkLogWorker;
    public vi.a_2<ThumbJunkWorker> thumbJunkWorker;
    public vi.a_2<JunkRepository> junkRepository;
    public vi.a_2<UpdateConfigUseCase> fileCache;
    public vi.a_2<ActionRepository> actionRepository;
    public vi.a_2<PermissionManager> permissionManager;
    public vi.a_2<NotificationFlow> boostScheduler;
    public vi.a_2<WorkScheduler> workScheduler;
    public vi.a_2<BatteryInfoSource> batteryInfoSource;
    public vi.a_2<StorageInfoProvider> storageInfoProvider;
    public vi.a_2<AppListRepository> appListRepository;
    public vi.a_2<ExitDialogPolicy> exitDialogPolicy;
    public vi.a_2<ProcessRepository> processRepository;
    public vi.a_2<SettingsRepository> backupRepository;
    public vi.a_2<InstrumentChecker> instrumentChecker;
    public vi.a_2<PermissionChecker> permissionChecker;
    public vi.a_2<NetworkAvailability> networkConnectivityProvider;
    public vi.a_2<NetworkManager> networkManager;

    /**
     * Stores contextModule and then wraps the providers; no dependency is constructed here,
     * because initialize only creates SwitchingProvider objects.
     */
    public AppComponent(dh.a_2 contextModule) {
        this.contextModule = contextModule;
        initialize();
    }

    /**
     * Assigns 43 fields, ids 0 through 42, in an order unrelated to the ids. The order has no
     * effect because no case runs until a get. A case that read a field not yet assigned would
     * throw NullPointerException, so a new field must be set here before the component is handed
     * out.
     */
    private void initialize() {
        this.networkHelper = ScopedProvider.wrapScoped(new SwitchingProvider<BoostRepository>(selfComponent, 14));
        this.preferences = ScopedProvider.wrapScoped(new SwitchingProvider<MainReceiverStarter>(selfComponent, 1));
        this.scanner = ScopedProvider.wrapScoped(new SwitchingProvider<NotificationManager2>(selfComponent, 2));
        this.clock = ScopedProvider.wrapScoped(new SwitchingProvider<EventTracker>(selfComponent, 13));
        this.sourceRepo = ScopedProvider.wrapScoped(new SwitchingProvider<ItemRepository>(selfComponent, 4));
        this.bannerAds = ScopedProvider.wrapScoped(new SwitchingProvider<ScreenStateMonitor>(selfComponent, 3));
        this.packageHelper = ScopedProvider.wrapScoped(new SwitchingProvider<BatteryInfo>(selfComponent, 15));
        this.repository = ScopedProvider.wrapScoped(new SwitchingProvider<ScanActions>(selfComponent, 7));
        this.notificationHelper = ScopedProvider.wrapScoped(new SwitchingProvider<NotificationController>(selfComponent, 8));
        this.alarmScheduler = ScopedProvider.wrapScoped(new SwitchingProvider<NotificationPublisher>(selfComponent, 9));
        this.logger = ScopedProvider.wrapScoped(new SwitchingProvider<ConfigReader>(selfComponent, 10));
        this.systemManager = ScopedProvider.wrapScoped(new SwitchingProvider<PreferenceStore>(selfComponent, 12));
        this.statsProvider = ScopedProvider.wrapScoped(new SwitchingProvider<NotificationRepository>(selfComponent, 11));
        this.cacheDao = ScopedProvider.wrapScoped(new SwitchingProvider<NotificationDao>(selfComponent, 5));
        this.database = ScopedProvider.wrapScoped(new SwitchingProvider<BoosterDb>(selfComponent, 6));
        // The one id wrapped with SingleCheckProvider.wrapSingle; the other 42 use
        // ScopedProvider.wrapScoped.
        this.periodicWorkerFactory = SingleCheckProvider.wrapSingle(new SwitchingProvider<Object>(selfComponent, 0));
        this.batteryMonitor = ScopedProvider.wrapScoped(new SwitchingProvider<MainActivityRepository>(selfComponent, 17));
        this.timeTracker = ScopedProvider.wrapScoped(new SwitchingProvider<NotificationFlowTypeUseCase>(selfComponent, 18));
        this.alarmTracker = ScopedProvider.wrapScoped(new SwitchingProvider<NotificationScheduler>(selfComponent, 19));
        this.wakeLock = ScopedProvider.wrapScoped(new SwitchingProvider<AgreementStore>(selfComponent, 20));
        this.scanHelper = ScopedProvider.wrapScoped(new SwitchingProvider<BoostNotifier>(selfComponent, 21));
        this.adJunkWorker = ScopedProvider.wrapScoped(new SwitchingProvider<AdJunkWorker>(selfComponent, 23));
        this.apkJunkWorker = ScopedProvider.wrapScoped(new SwitchingProvider<ApkJunkWorker>(selfComponent, 24));
        this.cacheJunkWorker = ScopedProvider.wrapScoped(new SwitchingProvider<CacheJunkWorker>(selfComponent, 25));
        this.clipboardJunkWorker = ScopedProvider.wrapScoped(new SwitchingProvider<ClipboardJunkWorker>(selfComponent, 26));
        this.junkLogWorker = ScopedProvider.wrapScoped(new SwitchingProvider<JunkLogWorker>(selfComponent, 27));
        this.thumbJunkWorker = ScopedProvider.wrapScoped(new SwitchingProvider<ThumbJunkWorker>(selfComponent, 28));
        this.junkRepository = ScopedProvider.wrapScoped(new SwitchingProvider<JunkRepository>(selfComponent, 22));
        this.fileCache = ScopedProvider.wrapScoped(new SwitchingProvider<UpdateConfigUseCase>(selfComponent, 16));
        this.actionRepository = ScopedProvider.wrapScoped(new SwitchingProvider<ActionRepository>(selfComponent, 29));
        this.permissionManager = ScopedProvider.wrapScoped(new SwitchingProvider<PermissionManager>(selfComponent, 30));
        this.boostScheduler = ScopedProvider.wrapScoped(new SwitchingProvider<NotificationFlow>(selfComponent, 31));
        this.workScheduler = ScopedProvider.wrapScoped(new SwitchingProvider<WorkScheduler>(selfComponent, 32));
        this.batteryInfoSource = ScopedProvider.wrapScoped(new SwitchingProvider<BatteryInfoSource>(selfComponent, 33));
        this.storageInfoProvider = ScopedProvider.wrapScoped(new SwitchingProvider<StorageInfoProvider>(selfComponent, 39));
        this.appListRepository = ScopedProvider.wrapScoped(new SwitchingProvider<AppListRepository>(selfComponent, 37));
        this.exitDialogPolicy = ScopedProvider.wrapScoped(new SwitchingProvider<ExitDialogPolicy>(selfComponent, 38));
        this.processRepository = ScopedProvider.wrapScoped(new SwitchingProvider<ProcessRepository>(selfComponent, 36));
        this.backupRepository = ScopedProvider.wrapScoped(new SwitchingProvider<SettingsRepository>(selfComponent, 40));
        this.instrumentChecker = ScopedProvider.wrapScoped(new SwitchingProvider<InstrumentChecker>(selfComponent, 34));
        this.permissionChecker = ScopedProvider.wrapScoped(new SwitchingProvider<PermissionChecker>(selfComponent, 35));
        this.networkConnectivityProvider = ScopedProvider.wrapScoped(new SwitchingProvider<NetworkAvailability>(selfComponent, 41));
        this.networkManager = ScopedProvider.wrapScoped(new SwitchingProvider<NetworkManager>(selfComponent, 42));
    }

    /**
     * Fills the application's three injected fields. The worker factory entry is keyed by the
     * fully qualified name of PeriodicWorker, so renaming or moving that class means changing both
     * strings here, or the factory will not find its entry.
     */
    @Override
    public final void inject(AbApplication application) {
        vi.a_2<Object> workerFactoryProvider = this.periodicWorkerFactory;
        CollectChecks.checkEntryNotNull("com.galberio.android.main.component.worker.PeriodicWorker", workerFactoryProvider);
        application.workerFactory = WorkerFactoryModule_ProvideFactoryFactory.provideFactory(d0_2.f(1,
                new Object[]{"com.galberio.android.main.component.worker.PeriodicWorker", workerFactoryProvider}, null));
        // batteryMonitor yields the MainActivityRepositoryImpl of case 17, built over the
        // SharedPreferenceStore of case 12; clock on the next line yields the FirebaseEventTracker
        // of case 13.
        application.mainActivityRepo = batteryMonitor.get();
        application.analyticRepo = clock.get();
    }

    @Override
    public final e0_2 getDisableFragmentGetContextFix() {
        int ignored = com.google.common.collect.q_2.e;
        return e0_2.l;
    }

    /**
     * Returns a new builder on each call and passes it this component as a reference.
     */
    @Override
    public final ActivityRetainedComponentBuilder retainedComponentBuilder() {
        return new ActivityRetainedComponentBuilder(selfComponent);
    }

    /**
     * Same pattern for services: a fresh builder per call, given this component.
     */
    @Override
    public final ServiceComponentBuilder serviceComponentBuilder() {
        return new ServiceComponentBuilder(selfComponent);
    }

    /**
     * alarmTracker yields the AlarmNotificationScheduler of case 19 and scanner the
     * NotificationManagerImpl of case 2; the first scanner request builds the chain noted at case
     * 31.
     */
    @Override
    public final void injectNotificationAlarmReceiver(NotificationAlarmReceiver notificationAlarmReceiver) {
        // The receivers read scanner from the same field that NotificationFlow uses. Whether they
        // share one instance depends on the ScopedProvider wrapper, not on SwitchingProvider.
        notificationAlarmReceiver.notificationAlarmManager = alarmTracker.get();
        notificationAlarmReceiver.notificationManager = scanner.get();
    }

    /**
     * Needs only the notification manager, taken from the same scanner field the other receivers
     * read.
     */
    @Override
    public final void injectNotificationCanceledReceiver(NotificationCanceledReceiver notificationCanceledReceiver) {
        notificationCanceledReceiver.notificationManager = scanner.get();
    }

    /**
     * timeTracker yields the ConfigSource of case 18, typed as NotificationFlowTypeUseCase, and
     * alarmTracker the scheduler of case 19.
     */
    @Override
    public final void injectTimeChangeReceiver(TimeChangeReceiver timeChangeReceiver) {
        timeChangeReceiver.notificationFlowTypeUseCase = timeTracker.get();
        timeChangeReceiver.notificationAlarmManager = alarmTracker.get();
    }

    /**
     * Delegates to injectMainReceiver, so both entry points set the same three fields.
     */
    @Override
    public final void inject(MainReceiver mainReceiver) {
        injectMainReceiver(mainReceiver);
    }

    /**
     * Performs no time handling; it only fills the receiver's two fields through
     * injectTimeChangeReceiver.
     */
    @Override
    public final void onTimeChanged(TimeChangeReceiver timeChangeReceiver) {
        injectTimeChangeReceiver(timeChangeReceiver);
    }

    /**
     * Sets the two fields TimeChangeReceiver gets plus the notification manager, reading
     * timeTracker, alarmTracker and scanner in that order.
     */
    @Override
    public final void injectMainReceiver(MainReceiver mainReceiver) {
        mainReceiver.notificationFlowTypeUseCase = timeTracker.get();
        mainReceiver.notificationAlarmManager = alarmTracker.get();
        mainReceiver.notificationManager = scanner.get();
    }

    /**
     * One class stands in for 43 factories: the id chosen in initialize selects a case in get.
     * Each get runs its case again; case 5 returns whatever notificationDao gives, and every other
     * case constructs a new object.
     */
    public static final class SwitchingProvider<T> implements ValueProvider<T> {
        public final AppComponent component;
        public final int id;

        public SwitchingProvider(AppComponent appComponent, int id) {
            this.component = appComponent;
            this.id = id;
        }

        @SuppressWarnings("unchecked")
        @Override
        public final T get() {
            // Ids outside 0 to 42 reach the default and throw AssertionError, so a new binding
            // needs both a case here and a field in initialize with the matching id.
            switch (id) {
                case 0 : // assisted factory that builds PeriodicWorker instances
                    // The factory reads preferences, scanner and fileCache from the component on
                    // every create call. Each PeriodicWorker therefore gets what those fields
                    // return at that moment: the BroadcastNotifier of case 1, the manager of case
                    // 2 and the UpdateConfigUseCaseImpl of case 16.
                    return (T) new WorkerAssistedFactory() {
                        @Override
                        public final ListenableWorker create(Context context, WorkerParameters parameters) {
                            return new PeriodicWorker(context, parameters, SwitchingProvider.this.component.preferences.get(),
                                    SwitchingProvider.this.component.scanner.get(), SwitchingProvider.this.component.fileCache.get());
                        }
                    };

                case 1 :
                    // BroadcastNotifier is handed out as MainReceiverStarter through the
                    // preferences field.
                    return (T) new BroadcastNotifier(ContextProvidersModule.provideContext(this.component.contextModule));

                case 2 :
                    // Nine arguments in constructor order. The AlarmScheduler is created inline
                    // from logger and statsProvider, so it is a separate object from the one case
                    // 19 creates. logger is fetched twice: once for the scheduler and once
                    // directly.
                    return (T) new NotificationManagerImpl(this.component.bannerAds.get(), this.component.sourceRepo.get(), this.component.notificationHelper.get(), this.component.alarmScheduler.get(), new AlarmScheduler(this.component.logger.get(), this.component.statsProvider.get()), this.component.logger.get(), this.component.clock.get(), this.component.networkHelper.get(), this.component.packageHelper.get());

                case 3 :
                    return (T) new ScreenStateMonitorImpl(ContextProvidersModule.provideContext(this.component.contextModule));

                case 4 :
                    // The ItemRepository needs the DAO of case 5, which reads the database of case
                    // 6, and the ScanActionsImpl of case 7.
                    return (T) new NotificationResourceProviderImpl(this.component.cacheDao.get(), this.component.repository.get());

                case 5 : {
                    // The DAO comes from the database field, so a DAO request triggers a database
                    // get first.
                    BoosterDb db = this.component.database.get();
                    NotificationDao notificationDao = db.notificationDao();
                    // A null DAO becomes an immediate NullPointerException with this message,
                    // failing the get instead of handing null to NotificationResourceProviderImpl.
                    if (notificationDao == null) {
                        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
                    }
                    return (T) notificationDao;
                }

                case 6 : {
                    // Uses the application context of the supplied context and stores the database
                    // under the name booster_db. fallbackToDestructiveMigration makes Room drop
                    // and recreate the tables when the schema version changes without a migration,
                    // so stored rows are lost on such an upgrade. The cast to T holds because the
                    // builder was given BoosterDb.class.
                    RoomDatabase roomDatabase = Room.databaseBuilder(ContextProvidersModule.provideContext(this.component.contextModule).getApplicationContext(),
                            BoosterDb.class, "booster_db").fallbackToDestructiveMigration().build();
                    return (T) roomDatabase;
                }

                case 7 :
                    return (T) new ScanActionsImpl();

                case 8 :
                    return (T) new NotificationControllerImpl(ContextProvidersModule.provideContext(this.component.contextModule));

                case 9 :
                    // NotificationPublisher, stored in alarmScheduler, also reads the
                    // ConfigReaderImpl of case 10.
                    return (T) new NotificationPublisher(ContextProvidersModule.provideContext(this.component.contextModule), this.component.logger.get());

                case 10 :
                    return (T) new ConfigReaderImpl();

                // Reads through the SharedPreferenceStore of case 12. Cases 17, 20 and 38, and the
                // analyze service in ViewModelFactories, read the same systemManager field.
                case 11 :
                    return (T) new NotificationRepositoryImpl(this.component.systemManager.get());

                case 12 :
                    return (T) new SharedPreferenceStore(ContextProvidersModule.provideContext(this.component.contextModule));

                // Takes no constructor arguments. It is read through clock by cases 2 and 21 and
                // by most view models.
                case 13 :
                    return (T) new FirebaseEventTracker();

                case 14 :
                    return (T) new BoostRepositoryImpl(ContextProvidersModule.provideContext(this.component.contextModule));

                case 15 :
                    return (T) new BatteryReader(ContextProvidersModule.provideContext(this.component.contextModule));

                // Stored in fileCache as UpdateConfigUseCase; PeriodicWorker receives it through
                // case 0.
                case 16 :
                    return (T) new UpdateConfigUseCaseImpl(this.component.logger.get());

                case 17 :
                    return (T) new MainActivityRepositoryImpl(this.component.systemManager.get());

                case 18 :
                    // ConfigSource over the ConfigReader, typed NotificationFlowTypeUseCase and
                    // stored in timeTracker.
                    return (T) new ConfigSource(this.component.logger.get());

                case 19 :
                    // Builds its own AlarmScheduler from logger and statsProvider, as case 2 does.
                    return (T) new AlarmNotificationScheduler(ContextProvidersModule.provideContext(this.component.contextModule), new AlarmScheduler(this.component.logger.get(), this.component.statsProvider.get()));

                case 20 :
                    return (T) new AgreementPrefs(this.component.systemManager.get());

                case 21 :
                    // This NotificationController is the app.notify class, not the
                    // app.notification2 one imported for case 8; it is typed BoostNotifier and
                    // stored in scanHelper.
                    return (T) new app.notify.NotificationController(this.component.sourceRepo.get(), this.component.alarmScheduler.get(), this.component.networkHelper.get(), this.component.packageHelper.get(), this.component.clock.get());

                case 22 :
                    // Takes the six junk workers of cases 23 to 28 in the order ad, apk, cache,
                    // clipboard, log, thumb, following JunkRepoImpl's constructor.
                    return (T) new JunkRepoImpl(this.component.adJunkWorker.get(), this.component.apkJunkWorker.get(), this.component.cacheJunkWorker.get(), this.component.clipboardJunkWorker.get(), this.component.junkLogWorker.get(), this.component.thumbJunkWorker.get());

                case 23 :
                    // The ad junk slot is filled by EmptyJunkWorker, the one junk worker built
                    // without a Context.
                    return (T) new EmptyJunkWorker();

                case 24 :
                    return (T) new JunkApkWorkerImpl(ContextProvidersModule.provideContext(this.component.contextModule));

                case 25 :
                    return (T) new JunkCacheWorkerImpl(ContextProvidersModule.provideContext(this.component.contextModule));

                case 26 :
                    return (T) new JunkClipboardWorkerImpl(ContextProvidersModule.provideContext(this.component.contextModule));

                case 27 :
                    return (T) new JunkLogWorkerImpl(ContextProvidersModule.provideContext(this.component.contextModule));

                case 28 :
                    return (T) new JunkThumpWorker(ContextProvidersModule.provideContext(this.component.contextModule));

                case 29 :
                    // UsageCounter is handed out as ActionRepository through actionRepository.
                    return (T) new UsageCounter();

                case 30 :
                    return (T) new PermissionManagerImpl(ContextProvidersModule.provideContext(this.component.contextModule));

                // BoostSchedulerImpl, typed NotificationFlow and stored in boostScheduler, also
                // needs timeTracker, workScheduler, bannerAds and preferences.
                case 31 :
                    // Pulls in scanner, which pulls the chain of cases 3 to 15. So the first
                    // NotificationFlow request can build most of the graph at once.
                    return (T) new BoostSchedulerImpl(this.component.scanner.get(), this.component.timeTracker.get(), this.component.workScheduler.get(), this.component.bannerAds.get(), this.component.preferences.get());

                case 32 :
                    // PeriodicWorkScheduler is the WorkScheduler that case 31 receives.
                    return (T) new PeriodicWorkScheduler(ContextProvidersModule.provideContext(this.component.contextModule));

                case 33 :
                    return (T) new BatteryInfoProvider(ContextProvidersModule.provideContext(this.component.contextModule));

                case 34 :
                    return (T) new ContextInstrumentChecker(ContextProvidersModule.provideContext(this.component.contextModule));

                case 35 :
                    // Permission checks go through the PermissionManagerImpl of case 30.
                    return (T) new PermissionCheckerImpl(this.component.permissionManager.get());

                case 36 :
                    return (T) new ProcessRepositoryImpl();

                case 37 :
                    return (T) new DefaultAppListRepository(ContextProvidersModule.provideContext(this.component.contextModule));

                case 38 :
                    return (T) new ExitDialogPolicyImpl(this.component.systemManager.get());

                case 39 :
                    return (T) new DeviceStorageInfoProvider();

                case 40 :
                    // BackupRepositoryImpl serves as the SettingsRepository, stored in
                    // backupRepository and read by SettingsViewModel.
                    return (T) new BackupRepositoryImpl();

                case 41 :
                    // Reads networkManager, which initialize assigns after this field. This causes
                    // no problem, because the read happens when get runs, not during initialize.
                    return (T) new NetworkConnectivity(this.component.networkManager.get());

                case 42 :
                    return (T) new NetworkManagerImpl(ContextProvidersModule.provideContext(this.component.contextModule));

                default: throw new AssertionError(id);
            }
        }
    }
}
