/*
 * Identification result that holds one Long, retryAfter; equality compares that value.
 */
package app.identification

import app.results.IdentificationResult

data class IdentificationRetry(val retryAfter: Long) : IdentificationResult()
