package http

import appupdate.RequestParams
import request.RequestData
import app.net.result.ResponseContent

class HttpRequest(params: RequestParams) {
    val method = HttpMethod.POST
    val params: RequestData = params
    var body = ""

    /**
     * This cast always succeeds because params is a val set from a RequestParams.
     */
    fun setAppId(value: String) {
        (params as RequestParams).values["appId"] = value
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
