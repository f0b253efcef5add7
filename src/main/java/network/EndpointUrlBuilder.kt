package network

import java.net.URL
import java.net.URLEncoder

/**
 * A request's address: the endpoint and the query values added to it (appId); buildUrl joins them.
 */
class EndpointUrlBuilder(private val endpoint: String) {
    val values: MutableMap<String, String> = LinkedHashMap()

    fun buildUrl(): URL {
        if (values.isEmpty()) {
            return URL(endpoint)
        }
        val query = values.entries.joinToString("&") { (key, value) ->
            URLEncoder.encode(key, "UTF-8") + "=" + URLEncoder.encode(value, "UTF-8")
        }
        return URL("$endpoint?$query")
    }
}
