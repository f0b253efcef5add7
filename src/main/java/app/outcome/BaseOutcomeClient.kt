/*
 * Abstract OutcomeClient base that stores a client object for subclasses.
 */
package app.outcome

import com.onesignal.u3_2

abstract class BaseOutcomeClient(val client: u3_2) : OutcomeClient
