package app.battery.progress

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/** Compose content that draws [BatteryLevelIcon] with the captured color and stroke width. */
class RingProgressContent(
  private val color: Long,
  private val strokeWidth: Float
) {
  @Composable
  operator fun invoke() {
    // The raw ARGB Long is turned into a Compose Color; the width is passed as the fill fraction.
    BatteryLevelIcon(color = Color(this.color), fraction = this.strokeWidth)
  }
}
