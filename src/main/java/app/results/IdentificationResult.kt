package app.results

/** The identification request's outcomes share the backend results' base. */
typealias IdentificationResult = app.config.ConfigResult
