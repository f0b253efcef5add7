/*
 * Gathers unrelated helpers on one singleton: a formatted precondition check, hash-map capacity
 * sizing, and conversion of people-property maps to and from a JSON array of one-key objects. It
 * also holds coroutine plumbing for creating, intercepting, resuming and time-limiting
 * continuations, a US-locale date-time format builder, and level-gated logging under the
 * "FirebaseCrashlytics" tag. mapToJsonString writes exactly the shape parseJsonToMap reads, one
 * object per entry. The object implements q_2 by handing out a new ConcurrentSkipListMap from
 * construct.
 */
package utils

import android.util.Log
import fd.q_2
import java.text.SimpleDateFormat
import java.util.Collections
import java.util.LinkedHashMap
import java.util.Locale
import java.util.concurrent.ConcurrentSkipListMap
import kotlin.coroutines.Continuation
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import org.json.JSONArray
import org.json.JSONObject
import params.EventParamUtils
import app.people.EventValue
import app.people.PeopleBooleanParameter
import app.people.PeopleDoubleParameter
import app.people.PeopleEmptyParameter
import app.people.PeopleGenderParameter
import app.people.PeopleLongParameter
import app.people.PeopleStringParameter
import app.model.Gender
import rj.a2_2
import rj.b2_2
import rj.h0_2
import rj.i0_2
import rj.l0_2
import rj.q0_2
import rj.u_2
import rj.y_2
import time.Clock
import uj.f0_2
import wj.s_2
import xi.l

object AppUtils : q_2<Any> {
    val clock = Clock()
    val NONE = s_2("NONE")
    val PENDING = s_2("PENDING")
    val NO_DECISION = s_2("NO_DECISION")

    // === 工具方法 ===
    @JvmStatic
    fun checkState(condition: Boolean, message: String, vararg args: Any?) {
        // The message is formatted only when the check fails, using String.format with the default
        // locale. If args do not fit the format specifiers, the formatter's own exception is
        // thrown instead of the IllegalStateException.
        if (!condition) {
            throw IllegalStateException(String.format(message, *args))
        }
    }

    @JvmStatic
    fun growCapacity(currentCapacity: Int): Int {
        // Negative input comes back unchanged and 0 to 2 grow by one. From 3 the result is n /
        // 0.75 + 1 truncated, so 3 gives 5 and 12 gives 17, enough slots for n entries at a 0.75
        // load factor. At 2^30 and above it saturates at Int.MAX_VALUE so the float math cannot
        // overflow.
        if (currentCapacity >= 0) {
            if (currentCapacity < 3) {
                return currentCapacity + 1
            } else if (currentCapacity < 1073741824) {
                return (currentCapacity / 0.75f + 1.0f).toInt()
            } else {
                return Int.MAX_VALUE
            }
        }
        return currentCapacity
    }

    fun wrapValue(value: Any?): f0_2<Any> {
        // A null value is replaced by fd.d.c before wrapping, so f0_2 never receives null from
        // here.
        return f0_2<Any>(value ?: fd.d.c)
    }

    fun mapToJsonString(eventMap: Map<String, EventValue>): String {
        val jsonArray = JSONArray()

        // Each entry becomes its own one-key object in map order, so name "a" and age 30 give
        // [{"name":"a"},{"age":30}]. An EventValue of a type not listed in the when produces
        // nothing.
        for ((key, value) in eventMap) {
            when (value) {
                // 字符串类型
                is PeopleStringParameter -> {
                    val jsonObject = JSONObject()
                    jsonObject.accumulate(key, value.value)
                    jsonArray.put(jsonObject)
                }

                // 长整型类型
                is PeopleLongParameter -> {
                    val jsonObject = JSONObject()
                    jsonObject.accumulate(key, value.value)
                    jsonArray.put(jsonObject)
                }

                // 性别类型
                is PeopleGenderParameter -> {
                    val jsonObject = JSONObject()
                    jsonObject.accumulate(key, value.value)
                    jsonArray.put(jsonObject)
                }

                // 布尔类型
                is PeopleBooleanParameter -> {
                    val jsonObject = JSONObject()
                    jsonObject.accumulate(key, value.value)
                    jsonArray.put(jsonObject)
                }

                // 双精度浮点类型
                is PeopleDoubleParameter -> {
                    val jsonObject = JSONObject()
                    jsonObject.accumulate(key, value.value)
                    jsonArray.put(jsonObject)
                }

                // 空值类型
                is PeopleEmptyParameter -> {
                    val jsonObject = JSONObject()
                    // An empty parameter is written as JSON null, which parseJsonToMap reads back
                    // as PeopleEmptyParameter(0).
                    jsonObject.accumulate(key, JSONObject.NULL)
                    jsonArray.put(jsonObject)
                }
            }
        }
        return jsonArray.toString()
    }

