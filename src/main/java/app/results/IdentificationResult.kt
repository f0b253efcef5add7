package app.results

import app.config.ConfigResult

/** Outcome of the identification request (ids, retry, offline, error, unknown). */
abstract class IdentificationResult : ConfigResult()
