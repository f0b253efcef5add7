/*
 * Carries out the analytics backend calls over HTTP. Each method builds a JSON body and gets a
 * link from Clock for a fixed endpoint. It stamps the app id on the link, wraps the body and
 * identifiers into request content, and runs an HttpRequestTask whose execute returns a
 * ResponseOutcome. Only successful responses are parsed, through parseIdentification or
 * parseConfig. Every failure kind is mapped to a fixed marker value rather than thrown. The
 * methods share no state, so they can be called in any order.
 */
package app.analytics.api

import app.analytics.HttpRequestTask
import app.analytics.InteropUtils
import app.config.ConfigResult
import app.identification.DevtodevIdentifiers
import app.identification.IdentificationErrorWithResponse
import app.identification.IdentificationNoDevice
import app.identification.IdentificationOffline
import app.identification.IdentificationRetry
import app.identification.IdentificationState
import app.identification.IdentificationState.IdentificationComplete
import app.identification.IdentificationState.IdentificationPending
import app.identification.IdentificationUnknown
import app.logging.Logger2
import app.net.result.ResponseOutcome
import app.network.Clock
import app.parser.parseConfig
import app.snapshot.PackageSnapshotRecord
import unnamed.TripleHolder
import org.json.JSONArray
import org.json.JSONObject

class AnalyticsServiceImpl(private val client : TripleHolder) : AnalyticsService {

    override fun identify(
        appID: String,
        attempt: Long,
        identifiers: Identifiers
    ): ConfigResult {
        // The body carries only the attempt counter, e.g. attempt 2 gives {"attempt":2}. The
        // identifiers travel in the request content built below.
        val body = JSONObject()
            .accumulate("attempt", attempt)
            .toString()

        val path = Clock.createLink("https://statgw.devtodev.com/v2/analytics/identification")
        path.setAppId(appID)
        val requestContent = Clock.createContent(body, identifiers)
        val response = HttpRequestTask(path.params, path.method, requestContent, path.identifier).execute()
        // A success is parsed, and an HTTP error keeps its code and message.
        // DoNotRetryIdentification means offline.
        return when (response) {
            is ResponseOutcome.ResponseResult -> {
                parseIdentification(response.result)
            }
            is ResponseOutcome.ResponseError -> {
                IdentificationErrorWithResponse(response.responseCode, response.responseMessage)
            }
            is ResponseOutcome.DoNotRetryIdentification -> {
                IdentificationOffline
            }
            else -> {
                // Any other outcome, such as a data read error or a cancel, ends as
                // IdentificationNoDevice.
                IdentificationNoDevice
            }
        }
    }

    override fun fetchConfig(
        appID: String,
        sdkIdentifiers: Identifiers,
        versions: Versions
    ): ConfigResult {
        val jObject = JSONObject()
        jObject.accumulate("sdkVersion", versions.sdkVersion)
        jObject.accumulate("sdkCodeVersion", versions.sdkCodeVersion)
        jObject.accumulate("appVersion", versions.appVersion)
        // -1 is the Versions default and keeps the key out of the body; e.g. excludeVersion 7 adds
        // "excludeVersion":7.
        if (versions.excludeVersion != -1L) {
            jObject.accumulate("excludeVersion", versions.excludeVersion)
        }
        jObject.accumulate("sbsConfigVersion", versions.sbsConfigVersion)
        val requestContent = jObject.toString()

        val configLink = Clock.createLink("https://statgw.devtodev.com/v2/analytics/config")
        configLink.setAppId(appID)
        val requestContentHolder = Clock.createContent(requestContent, sdkIdentifiers)
        val requestOutcome = HttpRequestTask(
            configLink.params,
            configLink.method,
            requestContentHolder,
            configLink.identifier
        ).execute()
        // Data read errors, HTTP errors and cancels all become Ignored, and only the HTTP error is
        // logged. Outcomes not listed here become UnexpectedError.
        val data = when (requestOutcome) {
            is ResponseOutcome.ResponseResult -> {
                parseConfig(requestOutcome.result)
            }
            is ResponseOutcome.ResponseDataReadError -> {
                Ignored
            }
            is ResponseOutcome.ResponseError -> {
                Logger2.error("${requestOutcome.responseCode} ${requestOutcome.responseMessage}", null)
                Ignored
            }
            is ResponseOutcome.ResponseCancelled -> {
                Ignored
            }
            else -> {
                UnexpectedError
            }
        }
        return data
    }

