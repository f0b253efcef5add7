package androidx.compose.ui.layout

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

/**
 * Scope of intrinsic measurements: the [Density] conversions together with the layout direction.
 */
interface IntrinsicMeasureScope : Density {
    /**
     * The layout direction of the layout node.
     */
    val layoutDirection: LayoutDirection
}
