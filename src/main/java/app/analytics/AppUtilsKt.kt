/*
 * Standalone helpers used across the app: precondition checks that throw standard exceptions, span
 * and timestamp formatting, ASCII case conversion, little-endian byte reading, a farthest-corner
 * distance, and turning a notification resource into a UI model filled with live or random
 * numbers. The functions share no state, and none of them reads the nullable sharedInstance field.
 * Out-of-range messages come from boundsMessage, which checkPositionIndex and checkPositionIndexes
 * reuse. checkElementIndex builds its own message in the same way, ending in "less than size"
 * because element indexes may not equal size.
 */
package app.analytics

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.format.DateUtils
import app.battery3.BatteryInfo
import boostrepo.BoostRepository
import notification.NotificationResourceModel
import notification.NotificationUiModel
import com.galberio.android.main.AbApplication
import com.onesignal.l1_2
import kotlinx.coroutines.flow.FlowCollector
import kotlin.math.hypot
import kotlin.random.Random
import kotlin.random.nextInt

@JvmField
var sharedInstance: AnalyticsHolder? = null

/**
 * Int arithmetic wraps on overflow, so the result can be negative; for "a" (hash 97) and h = 0 the
 * result is 97 * 31 = 3007.
 */
fun combineHash(s: String, h: Int) = (s.hashCode() + h) * 31

/**
 * The suppression lets this code reach AbortFlowException, which the coroutines library marks
 * internal.
 */
@Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
suspend fun <T> FlowCollector<T>.emitSuspending(value: T) {
    // This never returns normally: the exception follows delivery of the value, so statements
    // after the call in the caller do not run.
    emit(value)
    // Aborts the collecting flow once the value has been emitted
    throw kotlinx.coroutines.flow.internal.AbortFlowException(this)
}

