/*
 * Composites a background bitmap and a foreground bitmap inside a DrawScope.
 */
package app.battery.progress

import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.drawscope.DrawScope

/**
 * `DrawScope` body that draws [backgroundBitmap] first, then [foregroundBitmap] with
 * [BlendMode.DstAtop].
 */
class DrawImagesContent(
  private val backgroundBitmap: ImageBitmap,
  private val foregroundBitmap: ImageBitmap
) : (DrawScope) -> Unit {
  override fun invoke(scope: DrawScope) {
    scope.drawImage(image = this.backgroundBitmap)
    // With DstAtop, the background already drawn stays only where this bitmap is opaque, and this
    // bitmap shows where the background is transparent.
    scope.drawImage(image = this.foregroundBitmap, blendMode = BlendMode.DstAtop)
  }
}
