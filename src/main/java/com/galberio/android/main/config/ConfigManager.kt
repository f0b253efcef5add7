/*
 * Holds app-wide tuning values as mutable fields on a singleton and refreshes them from remote
 * config, with an optional per-audience JSON object that takes precedence. init fetches and
 * activates the remote values. When that task completes, it copies every known key into the fields
 * through the typed getters and then replays any audience set earlier. Each typed getter looks
 * first in the audience JSON, then in the active remote values, and otherwise returns the caller's
 * default, which is usually the field's current value. init must run first, because every remote
 * lookup dereferences the client it stores.
 */
package com.galberio.android.main.config

import ad.a_2
import ad.f_2
import ad.i_2
import app.ads2.AdPlacements
import android.util.Log
import bd.b_2
import bd.c_2
import bd.d
import g7.s0_2
import mc.o_2
import org.json.JSONException
import org.json.JSONObject
import java.util.concurrent.TimeUnit
import timber.log.Timber

object ConfigManager {
    const val maxOperationTime: Long = 10_000
    const val minOperationTime: Long = 5_000
    /**
     * 86_400_000 ms is 24 hours.
     */
    const val notDisturbUpdateDuration = 86_400_000L
    const val noInterstitialDuration: Long = 0
    const val waitingAdOnBoostDialogDuration: Long = 0
    const val killingAppAnimationDuration: Long = 200
    const val maximumSplashDuration = 5_000L

    var isNativePushStyle = false
    var isNewBatteryFlow = false
    /**
     * Set only once the fetch task has completed; until then overrideParamsForSplit just records
     * the audience.
     */
    private var initedByFirebase = false
    var onBoardingAnalyze = false
    /**
     * Becomes true after overrideParamsForSplit runs with remote values loaded, whether or not an
     * override was applied.
     */
    var splitChecked = false

    /**
     * Stays -1 unless the actualVersionCode key supplies a value, which is read as a Long and
     * narrowed with toInt.
     */
    var actualVersionCode: Int = -1

    var notificationFlow: Int = 1

    /**
     * Six times separated by semicolons; push_timer replaces the whole string, and a null result
     * keeps this one.
     */
    var notificationShowTimes =
            "8:00;11:00;14:00;17:00;20:00;22:00"

    var trackerVar: String? = null

    var noRateDurationAfterFirstLaunch = TimeUnit.MINUTES.toMillis(30)
    var noRateDurationAfterInnerSuggestion = TimeUnit.DAYS.toMillis(3)
    var noRateDurationAfterBadInnerRating = TimeUnit.DAYS.toMillis(30)
    var noRateDurationAfterInAppReviewAttempt = TimeUnit.DAYS.toMillis(3)
    var noRateDurationAfterNotSatisfied = TimeUnit.DAYS.toMillis(7)

    var warningBoosterTimer: Long = TimeUnit.HOURS.toMillis(6)
    var warningCleanerTimer: Long = TimeUnit.HOURS.toMillis(6)
    var warningBatteryTimer: Long = TimeUnit.HOURS.toMillis(6)

    var exitDialogShowDuration: Long = TimeUnit.HOURS.toMillis(6)

    /**
     * Client obtained in init; getValues dereferences it with !!, so any lookup before init throws
     * NullPointerException.
     */
    private var mFrc: a_2? = null

    /**
     * Last audience passed to overrideParamsForSplit, kept so init can apply it once remote values
     * arrive.
     */
    private var mAudience: String? = null

    var onBoardingType: Int = 1

    var token: String? = null
    var prodDomain: String? = null


    /**
     * Audience JSON whose keys override remote values in every typed getter; a later failed parse
     * leaves the previous object in place.
     */
    private var mJoSplitParams: JSONObject? = null

