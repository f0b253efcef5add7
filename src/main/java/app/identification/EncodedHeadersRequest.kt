package app.identification

import android.util.Base64
import app.logging.Logger2
import app.net.result.ResponseContent
import com.onesignal.l1_2
import java.io.UnsupportedEncodingException

/**
 *  задача отправлять реквест с хидерами в блоке параметров, дополнительно хидеры могут приходить в base64
 */
class EncodedHeadersRequest
/**
 * @param headers Headers that must be a part of the headers list and a part of params list if they are also present in the headers list
 */(private val input: String, private val headerValues: Map<String, String>) :
    ResponseContent {

    // Only these names are Base64-encoded in params, while getHeaders keeps every value raw.
    private val encodedHeaderNames: List<String> =
        l1_2.r("DeviceId", "PreviousDeviceId", "UserId", "PreviousUserId")

    override val headers: LinkedHashMap<String, String>
        get() {
            // Content-type is put first, so a caller header with the same key replaces its value
            // but keeps its first position.
            val headers = LinkedHashMap<String, String>()
            headers["Content-type"] = "application/json"
            headers.putAll(this.headerValues)
            return headers
        }

    override val body: ByteArray?
        get() = input.toByteArray()

    override val params: LinkedHashMap<String, String>
        get() {
            val params = LinkedHashMap<String, String>()

            // The same override applies here: a Content-type in headers replaces this default.
            params["Content-type"] = "application/json"

            for ((key, value) in headerValues) {
                if (encodedHeaderNames.contains(key))
                    encodeHeader(key, value)
                        ?.let {
                            params[key] = it
                        }
                        ?: run {
                            // If encoding fails, the raw value is used so the param is never
                            // dropped.
                            Logger2.e("Can't encode header to base64 string [$value]", null)
                            params[key] = value
                        }
                else params[key] = value
            }

            return params
        }

    override val isEmpty: Boolean
        get() = input.isEmpty()

    private fun encodeHeader(key: String, headerValue: String): String? {
        val result: String?
        try {
            // Flag 0 is Base64.DEFAULT, which breaks lines, so newlines are removed to keep one
            // line. For example, "abc" becomes "YWJj".
            result = Base64.encodeToString(headerValue.toByteArray(), 0).replace("\n", "")
        } catch (exception: UnsupportedEncodingException) {
            Logger2.e("", exception)
            return null
        }

        return result
    }
}
