package app.network

import app.analytics.api.Identifiers
import app.identification.EncodedHeadersRequest
import app.net.result.ResponseContent
import http.HttpRequest
import network.EndpointUrlBuilder

/**
 * Builds the parts of an analytics request: the link (a POST to the endpoint) and the content,
 * a JSON body with the device and user identifiers as headers.
 */
object Clock {
    /** The backend's address in the SDK's endpoints; the system property analytics.server replaces it. */
    private const val SERVER = "https://statgw.devtodev.com"

    fun createLink(url: String): HttpRequest =
        HttpRequest(EndpointUrlBuilder(url.replace(SERVER, System.getProperty("analytics.server", SERVER))))

    fun createContent(body: String, identifiers: Identifiers): ResponseContent {
        val headers = LinkedHashMap<String, String>()
        headers["DeviceId"] = identifiers.deviceId
        identifiers.previousDeviceId?.let { headers["PreviousDeviceId"] = it }
        identifiers.userId?.let { headers["UserId"] = it }
        identifiers.previousUserId?.let { headers["PreviousUserId"] = it }
        identifiers.devtodevId?.let { headers["DevtodevId"] = it.toString() }
        identifiers.crossPlatformDevtodevId?.let { headers["CrossPlatformDevtodevId"] = it.toString() }
        identifiers.devtodevIdTimestamp?.let { headers["DevtodevIdTimestamp"] = it.toString() }
        return EncodedHeadersRequest(body, headers)
    }
}