    fun parseJsonToMap(jsonString: String): LinkedHashMap<String, EventValue> {
        // 检查空值和空数组
        if (jsonString == "" || jsonString == "[]") {
            return LinkedHashMap()
        }
        val resultMap = LinkedHashMap<String, EventValue>()
        val jsonArray = JSONArray(jsonString)
        val arrayLength = jsonArray.length()
        if (arrayLength > 0) {
            var index = 0
            while (true) {
                val nextIndex = index + 1
                // Every array element must be a JSON object or the cast throws. A key in a later
                // object overwrites the earlier value of the same name but keeps its first
                // insertion position.
                val jsonObject = jsonArray[index] as JSONObject
                val keyIterator = jsonObject.keys()

                while (keyIterator.hasNext()) {
                    val key = keyIterator.next()

                    // 处理null值
                    if (jsonObject.isNull(key)) {
                        resultMap.put(key, PeopleEmptyParameter(0))
                        continue
                    }

                    val value = jsonObject[key]
                    // Values of any other JSON type, such as nested objects or arrays, match no
                    // branch and are dropped.
                    when {
                        // Double类型
                        value is Double -> {
                            val doubleValue = value as Double
                            resultMap.put(key, PeopleDoubleParameter(doubleValue))
                        }
                        // Long类型
                        value is Long -> {
                            // Integral JSON numbers arrive as Long or Int, and both become
                            // PeopleLongParameter through putLongValue.
                            putLongValue(key, value, resultMap)
                        }
                        // Boolean类型
                        value is Boolean -> {
                            if (key == "cheater") {
                                if (!(value as Boolean)) {
                                    resultMap.put(key, PeopleBooleanParameter(false))
                                } else {
                                    resultMap.put(key, PeopleBooleanParameter(true))
                                }
                            } else {
                                val boolValue = value as Boolean
                                resultMap.put(key, PeopleBooleanParameter(boolValue))
                            }
                        }
                        // String类型
                        value is String -> {
                            // A "gender" string must equal "Unknown", "Male" or "Female" exactly;
                            // any other text, including a case difference, leaves the key out of
                            // the map.
                            if (key == "gender") {
                                val stringValue = value as String
                                // 检查性别枚举值
                                if (stringValue == "Unknown") {
                                    resultMap.put(key, PeopleGenderParameter(Gender.Unknown))
                                }
                                if (stringValue == "Male") {
                                    resultMap.put(key, PeopleGenderParameter(Gender.Male))
                                }
                                if (stringValue == "Female") {
                                    resultMap.put(key, PeopleGenderParameter(Gender.Female))
                                }
                            } else {
                                val stringValue = value as String
                                resultMap.put(key, PeopleStringParameter(stringValue))
                            }
                        }
                        // Int类型
                        value is Int -> {
                            putLongValue(key, value, resultMap)
                        }
                    }
                }

                if (nextIndex >= arrayLength) {
                    break
                }
                index = nextIndex
            }
        }

        return resultMap
    }