    /**
     * A key present in the override object but not readable as a boolean logs the JSONException
     * and falls through to the remote value. The remote text is trimmed of characters up to space
     * and must match one of the two patterns held on d. Anything else throws
     * IllegalArgumentException, which this method does not catch.
     */
    private fun getBooleanValue(key: String, defaultValue: Boolean): Boolean {
        if (mJoSplitParams?.has(key) == true) {
            try {
                return mJoSplitParams!!.getBoolean(key)
            } catch (e: JSONException) {
                Timber.e(e)
            }
        }

        val fbValue = getFbValue(key)
        if (fbValue != null) {
            val configValue = fbValue as bd.f_2
            // A static (source 0) value reads as false
            if (configValue.b == 0) {
                return false
            }
            val text = configValue.a
                ?: throw IllegalArgumentException("Value is null, and cannot be converted to the desired type.")
            val trimmed = text.trim { it <= ' ' }
            if (d.e.matcher(trimmed).matches()) {
                return true
            }
            if (d.f.matcher(trimmed).matches()) {
                return false
            }
            throw IllegalArgumentException(
                String.format("[Value: %s] cannot be converted to a %s.", trimmed, "boolean"))
        }
        return defaultValue
    }

    // Only values that come from the remote source (2) are used
    private fun getFbValue(key: String): f_2? {
        // A source of 1 (found only in the default container) or 0 (absent everywhere) yields
        // null, so callers fall back to their own default rather than to the config defaults.
        val configValue = getValues(key)

        return if (configValue.b == 2) {
            configValue
        } else {
            null
        }
    }

    /**
     * Looks the key up as a string in the container from handler.c first, then in the one from
     * handler.d, tagging the result with source 2, 1 or 0 respectively; a JSONException on either
     * lookup just counts as absent.
     */
    private fun getValues(key: String): bd.f_2 {
        // Fetch the value.
        var value: String? = null
        val handler = mFrc!!.g
        val container: b_2? = d.a(handler.c)
        if (container != null) {
            try {
                value = container.b.getString(key)
            } catch (e: JSONException) {
                // no-op
            }
        }

        if (value != null) {
            // Notify the registered listeners of the read value.
            val activeContainer: b_2? = d.a(handler.c)
            if (activeContainer != null) {
                // Listeners are notified only when the first container supplies the value.
                // Iteration holds the lock on the listener collection and hands each notification
                // to handler.b's executor rather than running it here.
                synchronized(handler.a) {
                    for (listener in handler.a) {
                        handler.b.execute(s0_2(listener, key, 5, activeContainer))
                    }
                }
            }
            // Just wrap the value in an instance.
            return bd.f_2(value, 2)
        } else {
            // Fetch the default value.
            var defaultValue: String? = null
            val container: b_2? = d.a(handler.d)
            if (container != null) {
                try {
                    defaultValue = container.b.getString(key)
                } catch (e: JSONException) {
                    // no-op
                }
            }
            if (defaultValue != null) {
                // Just wrap the default value in an instance.
                return bd.f_2(defaultValue, 1)
            } else {
                // Error: neither value nor default value exists for the key.
                Log.w(
                    "FirebaseRemoteConfig",
                    String.format(
                        "No value of type '%s' exists for parameter key '%s'.",
                        "FirebaseRemoteConfigValue",
                        key)
                )
                // Return an empty static instance.
                return bd.f_2("", 0)
            }
        }
    }

    /**
     * Same lookup order as getBooleanValue; for example, remote text " 0.5 " is trimmed to "0.5"
     * and returns 0.5, while "abc" throws IllegalArgumentException wrapping the
     * NumberFormatException.
     */
    private fun getDoubleValue(key: String, defaultValue: Double): Double {
        if (mJoSplitParams?.has(key) == true) {
            try {
                return mJoSplitParams!!.getDouble(key)
            } catch (e: JSONException) {
                Timber.e(e)
            }
        }
        val fbValue = getFbValue(key)
        if (fbValue != null) {
            val configValue = fbValue as bd.f_2
            if (configValue.b == 0) {
                return 0.0
            }
            val text = configValue.a
                ?: throw IllegalArgumentException("Value is null, and cannot be converted to the desired type.")
            val trimmed = text.trim { it <= ' ' }
            try {
                return trimmed.toDouble()
            } catch (e: NumberFormatException) {
                throw IllegalArgumentException(
                    String.format("[Value: %s] cannot be converted to a %s.", trimmed, "double"), e)
            }
        }
        return defaultValue
    }

