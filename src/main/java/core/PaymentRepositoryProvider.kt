/*
 * Builds the CurrencyAccrualStateHandler behind SdkComponent.deviceRepository from the
 * StateManager and the currencyAccrualResources table store.
 */
package core

import app.reporting.CurrencyAccrualStateHandler
import app.storage3.RecordDao

internal class PaymentRepositoryProvider(private val owner: SdkComponent) : () -> CurrencyAccrualStateHandler {

    override fun invoke(): CurrencyAccrualStateHandler {
        return CurrencyAccrualStateHandler(
            owner.sdkDataSource,
            (owner.serviceLocator as ServiceLocator).currencyResources.value as RecordDao
        )
    }
}
