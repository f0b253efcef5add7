package referrer

import app.reporting.ProjectStateHandler

/** SdkGlobals' event bus: InitializeTask hands it the project state handler. */
class ReferrerDetails {
    var projectStateHandler: ProjectStateHandler? = null
}
