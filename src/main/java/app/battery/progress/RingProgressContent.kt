package app.battery.progress

import androidx.compose.runtime.Composable

/** Compose content that draws [BatteryLevelIcon] with the captured color and stroke width. */
class RingProgressContent(
  private val color: Long,
  private val strokeWidth: Float
) {
  @Composable
  operator fun invoke() {
    // The color is passed on as a raw Long, not a Compose Color.
    BatteryLevelIcon(color = this.color, strokeWidth = this.strokeWidth)
  }
}