    override fun sendReport(
        appID: String,
        identifiers: Identifiers,
        report: PackageSnapshotRecord
    ): IdentificationState {
        val packagesArray = JSONArray()
        // A null package list gives an empty array, and the report is still sent.
        for (pkg in report.packages.orEmpty()) {
            val jsonObject: JSONObject = with(InteropUtils) { pkg.toJson() }
            packagesArray.put(jsonObject)
        }
        val jsonParams = JSONObject()
        jsonParams.accumulate("packages", packagesArray)

        val reportsArray = JSONArray()
        // The result is {"reports":[{"packages":[...]}]}: one report wrapping every package of the
        // snapshot.
        reportsArray.put(jsonParams)

        val postData = JSONObject().accumulate("reports", reportsArray).toString()
        val configLink = Clock.createLink("https://statgw.devtodev.com/v2/analytics/report")
        configLink.setAppId(appID)
        val requestContentHolder = Clock.createContent(postData, identifiers)
        // The link identifier is replaced by the snapshot uuid. That uuid goes with the request
        // and appears in the failure logs below.
        configLink.identifier = report.uuid
        val requestOutcome: ResponseOutcome = HttpRequestTask(
            configLink.params,
            configLink.method,
            requestContentHolder,
            configLink.identifier
        ).execute()
        // Only a successful send yields IdentificationPending. Every failure yields
        // IdentificationComplete, so the caller cannot tell a failure from other non-success
        // outcomes by the return value.
        return when (requestOutcome) {
            is ResponseOutcome.ResponseResult -> {
                IdentificationPending
            }
            is ResponseOutcome.ResponseError -> {
                // The failed package is logged first, then a line with the report uuid and HTTP
                // status.
                Logger2.error(requestOutcome.failedPackage, null)
                Logger2.error("Failed to send Report [${configLink.identifier}] with status code: ${requestOutcome.responseCode} ${requestOutcome.responseMessage}", null)
                IdentificationComplete
            }
            is ResponseOutcome.ResponseDataReadError -> {
                Logger2.error("Report [" + configLink.identifier + "] submission failed: " + requestOutcome.message, null)
                IdentificationComplete
            }
            else -> {
                IdentificationComplete
            }
        }
    }

    // A "retryAfter" key ends parsing at once; otherwise the known id keys are collected.
    private fun parseIdentification(json: String): ConfigResult {
        try {
            // An empty body skips parsing and gives IdentificationUnknown.
            if (json != "") {
                val jsonObject = JSONObject(json)
                val values = HashMap<String, Long>()
                val keys = jsonObject.keys()
                while (keys.hasNext()) {
                    val key = keys.next()
                    // Keys not listed here are skipped. A non-numeric value for a listed key makes
                    // getLong throw, which lands in the catch below.
                    when (key) {
                        "devtodevId", "crossPlatformDevtodevId", "devtodevIdTimestamp" -> {
                            values[key] = jsonObject.getLong(key)
                        }
                        "retryAfter" -> {
                            // This returns even if id keys were already collected, e.g.
                            // {"devtodevId":5,"retryAfter":30} gives IdentificationRetry(30).
                            return IdentificationRetry(jsonObject.getLong(key))
                        }
                    }
                }
                // A missing id key reads as null, e.g. {"devtodevId":5} gives (5, null, null).
                return DevtodevIdentifiers(
                    values["devtodevId"],
                    values["crossPlatformDevtodevId"],
                    values["devtodevIdTimestamp"]
                )
            }
            return IdentificationUnknown
        } catch (e: Exception) {
            Logger2.error("Can't parse response data. Error: $json", e)
            return IdentificationUnknown
        }
    }
}