    /**
     * An override key that JSONObject cannot read as an int is logged and the remote value is used
     * instead. That remote value goes through a() and is narrowed with toInt, so a result outside
     * the Int range wraps.
     */
    private fun getIntValue(key: String, defaultValue: Int): Int {
        if (mJoSplitParams?.has(key) == true) {
            try {
                return mJoSplitParams!!.getInt(key)
            } catch (e: JSONException) {
                Timber.e(e)
            }
        }
        val fbValue = getFbValue(key)
        if (fbValue != null) {
            return (fbValue as bd.f_2).a().toInt()
        }
        return defaultValue
    }

    /**
     * Mirrors getIntValue without narrowing; a key missing from both override and remote values
     * returns the default unchanged.
     */
    private fun getLongValue(key: String, defaultValue: Long): Long {
        if (mJoSplitParams?.has(key) == true) {
            try {
                return mJoSplitParams!!.getLong(key)
            } catch (e: JSONException) {
                Timber.e(e)
            }
        }
        val fbValue = getFbValue(key)
        if (fbValue != null) {
            return (fbValue as bd.f_2).a()
        }
        return defaultValue
    }

    /**
     * Returns the override's string form when present, else the remote text as stored without
     * trimming, else the caller's default, which may be null.
     */
    private fun getStringValue(key: String, defaultValue: String?): String? {
        if (mJoSplitParams?.has(key) == true) {
            try {
                return mJoSplitParams!!.getString(key)
            } catch (e: JSONException) {
                Timber.e(e)
            }
        }
        val fbValue = getFbValue(key)
        if (fbValue != null) {
            val configValue = fbValue as bd.f_2
            if (configValue.b == 0) {
                return ""
            }
            return configValue.a
                ?: throw IllegalArgumentException("Value is null, and cannot be converted to the desired type.")
        }
        return defaultValue
    }

    private fun updatePlacements() {
        // Each of the four placements is looked up under its own name, with its current
        // probability as default, so a missing key leaves it unchanged; remote "0.75" becomes
        // 0.75f.
        listOf(
            AdPlacements.closingPlacement,
            AdPlacements.cleanerStep2ResultPlacement,
            AdPlacements.cleanerStep4ResultPlacement,
            AdPlacements.cleanerStep6ResultPlacement
        ).forEach { placement ->
            placement.probability = getDoubleValue(placement.name, placement.probability.toDouble()).toFloat()
        }
    }

    /**
     * Builds a dump through reflection over the object's declared fields. Each readable field adds
     * a line such as name=value followed by a newline, because trimIndent drops the leading and
     * trailing blank lines of the raw string. Fields whose read throws IllegalAccessException are
     * skipped silently.
     */
    fun getPrimitiveInfo(): String {
        val fields = ConfigManager::class.java.declaredFields
        var info = "##### general params:\n"
        for (field in fields) {
            try {
                info += """
                    ${field.name}=${field.get(this)}

                    """.trimIndent()
            } catch (e: IllegalAccessException) {
            }
        }
        return info
    }

