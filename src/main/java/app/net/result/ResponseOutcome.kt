/*
 * Closed set of response outcomes, so a when over it can be exhaustive: a text result, an error
 * with its details, a read failure, ignored, cancelled, or a no-retry code.
 */
package app.net.result

sealed class ResponseOutcome {
    data class ResponseResult(
        val result: String
    ) : ResponseOutcome()

    data class ResponseError(
        val responseCode: Int,
        val responseMessage: String,
        val failedPackage: String
    ) : ResponseOutcome()

    data class ResponseDataReadError(
        val message: String?
    ) : ResponseOutcome()

    object ResponseIgnored : ResponseOutcome()

    object ResponseCancelled : ResponseOutcome()

    data class DoNotRetryIdentification(
        val responseCode: Int
    ) : ResponseOutcome()
}
