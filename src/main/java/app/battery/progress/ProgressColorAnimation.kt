/*
 * Resolves the color for the stage at index.value and drives the power icon's tint: on stage 1 it
 * reshapes the animator's keyframes and pulses the tint toward that color forever, otherwise it
 * resets the tint at once.
 */
package app.battery.progress

import android.animation.ValueAnimator
import android.content.Context
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector4D
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.tween
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color
import androidx.core.content.ContextCompat

    suspend fun ProgressColorAnimation(
        context: Context,
        animator: ValueAnimator?,
        targetColor: Animatable<Color, AnimationVector4D>,
        startColor: Color,
        index: MutableState<Int>
    ) {
        // elementAt follows map order, so index must be 0 or 1 for the two STAGES entries or this
        // throws.
        val colorResId = STAGES.entries
            .elementAt(index.value)
            .key
        val newColor = ContextCompat.getColor(context, colorResId)

        if (index.value == 1) {
            animator?.setFloatValues(0.0f, 0.2f, 0.5f, 0.8f, 0.9f, 1.0f)
            // With infiniteRepeatable this call does not return until cancelled or interrupted, so
            // callers must launch it separately.
            targetColor.animateTo(
                targetValue = Color(newColor), animationSpec = infiniteRepeatable(
                    animation = tween(500), repeatMode = RepeatMode.Reverse
                )
            )
        } else {
            targetColor.snapTo(startColor)
        }
    }
