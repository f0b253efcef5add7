/*
 * Enumerates the two request methods available here: GET and POST.
 */
package http

enum class HttpMethod {
    GET,
    POST
}
