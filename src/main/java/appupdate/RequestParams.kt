package appupdate

import request.RequestData

/** A request's named parameters (HttpRequest.setAppId writes "appId"). */
class RequestParams : RequestData {
    val values = LinkedHashMap<String, String>()
}
