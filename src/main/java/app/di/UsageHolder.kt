/*
 * Wraps one EventParams, exposed as usage, for AppContainer's usageHolder.
 */
package app.di

import app.data.EventParams

class UsageHolder(val usage: EventParams)