    fun putLongValue(
        key: String,
        value: Any,
        resultMap: LinkedHashMap<String, EventValue>
    ) {
        // "age" and every other key take the same route: the value passes through l.P, the result
        // must be a Number or a plain Exception is thrown, and the number is stored as a Long.
        if (key == "age") {
            val ageValue = l.P(arrayOf(value))
            if (ageValue !is Number) {
                throw Exception("not a number")
            }
            val longValue = ageValue.toLong()
            resultMap.put(key, PeopleLongParameter(longValue))
        } else {
            val longValue = l.P(arrayOf(value))
            if (longValue !is Number) {
                throw Exception("not a number")
            }
            resultMap.put(key, PeopleLongParameter(longValue.toLong()))
        }
    }

    fun createContinuation(
        receiver: Any?,
        completion: Continuation<Any?>,
        block: Function2<Any?, Any?, Any?>
    ): Continuation<Any?> {
        // A block that is a BaseContinuationImpl creates its own continuation. Any other function
        // is wrapped, with aj.b_2 when the completion's context is EmptyCoroutineContext and
        // aj.c_2 otherwise.
        return if (block is coroutines.BaseContinuationImpl) {
            block.create(receiver, completion)
        } else {
            val context = completion.context
            if (context === EmptyCoroutineContext) {
                aj.b_2(receiver, completion, block)
            } else {
                aj.c_2(completion, context, block, receiver)
            }
        }
    }

    fun buildDateTimeFormat(dateStyle: Int, timeStyle: Int): SimpleDateFormat {
        val builder = StringBuilder()
        // Style codes 0 to 3 follow java.text.DateFormat's FULL, LONG, MEDIUM and SHORT, so
        // dateStyle 2 with timeStyle 3 gives "MMM d, yyyy h:mm a". Time styles 0 and 1 share one
        // pattern with the zone name, and an unknown date style throws before the time style is
        // checked.
        val datePattern = when (dateStyle) {
            0 -> "EEEE, MMMM d, yyyy"
            1 -> "MMMM d, yyyy"
            2 -> "MMM d, yyyy"
            3 -> "M/d/yy"
            else -> throw IllegalArgumentException("Unknown DateFormat style: $dateStyle")
        }
        val dateBuilder = builder.append(datePattern).append(" ")
        val timePattern = when (timeStyle) {
            0, 1 -> "h:mm:ss a z"
            2 -> "h:mm:ss a"
            3 -> "h:mm a"
            else -> throw IllegalArgumentException("Unknown DateFormat style: $timeStyle")
        }
        val pattern = dateBuilder.append(timePattern).toString()
        // Locale.US keeps month names, day names and the AM/PM marker in English whatever the
        // device locale.
        return SimpleDateFormat(pattern, Locale.US)
    }

    fun interceptContinuation(continuation: Continuation<Any?>): Continuation<Any?> {
        // Only ContinuationImpl instances go through intercepted(); any other continuation is
        // returned as it is.
        return (continuation as? coroutines.ContinuationImpl)?.intercepted() ?: continuation
    }

    fun singletonMapOf(pair: Pair<Any?, Any?>): Map<Any?, Any?> {
        // Collections.singletonMap gives an immutable one-entry map and accepts a null key or
        // value.
        return Collections.singletonMap(pair.first, pair.second)
    }

    fun toResult(state: Any?): Result<Any?> {
        // A u_2 state is unwrapped into a failure carrying its a; every other state, null
        // included, becomes a success.
        return if (state is u_2) Result.failure(state.a) else Result.success(state)
    }

