/*
 * Wraps one ContextHolder, exposed as service, for AppContainer to hand out.
 */
package app.di

import appupdate.ContextHolder

class ServiceHolder(val service: ContextHolder)
