/*
 * Wires the app's holders from a single Context, each built in a block handed to LazyUtils.lazy
 * and read through the resulting Lazy's value. The service and module holders are private and
 * reached through getters that read value, while usageHolder and sessionStore are exposed as Lazy,
 * so callers decide when to read them.
 */
package app.di

import android.content.Context
import app.data.EventParams
import app.lazy.LazyUtils
import appupdate.ContextHolder
import clock.Clock
import display.JunkCleaner
import base.AbstractBase
import referrer.ReferrerClient

class AppContainer(val context: Context) {

    private val serviceHolder: Lazy<ServiceHolder> = LazyUtils.lazy(2) {
        ServiceHolder(ContextHolder(context, 1))
    }

    private val moduleHolder: Lazy<ModuleHolder> = LazyUtils.lazy(2) {
        ModuleHolder(
            Clock(),
            JunkCleaner(context),
            AbstractBase(0)
        )
    }

    val usageHolder: Lazy<UsageHolder> = LazyUtils.lazy(2) {
        UsageHolder(EventParams(context))
    }

    val sessionStore: Lazy<SessionStore> = LazyUtils.lazy(2) {
        SessionStore(ReferrerClient(context))
    }

    /**
     * Returns the service holder.
     */
    fun getServiceHolder(): ServiceHolder = serviceHolder.value

    /**
     * Returns the module holder.
     */
    fun getModuleHolder(): ModuleHolder = moduleHolder.value
}
