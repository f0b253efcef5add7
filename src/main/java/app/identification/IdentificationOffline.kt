/*
 * Identification result with no fields; callers match it by identity or with is.
 */
package app.identification

import app.results.IdentificationResult

object IdentificationOffline : IdentificationResult()
