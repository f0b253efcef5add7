package http

import network.EndpointUrlBuilder
import app.net.result.ResponseContent

class HttpRequest(params: EndpointUrlBuilder) {
    val method = HttpMethod.POST
    val params: EndpointUrlBuilder = params
    var body = ""

    /** The content UUID the request is logged with; empty when none. */
    var identifier = ""

    /**
     * Adds the application id to the query.
     */
    fun setAppId(value: String) {
        params.values["appId"] = value
    }

    companion object {
        /**
         * Each call returns new maps, so a caller can change them without affecting other callers.
         */
        val EMPTY_CONTENT = object : ResponseContent {

            override val headers get() = LinkedHashMap<String, String>().apply {
                this["Content-type"] = ""
            }

            override val params get() = LinkedHashMap<String, String>().apply {
                this["Content-type"] = ""
            }

            override val body get() = ByteArray(0)

            override val isEmpty get() = true
        }
    }
}
