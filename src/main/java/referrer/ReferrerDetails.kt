package referrer

import app.reporting.ProjectStateHandler

/**
 * The SDK-wide holder of the subscription state handler (SdkGlobals.eventBus; set by core.InitializeTask).
 */
class ReferrerDetails {
    internal var projectStateHandler: ProjectStateHandler? = null
}
