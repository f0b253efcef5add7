/*
 * Builds the SubscriptionRestorer behind SdkComponent.peopleRepository from the StateManager and
 * the store for the subscriptions table.
 */
package core

import app.reporting.SubscriptionRestorer
import app.storage3.RecordDao

internal class PeopleRepositoryProvider(private val owner: SdkComponent) : () -> SubscriptionRestorer {

    override fun invoke(): SubscriptionRestorer {
        return SubscriptionRestorer(
            owner.sdkDataSource,
            (owner.serviceLocator as ServiceLocator).subscriptionResources.value as RecordDao
        )
    }
}
