package core

import app.lazy.LazyUtils
import app.migration.StateManager
import app.reporting.BackendIdentifierSync
import app.reporting.CurrencyAccrualStateHandler
import app.reporting.EventTracker
import app.reporting.LevelResourcesTracker
import app.reporting.PeopleTracker
import app.reporting.ProjectStateHandler
import app.reporting.ProjectTracker
import app.reporting.ReportSender
import app.reporting.SessionTimer
import app.reporting.SubscriptionRestorer
import app.reporting.TimerService
import app.reporting.TutorialStateHandler

/**
 * Providers get this during construction but read sdkDataSource and serviceLocator only when their
 * lazy is first read.
 */
internal class SdkComponent(val sdkDataSource: StateManager, serviceLocator: ServiceLocator) {

    /**
     * Typed as Priority but always a ServiceLocator from the constructor, which keeps the
     * providers' casts valid.
     */
    val serviceLocator: Priority = serviceLocator

    /**
     * Field names do not follow the types: this one holds the PeopleTracker that InitializeTask
     * hands to SdkGlobals.sessionStore.
     */
    val sdkController: Lazy<PeopleTracker> = LazyUtils.lazy(2, SdkControllerProvider(this))
    private val userRepository: Lazy<SessionTimer> = LazyUtils.lazy(2, UserRepositoryProvider(this))
    private val eventRepository: Lazy<BackendIdentifierSync> = LazyUtils.lazy(2, DeviceRepositoryProvider(this))
    private val deviceRepository: Lazy<CurrencyAccrualStateHandler> = LazyUtils.lazy(2, PaymentRepositoryProvider(this))
    private val paymentRepository: Lazy<EventTracker> = LazyUtils.lazy(2, TutorialRepositoryProvider(this))
    private val tutorialRepository: Lazy<LevelResourcesTracker> = LazyUtils.lazy(2, SettingsRepositoryProvider(this))
    private val settingsRepository: Lazy<ProjectTracker> = LazyUtils.lazy(2, ProjectRepositoryProvider(this))
    private val projectRepository: Lazy<TutorialStateHandler> = LazyUtils.lazy(2, SubscriptionRepositoryProvider(this))
    private val messagingRepository: Lazy<TimerService> = LazyUtils.lazy(2, MessagingRepositoryProvider(this))
    private val reportRepository: Lazy<ReportSender> = LazyUtils.lazy(2, ReportRepositoryProvider(this))
    private val peopleRepository: Lazy<SubscriptionRestorer> = LazyUtils.lazy(2, PeopleRepositoryProvider(this))
    /**
     * Holds the ProjectStateHandler that InitializeTask hands to SdkGlobals.eventBus.
     */
    val subscriptionRepository: Lazy<ProjectStateHandler> = LazyUtils.lazy(2, EventRepositoryProvider(this))

    companion object {
        // InitializeTask sets this only while it is null, so later initializations reuse the first
        // component.
        var instance: SdkComponent? = null
    }
}
