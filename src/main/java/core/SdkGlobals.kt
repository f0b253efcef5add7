/*
 * Process-wide holders that InitializeTask fills with the controller, trackers and event params;
 * first access to the object also sets Logger2's prefix.
 */
package core

import ads.AdHolder
import analytics.SdkHolder
import app.logging.Logger2
import app.userdata.UserAttributes
import currency.CurrencyState
import referrer.ReferrerDetails

object SdkGlobals {

    /**
     * Монитор жизненного цикла приложения.
     */
    var lifecycleState = SdkHolder()

    var sessionStore = UserAttributes()

    var currencyState = CurrencyState()

    var eventBus = ReferrerDetails()

    val receiverHolder = AdHolder()

    var initialized = false

    init {
        Logger2.prefix = "2.1.4".plus(" ")
    }
}
