/*
 * Formats graph axis labels: date axes through DateUtils.formatDateTime with the stored flags, the
 * value truncated to milliseconds, and other axes through the given NumberFormat.
 */
package app.util

import android.content.Context
import android.text.format.DateUtils
import com.jjoe64.graphview.DefaultLabelFormatter
import java.text.NumberFormat

internal class GraphLabelFormatter(
    private val context: Context,
    private val flags: Int, // DateUtils.formatDateTime flags
    private val format: NumberFormat
) : DefaultLabelFormatter() {
    override fun formatLabel(value: Double, isDate: Boolean): String {
        return if (isDate) {
            DateUtils.formatDateTime(context, value.toLong(), flags)
        } else {
            format.format(value)
        }
    }
}
