package androidx.compose.ui.layout

import androidx.compose.runtime.Composable

/**
 * Measure scope that can compose child content while measuring.
 */
interface SubcomposeMeasureScope : MeasureScope {
    /**
     * Composes [content] into the slot identified by [slotId] and returns the resulting
     * [Measurable]s.
     *
     * @param slotId id of the slot the content belongs to.
     * @param content Composable content which will be subcomposed.
     */
    fun subcompose(slotId: Any?, content: @Composable () -> Unit): List<Measurable>
}
