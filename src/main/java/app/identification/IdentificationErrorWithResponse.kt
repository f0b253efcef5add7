/*
 * Identification result that carries an Int response code and an optional message.
 */
package app.identification

import app.results.IdentificationResult

data class IdentificationErrorWithResponse(val response: Int, val message: String?) : IdentificationResult()
