package currency

import app.data.EventParams

/**
 * The SDK-wide holder of the currency accrual parameters (SdkGlobals.currencyState; set by core.InitializeTask).
 */
class CurrencyState {
    var eventParams: EventParams? = null
}
