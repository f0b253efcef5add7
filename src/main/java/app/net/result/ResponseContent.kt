/*
 * Contract for response data: optional headers and body, an emptiness flag, and parameters.
 */
package app.net.result

interface ResponseContent {
    val headers: LinkedHashMap<String, String>?
    val body: ByteArray?
    val isEmpty: Boolean
    val params: LinkedHashMap<String, String>
}