    fun init() {
        mFrc = za.d.c().b(i_2::class.java).c()
        val currentTimeMillis = System.currentTimeMillis()
        // Fetch and activate the remote config
        val frc = mFrc!!
        val fetchHandler = frc.f
        // The fetch uses the interval saved in the client's settings under this key, falling back
        // to the library constant when none is saved.
        val minimumFetchInterval = fetchHandler.h.a.getLong(
            "minimum_fetch_interval_in_seconds",
            com.google.firebase.remoteconfig.internal.a_2.j
        )
        val task = fetchHandler.f.b()
            .continueWithTask(fetchHandler.c, c_2(fetchHandler, minimumFetchInterval))
            .onSuccessTask(o_2(11))
            .onSuccessTask(frc.c, androidx.constraintlayout.core.state.a_2(frc, 20))
        // The listener runs whether the task succeeds or fails, so the fields are refreshed from
        // whatever values are active either way.
        task.addOnCompleteListener {
            val waitingTime = System.currentTimeMillis() - currentTimeMillis
            Timber.i(":::Remote config waiting time = $waitingTime ms")
            updateParamsByFirebase()
            // The flag is set before the replay so overrideParamsForSplit proceeds instead of only
            // storing the audience; applying the audience after the plain update lets its
            // overrides win.
            initedByFirebase = true
            overrideParamsForSplit(mAudience)
        }
    }

    /**
     * Before remote values load, this only stores the audience. Afterwards it reads the audience
     * key as a string, parses it as a JSON object and re-runs updateParamsByFirebase so every
     * getter consults it. A null audience or an empty string skips the override but still marks
     * the split as checked.
     */
    fun overrideParamsForSplit(mAudience: String?) {
        ConfigManager.mAudience = mAudience
        if (initedByFirebase) {
            if (mAudience != null) {
                // The audience key holds a JSON object of overridden params
                val stringValue = getStringValue(mAudience, null)
                if (stringValue != null && stringValue.isNotEmpty()) {
                    try {
                        mJoSplitParams = JSONObject(stringValue)
                    } catch (e: JSONException) {
                        Timber.e(e)
                    }
                    if (mJoSplitParams != null) {
                        updateParamsByFirebase()
                    }
                }
            }
            splitChecked = true
        }
    }

    /**
     * Most fields pass their current value as default, so keys absent remotely keep earlier
     * values; for example, a missing warning_booster_timer leaves 6 hours. push_flow,
     * battery_flow, opening_scan and push_style instead default to 0 or false, and battery_flow or
     * push_style equal to 1 turns the matching flag on.
     */
    fun updateParamsByFirebase() {
        prodDomain = getStringValue("prod_domain", prodDomain)
        token = getStringValue("token", token)
        trackerVar = getStringValue("tracker_var2", trackerVar)
        noRateDurationAfterFirstLaunch = getLongValue("noRateDurationAfterFirstLaunch", noRateDurationAfterFirstLaunch)
        noRateDurationAfterInnerSuggestion = getLongValue("noRateDurationAfterInnerSuggestion",
                noRateDurationAfterInnerSuggestion)
        noRateDurationAfterBadInnerRating = getLongValue("noRateDurationAfterBadInnerRating",
                noRateDurationAfterBadInnerRating)
        noRateDurationAfterInAppReviewAttempt = getLongValue("noRateDurationAfterInAppReviewAttempt",
                noRateDurationAfterInAppReviewAttempt)
        noRateDurationAfterNotSatisfied = getLongValue("noRateDurationAfterNotSatisfied",
                noRateDurationAfterNotSatisfied)
        warningBoosterTimer = getLongValue("warning_booster_timer", warningBoosterTimer)
        warningCleanerTimer = getLongValue("warning_cleaner_timer", warningCleanerTimer)
        warningBatteryTimer = getLongValue("warning_battery_timer", warningBatteryTimer)
        actualVersionCode = getLongValue("actualVersionCode", actualVersionCode.toLong()).toInt()
        onBoardingType = getIntValue("onboarding_type", onBoardingType)
        notificationFlow = getIntValue("push_flow", 0)
        isNewBatteryFlow = getIntValue("battery_flow", 0) == 1
        onBoardingAnalyze = getBooleanValue("opening_scan", false)
        isNativePushStyle = getIntValue("push_style", 0) == 1
        notificationShowTimes = getStringValue("push_timer", notificationShowTimes) ?: notificationShowTimes
        exitDialogShowDuration = getLongValue("exit_popup_timer", exitDialogShowDuration)
        updatePlacements()
    }

}