fun SpannableStringBuilder.setUniqueSpan(span: Any, start: Int, end: Int) {
    // getSpans returns every span of this class touching the range, but only those with exactly
    // this start, end and exclusive flag are removed, so partly overlapping or differently flagged
    // spans remain.
    for (existingSpan in getSpans(start, end, span::class.java)) {
        if (getSpanStart(existingSpan) == start && getSpanEnd(existingSpan) == end && getSpanFlags(existingSpan) == Spanned.SPAN_EXCLUSIVE_EXCLUSIVE) {
            removeSpan(existingSpan)
        }
    }

    // Because exact duplicates were removed above, calling twice with the same class and range
    // leaves one span, not two.
    setSpan(span, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
}

fun Long.formatTimestamp(): String {
    // Zero and negative values, such as an unset time, render as "-" instead of a date near the
    // epoch.
    return if (this <= 0) {
        "-"
    } else {
        // The application instance is the context, so the text follows the device's locale and
        // time settings.
        DateUtils.formatDateTime(AbApplication.instance, this,
                DateUtils.FORMAT_NUMERIC_DATE or DateUtils.FORMAT_SHOW_DATE or DateUtils.FORMAT_SHOW_YEAR or DateUtils.FORMAT_SHOW_TIME)
    }
}

/**
 * Meant for an index already known to be out of range: any non-negative index with a non-negative
 * size yields the "greater than size" text, even an index that is in range.
 */
fun boundsMessage(index: Int, size: Int, descriptionAndFormat: String): String = when {
    index < 0 -> l1_2.p("%s (%s) must not be negative", descriptionAndFormat, index)
    // A negative size is a caller error, so it throws instead of returning a message.
    size < 0 -> throw IllegalArgumentException("negative size: $size")
    else -> // index > size
        l1_2.p("%s (%s) must not be greater than size (%s)", descriptionAndFormat, index, size)
}

fun checkArgument(expression: Boolean) {

    /**
     * Ensures the truth of an expression involving one or more parameters to the calling method.
     *
     * @param expression a boolean expression
     * @throws IllegalArgumentException if `expression` is false
     */
    if (!expression) {
        throw IllegalArgumentException()
    }
}

fun checkArgumentWithMessage(expression: Boolean, errorMessage: String?) {
    if (!expression) {
        throw IllegalArgumentException(errorMessage)
    }
}

fun checkArgumentInt(expression: Boolean, errorMessageTemplate: String, errorMessageArg: Int) {
    if (!expression) {
        throw IllegalArgumentException(l1_2.p(errorMessageTemplate, errorMessageArg))
    }
}

fun checkArgumentLong(expression: Boolean, errorMessageTemplate: String, errorMessageArg: Long) {
    if (!expression) {
        throw IllegalArgumentException(l1_2.p(errorMessageTemplate, errorMessageArg))
    }
}

fun checkArgumentObject(
    expression: Boolean,
    errorMessageTemplate: String,
    errorMessageArg: Any?
) {
    if (!expression) {
        throw IllegalArgumentException(l1_2.p(errorMessageTemplate, errorMessageArg))
    }
}

fun checkArgumentTwoObjects(
    expression: Boolean,
    errorMessageTemplate: String,
    errorMessageArg1: Any?,
    errorMessageArg2: Any?
) {
    if (!expression) {
        throw IllegalArgumentException(
            l1_2.p(errorMessageTemplate, errorMessageArg1, errorMessageArg2)
        )
    }
}

/**
 * Element indexes run from 0 until size; with size 3, index 3 fails with the "must be less than
 * size" text.
 */
fun checkElementIndex(index: Int, size: Int) {
    if (index < 0 || index >= size) {
        throw IndexOutOfBoundsException(

            when {
                index < 0 -> l1_2.p("%s (%s) must not be negative", "index", index)
                // With index 0 and size -1 the range test fails, and this branch throws
                // IllegalArgumentException before any IndexOutOfBoundsException is created.
                size < 0 -> throw IllegalArgumentException("negative size: $size")
                else -> // index >= size
                {
                    l1_2.p("%s (%s) must be less than size (%s)", "index", index, size)
                }
            }
        )
    }
}

fun checkEntryNotNull(key: Any?, value: Any?) {
    // The key is checked first, so an entry where both key and value are null reports the null
    // key.
    if (key == null) {
        throw NullPointerException("null key in entry: null=$value")
    }
    if (value == null) {
        throw NullPointerException("null value in entry: $key=null")
    }
}

fun checkNonNegative(value: Int, name: String) {
    if (value < 0) {
        throw IllegalArgumentException("$name cannot be negative but was: $value")
    }
}

fun checkNotNull(t: Any?, message: Any?) {
    if (t == null) {
        // A null message becomes the text "null" through the string template.
        throw NullPointerException("$message")
    }
}

fun checkPositionIndex(index: Int, size: Int) {
    // Positions may equal size, unlike element indexes; with size 3, index 3 passes and 4 fails.
    if (index < 0 || index > size) {
        throw IndexOutOfBoundsException(boundsMessage(index, size, "index"))
    }
}

fun checkPositionIndexes(start: Int, end: Int, size: Int) {
    // The range is valid only when 0 <= start <= end <= size.
    if (start < 0 || end < start || end > size) {
        throw IndexOutOfBoundsException(
            when {
                // The message names the first problem found: start out of range, then end out of
                // range, else wrong order; with size 5, start 2 and end 1 reach the last branch.
                start !in 0..size ->
                {
                    boundsMessage(start, size, "start index")
                }
                end !in 0..size ->
                {
                    boundsMessage(end, size, "end index")
                }
                else -> // end < start, start and end are otherwise in bounds relative to size
                {
                    l1_2.p("end index (%s) must not be less than start index (%s)", end, start)
                }
            }
        )
    }
}

fun checkState(expression: Boolean, errorMessage: String?) {
    if (!expression) {
        // A null errorMessage becomes the text "null" through Kotlin's nullable toString.
        throw IllegalStateException(errorMessage.toString())
    }
}

fun checkStateObject(
    expression: Boolean,
    errorMessageTemplate: String,
    errorMessageArg: Any?
) {
    if (!expression) {
        throw IllegalStateException(l1_2.p(errorMessageTemplate, errorMessageArg))
    }
}

// Distance from (x, y) to the furthest corner of the rectangle (0, 0, right, bottom)
fun maxCornerDistance(x: Float, y: Float, right: Float, bottom: Float): Float {
    val topLeft = hypot((0f - x).toDouble(), (0f - y).toDouble()).toFloat()
    val topRight = hypot((right - x).toDouble(), (0f - y).toDouble()).toFloat()
    val bottomRight = hypot((right - x).toDouble(), (bottom - y).toDouble()).toFloat()
    val bottomLeft = hypot((0f - x).toDouble(), (bottom - y).toDouble()).toFloat()

    // Worked case: x = 0, y = 0, right = 3, bottom = 4 gives corner distances 0, 3, 5 and 4, so 5
    // is returned.
    var maxDistance = topLeft
    // topLeft is kept only when it is strictly greater than the other three; on a tie the branches
    // below pick an equal value, so the maximum is still returned.
    if (!(topLeft > topRight) || !(topLeft > bottomRight) || !(topLeft > bottomLeft)) {
        maxDistance = if (topRight > bottomRight && topRight > bottomLeft) {
            topRight
        } else if (bottomRight > bottomLeft) {
            bottomRight
        } else {
            bottomLeft
        }
    }
    return maxDistance
}

fun NotificationResourceModel.buildNotificationItem(
    boostRepo: BoostRepository,
    batteryRepo: BatteryInfo
): NotificationUiModel {

    var title: String? = null
    var description: String? = null

    // Each listed id sets only one of title or description; any other id leaves both null.
    when (id) {
        // toInt truncates, so a usage of 67.9 shows as "67%".
        5, 10 -> title = "${boostRepo.getBoostData().usagePercent.toInt()}%"
        6 -> title = "100%"
        // Kotlin int ranges are inclusive, so any value from 3 to 7 can appear.
        28, 31 -> title = "${Random.nextInt(3..7)}"
        23 -> description = "${Random.nextInt(75..90)}%"
        24 -> description = "${Random.nextInt(3..7)}"
        20 -> description = "${Random.nextInt(15..30)}%"
        41 -> description = "${boostRepo.getBoostData().boostPercent.toInt()}%"
        35 -> title = "${batteryRepo.getBatteryLevel()}%"
    }
    return NotificationUiModel(id, destinationId, iconId, titleId, descriptionId, buttonTextId, title, description)
}

/**
 * If the string has no ASCII lowercase letter, the same instance is returned; otherwise it is
 * copied once, and conversion starts at the first match because the earlier characters need none.
 */
fun String.toAsciiUpperCase(): String {
    val length = this.length
    for (i in 0 until length) {
        val c = this[i]
        if (c in 'a'..'z') {
            val chars = this.toCharArray()
            for (j in i until length) {
                val cc = chars[j]
                if (cc in 'a'..'z') {
                    // Masking with 0x5f clears bit 0x20, so 'a' (0x61) becomes 'A' (0x41);
                    // non-ASCII letters are left as they are.
                    chars[j] = (cc.code and 0x5f).toChar()
                }
            }
            return String(chars)
        }
    }
    return this
}

fun String.toAsciiLowerCase(): String {
    val length = this.length
    for (i in 0 until length) {
        val c = this[i]
        if (c in 'A'..'Z') {
            val chars = this.toCharArray()
            for (j in i until length) {
                val cc = chars[j]
                if (cc in 'A'..'Z') {
                    // Flipping bit 0x20 turns 'A' (0x41) into 'a' (0x61); only A to Z are changed.
                    chars[j] = (cc.code xor 0x20).toChar()
                }
            }
            return String(chars)
        }
    }
    return this
}

/**
 * Reads an unsigned 16-bit value, low byte first, from positions i and i + 1; i + 1 must be inside
 * the array.
 */
fun readLittleEndianShort(i: Int, bytes: ByteArray): Int {
    // Masking with 0xff stops sign extension, so the byte -1 contributes 255.
    val b1 = bytes[i].toInt() and 0xff
    val b2 = bytes[i + 1].toInt() and 0xff
    // This evaluates as (b2 shl 8) or b1; the bytes 0x34, 0x12 give 0x1234, which is 4660.
    return b2 shl 8 or b1
}
