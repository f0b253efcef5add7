package currency

import app.data.EventParams

/** SdkGlobals' currency state: InitializeTask hands it the marketing event parameters. */
class CurrencyState {
    var eventParams: EventParams? = null
}
