package request

/** The data a request carries (HttpRequest.params). */
interface RequestData
