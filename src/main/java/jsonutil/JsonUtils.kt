package jsonutil

import analytics.event.Resources2
import org.json.JSONObject

/** The resources as a JSON object of name to amount, as the "ca" event's bought/earned entries. */
fun Resources2.toJsonObject(): JSONObject = JSONObject(resource)
