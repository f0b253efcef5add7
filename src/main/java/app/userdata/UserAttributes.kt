/*
 * Public entry point for setting a user attribute. Each call queues a SetAttributeAction on the
 * single-thread firstExecutor, so updates run one at a time in call order.
 */
package app.userdata

import app.executors.AppExecutors
import app.people.EventValue
import app.reporting.PeopleHandler

class UserAttributes {

    internal var backend: PeopleHandler? = null

    fun setAttribute(value: EventValue, key: String) {
        AppExecutors.Dispatcher.executeOnFirstExecutor(SetAttributeAction(this, key, value))
    }
}
