package app.core

import core.SdkComponent

/**
 * Limits the SDK's configuration sets.
 */
internal object Limits {
    /** How many parameters one custom event may carry: the configuration's eventParamsCount, 20 before the SDK has started. */
    fun maxParams(): Int = SdkComponent.instance?.sdkDataSource?.activeProject?.configuration?.eventParamsCount ?: 20
}
