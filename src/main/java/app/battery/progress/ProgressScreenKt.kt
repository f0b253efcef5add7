/*
 * Shows a battery screen that plays a 5-second fill once per STAGES entry, switching fill color
 * and caption by stage and calling onFinish after the last. A remembered ValueAnimator writes into
 * progress, which BatteryLevelIcon draws as a colored fill clipped to the icon shape. Each end
 * advances index, restarts the animator and launches ProgressColorAnimation to tint the pulsing
 * power image. DisposableEffect detaches and cancels the animator when the screen leaves
 * composition.
 */
package app.battery.progress

import android.animation.Animator
import android.animation.ValueAnimator
import android.graphics.Canvas
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.compose.animation.Animatable
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asAndroidBitmap
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.content.ContextCompat
import com.app.booster.lite.phonecleaner.batterysaver.cleanmaster.R
import kotlinx.coroutines.launch

/**
 * Pairs fill color resource with caption string resource; stages are picked by position, so entry
 * order sets stage order and the size sets how many runs happen.
 */
val STAGES = mapOf(
    R.color.battery_status_scanning to R.string.charger_battery_scanning,
    R.color.battery_status_optimizing to R.string.charger_battery_optimizing
)
@Composable
fun ProgressScreen(onFinish: () -> Unit) {
    val context = LocalContext.current
    val startColor = colorResource(R.color.battery_status_default)
    val coroutineScope = rememberCoroutineScope()
    // Fill fraction from 0 to 1, written each frame by the animator and read by BatteryLevelIcon.
    val progress = remember { mutableStateOf(0f) }
    // Position into STAGES; rises by one after each run until it reaches STAGES.size - 1.
    val index = remember { mutableStateOf(0) }
    val targetColor = remember { Animatable(startColor) }
    // Re-read on every recomposition, so bumping index switches both the fill color and the
    // caption.
    val currentStage = STAGES.entries.elementAt(index.value)

    Column(
        modifier = Modifier.background(Color.White).fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Box(
            modifier = Modifier.size(131.dp, 185.dp),
            contentAlignment = Alignment.Center
        ) {
            BatteryLevelIcon(color = colorResource(currentStage.key), fraction = progress.value)
            PulsingContainer {
                Image(
                    painter = painterResource(R.drawable.ic_battery_power),
                    contentDescription = "Battery status",
                    colorFilter = ColorFilter.tint(targetColor.value)
                )
            }
        }
        Text(
            text = stringResource(currentStage.value),
            modifier = Modifier.padding(top = 33.dp),
            color = Color(0xD8161616),
            fontSize = 16.sp,
            textAlign = TextAlign.Center
        )
    }


    // Built and started once inside remember, so the first run begins on first composition and
    // survives recomposition.
    val animator = remember {
        // Declared nullable before assignment so the end listener can refer back to the animator
        // it is attached to.
        var animator: ValueAnimator? = null

        animator = ValueAnimator.ofFloat(0f,1f).apply {
            duration = 5000
            interpolator = AccelerateDecelerateInterpolator()
            addUpdateListener { animation ->
                progress.value = animation.animatedValue as Float
            }
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {}

                override fun onAnimationEnd(animation: Animator) {
                    progress.value = 1f

                    // Launched because the listener is not a suspend context and the color
                    // animation may never return; index is read when the coroutine runs, not here.
                    coroutineScope.launch {
                        ProgressColorAnimation(
                            context = context,
                            animator = animator,
                            targetColor = targetColor,
                            startColor = startColor,
                            index = index
                        )
                    }

                    // With two stages, the first end sees index 0, so index becomes 1 and the
                    // animator replays; the second end sees 1 == size - 1 and calls onFinish,
                    // leaving index at 1.
                    if(index.value == STAGES.size - 1) onFinish.invoke()
                    else{
                        index.value += 1
                        animator?.apply {
                            cancel()
                            start()
                        }
                    }

                }

                override fun onAnimationCancel(animation: Animator) {}

                override fun onAnimationRepeat(animation: Animator) {}

            })
        }
        animator!!.start()
        animator!!
    }


    // Listeners are removed before cancel because cancelling a running ValueAnimator invokes
    // onAnimationEnd, which would otherwise advance index or call onFinish after disposal.
    DisposableEffect(Unit) {
        onDispose {
            animator.removeAllListeners()
            animator.cancel()
        }
    }

}

@Composable
fun BatteryLevelIcon(color: Color, fraction: Float) {
    val context = LocalContext.current

    // Rasterizes the drawable at its intrinsic size; not remembered, so it is rebuilt on every
    // recomposition, which happens each animation frame.
    val painter = run {
        val drawable = ContextCompat.getDrawable(context, R.drawable.ic_battery_status)
        if (drawable != null) {
            val fullBitmap = ImageBitmap(drawable.intrinsicWidth, drawable.intrinsicHeight)
            val fullCanvas = Canvas(fullBitmap.asAndroidBitmap())
            drawable.setBounds(0, 0, fullCanvas.width, fullCanvas.height)
            drawable.draw(fullCanvas)
            fullBitmap
        } else ImageBitmap(0, 0)
    }

    // Fills the lower part of the icon area, proportional to the fraction
    val overlay = run {
        val bitmap = ImageBitmap(painter.width, painter.height)
        val canvas = Canvas(bitmap.asAndroidBitmap())
        // Keeps only the bottom rows; e.g. height 100 and fraction 0.3 gives a top of 70, so rows
        // 70 to 100 get colored, while fraction 0 leaves nothing and 1 covers all.
        canvas.clipRect(0, (painter.height - painter.height * fraction).toInt(), painter.width, painter.height)
        canvas.drawColor(color.toArgb())
        bitmap
    }

    // Offscreen layer so the overlay blends only with the icon pixels
    Canvas(modifier = Modifier.fillMaxSize().graphicsLayer(alpha = 0.99f)) {
        drawImage(painter)
        // SrcAtop paints the overlay only where the icon already has pixels, so the fill takes the
        // icon's outline.
        drawImage(overlay, blendMode = BlendMode.SrcAtop)
    }
}


@Composable
fun PulsingContainer(
    scaleTarget: Float = 1.1f,
    content: @Composable () -> Unit
) {
    // Scale goes from 1 to scaleTarget in 500 ms and back, endlessly while composed; the default
    // 1.1 grows content by 10%.
    val infiniteTransition = rememberInfiniteTransition()
    val scale by infiniteTransition.animateFloat(
        initialValue = 1f,
        targetValue = scaleTarget,
        animationSpec = infiniteRepeatable(
            animation = tween(500),
            repeatMode = RepeatMode.Reverse
        )
    )

    // scale transforms around the Box center by default, so content swells evenly outward without
    // changing layout size.
    Box(modifier = Modifier.scale(scale)) {
        content()
    }
}
