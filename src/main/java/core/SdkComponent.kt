/*
 * Holds the StateManager and ServiceLocator shared by the SDK's reporting objects and exposes each
 * object as a lazy property built by its own provider class. Each provider reads sdkDataSource and
 * casts serviceLocator back to ServiceLocator to fetch table stores or the HTTP client. As a
 * result, nothing is built until a property's value is first read. One shared component is kept in
 * instance, which InitializeTask fills on its first run.
 */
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

internal class SdkComponent(val sdkDataSource: StateManager, serviceLocator: ServiceLocator) {

    /**
     * This is typed as Priority, but every provider casts it back to ServiceLocator. The cast
     * holds because the constructor accepts only a ServiceLocator.
     */
    val serviceLocator: Priority = serviceLocator

    /**
     * Each provider receives this component and reads only the two constructor values, which are
     * assigned before any of these lazies can run.
     */
    val sdkController: Lazy<PeopleTracker> = LazyUtils.lazy(2, SdkControllerProvider(this))
    val userRepository: Lazy<SessionTimer> = LazyUtils.lazy(2, UserRepositoryProvider(this))
    val eventRepository: Lazy<BackendIdentifierSync> = LazyUtils.lazy(2, DeviceRepositoryProvider(this))
    val deviceRepository: Lazy<CurrencyAccrualStateHandler> = LazyUtils.lazy(2, PaymentRepositoryProvider(this))
    val paymentRepository: Lazy<EventTracker> = LazyUtils.lazy(2, TutorialRepositoryProvider(this))
    val tutorialRepository: Lazy<LevelResourcesTracker> = LazyUtils.lazy(2, SettingsRepositoryProvider(this))
    val settingsRepository: Lazy<ProjectTracker> = LazyUtils.lazy(2, ProjectRepositoryProvider(this))
    val projectRepository: Lazy<TutorialStateHandler> = LazyUtils.lazy(2, SubscriptionRepositoryProvider(this))
    val messagingRepository: Lazy<TimerService> = LazyUtils.lazy(2, MessagingRepositoryProvider(this))
    val reportRepository: Lazy<ReportSender> = LazyUtils.lazy(2, ReportRepositoryProvider(this))
    val peopleRepository: Lazy<SubscriptionRestorer> = LazyUtils.lazy(2, PeopleRepositoryProvider(this))
    val subscriptionRepository: Lazy<ProjectStateHandler> = LazyUtils.lazy(2, EventRepositoryProvider(this))

    companion object {
        // InitializeTask sets this only while it is null, so later runs reuse the first component.
        var instance: SdkComponent? = null
    }
}