    fun resumeTask(task: l0_2<Any?>, delegate: Continuation<Any?>, undispatched: Boolean) {
        // The task's state is read once, so the exception and the value both come from the same
        // snapshot.
        val state = task.i()
        val exception = task.e(state)
        val result: Result<Any?> = if (exception != null) {
            Result.failure(exception)
        } else {
            Result.success(task.f(state))
        }
        // When undispatched, the inner continuation g is resumed directly on the calling thread.
        // wj.u_2.c first installs countOrElement into its context, and the finally block restores
        // oldValue unless y_2.b returned a completion whose n0() is false.
        if (undispatched) {
            val dispatched = delegate as wj.e<Any?>
            val continuation = dispatched.g
            val countOrElement = dispatched.i
            val context = continuation.context
            val oldValue = wj.u_2.c(context, countOrElement)
            val undispatchedCompletion = if (oldValue !== wj.u_2.a_5) {
                y_2.b(continuation, context, oldValue)
            } else {
                null
            }
            try {
                dispatched.g.resumeWith(result)
            } finally {
                if (undispatchedCompletion == null || undispatchedCompletion.n0()) {
                    wj.u_2.a(context, oldValue)
                }
            }
        } else {
            delegate.resumeWith(result)
        }
    }

    fun toSingletonMap(map: Map<Any?, Any?>): Map<Any?, Any?> {
        // Only the first entry of the map is kept; an empty map makes iterator().next() throw
        // NoSuchElementException.
        val entry = map.entries.iterator().next()
        return Collections.singletonMap(entry.key, entry.value)
    }

    fun runWithTimeout(
        timeMillis: Long,
        block: Function2<Any?, Any?, Any?>,
        continuation: Continuation<Any?>
    ): Any? {
        // A limit of zero or less fails at once with a2_2, and the block never runs.
        if (timeMillis <= 0L) {
            throw a2_2("Timed out immediately", null)
        }
        val coroutine = b2_2<Any?, Any?>(timeMillis, continuation)
        val delay = coroutine.e_3.context[ContinuationInterceptor] as? i0_2
        // The timeout is scheduled through the interceptor's i0_2 when it has one, otherwise
        // through h0_2.a. The returned handle is passed to coroutine.u wrapped in q0_2.
        val handle = (delay ?: h0_2.a).a(coroutine.f, coroutine, coroutine.d_3)
        coroutine.u(q0_2(handle))
        var result: Any? = try {
            // The coroutine serves as both receiver and continuation of the block. A throw is
            // turned into a u_2 state so it goes through the same checks as a normal result.
            block.invoke(coroutine, coroutine)
        } catch (e: Throwable) {
            u_2(e, false)
        }
        if (result === COROUTINE_SUSPENDED) {
            return COROUTINE_SUSPENDED
        }
        // coroutine.Y merges the block's result into the coroutine's state. RESULT_PENDING means
        // the coroutine is still running, so the caller suspends as well.
        val state = coroutine.Y(result)
        if (state === EventParamUtils.RESULT_PENDING) {
            return COROUTINE_SUSPENDED
        }
        if (state is u_2) {
            val cause = state.a
            // Only this coroutine's own timeout is swallowed; any other failure is rethrown.
            if (cause !is a2_2 || cause.c !== coroutine) {
                throw cause
            }
            // Reached only when this coroutine's own timeout fired. If the block itself failed,
            // its exception is rethrown; otherwise the block's raw result is returned.
            if (result is u_2) {
                throw result.a
            }
        } else {
            result = EventParamUtils.unboxState(state)
        }
        return result
    }

    override fun construct(): Any {
        // Each call returns a new, empty, sorted concurrent map, so nothing is shared between
        // callers.
        return ConcurrentSkipListMap<Any, Any>()
    }

    /**
     * Levels are android.util.Log constants. INFO (4) and higher always pass, while DEBUG (3) and
     * VERBOSE (2) also need Log.isLoggable to enable the tag, so logWarning always writes and the
     * other two may not.
     */
    fun isLoggable(level: Int): Boolean = 4 <= level || Log.isLoggable("FirebaseCrashlytics", level)

    fun logDebug(message: String) {
        if (isLoggable(3)) {
            Log.d("FirebaseCrashlytics", message, null)
        }
    }

    fun logVerbose(message: String) {
        if (isLoggable(2)) {
            Log.v("FirebaseCrashlytics", message, null)
        }
    }

    fun logWarning(message: String, exception: Exception?) {
        if (isLoggable(5)) {
            Log.w("FirebaseCrashlytics", message, exception)
        }
    }
}
