/*
 * Creates the SDK's shared services on demand: an analytics HTTP client, an activity tracker bound
 * to the Application, a device info source and a single SqlRecordStore. Each named table gets a
 * DbTableStore built on that shared record store, so the first table access also opens the store.
 * Providers and InitializeTask read these lazies and cast the values to the interfaces they need.
 */
package core

import android.app.Application
import android.content.Context
import app.analytics.api.AnalyticsServiceImpl
import app.device.DeviceInfoSourceImpl
import app.lazy.LazyUtils
import app.lifecycle.ActivityTrackerHolder
import app.storage3.DbTableStore
import app.storage3.SqlRecordStore
import schema.SchemaHelper
import time.Clock
import transport.HttpExecutor
import unnamed.TripleHolder

internal class ServiceLocator(val appContext: Context) : Priority {
    val httpClient = LazyUtils.lazy(2) {
        AnalyticsServiceImpl(
            TripleHolder(Clock(), Clock(), HttpExecutor())
        )
    }

    val applicationProvider = LazyUtils.lazy(2) {
        // Throws ClassCastException if the application context is not an Application.
        val application = appContext.applicationContext as Application
        ActivityTrackerHolder(application)
    }

    val storage = LazyUtils.lazy(2) {
        DeviceInfoSourceImpl(appContext)
    }

    /**
     * This single SqlRecordStore over SchemaHelper is the base that every table store below is
     * built on.
     */
    val networkFactory = LazyUtils.lazy(2) {
        SqlRecordStore(SchemaHelper(appContext))
    }

    /**
     * Several consumers read this same lazy, namely InitializeTask, ProjectTracker and
     * ProjectStateHandler, so they all share the store it returns.
     */
    val projectResources = LazyUtils.lazy(2) { createResource(this, "projects") }
    val userResources = LazyUtils.lazy(2) { createResource(this, "users") }
    val deviceResources = LazyUtils.lazy(2) { createResource(this, "deviceIdentifiers") }
    val devToDevResources = LazyUtils.lazy(2) { createResource(this, "devToDevUuid") }
    val paymentResources = LazyUtils.lazy(2) { createResource(this, "paymentMarks") }
    val tutorialResources = LazyUtils.lazy(2) { createResource(this, "tutorialMarkEntry") }
    val eventResources = LazyUtils.lazy(2) { createResource(this, "events") }
    val levelResources = LazyUtils.lazy(2) { createResource(this, "levelResource") }
    val currencyResources = LazyUtils.lazy(2) { createResource(this, "currencyAccrualResources") }
    val peopleResources = LazyUtils.lazy(2) { createResource(this, "peopleCards") }
    val reportResources = LazyUtils.lazy(2) { createResource(this, "reports") }

    init {
        // The lazy value for this table is created but never kept.
        LazyUtils.lazy(2) { createResource(this, "messagingCategory") }
    }

    val sdkToolResources = LazyUtils.lazy(2) { createResource(this, "sdkTools") }
    val subscriptionResources = LazyUtils.lazy(2) { createResource(this, "subscriptions") }

    companion object {
        /**
         * Builds a new DbTableStore on each call. Reading networkFactory.value here creates the
         * shared record store on the first table access.
         */
        fun createResource(serviceLocator: ServiceLocator, tableName: String): DbTableStore {
            return DbTableStore(tableName, serviceLocator.networkFactory.value)
        }
    }

}
