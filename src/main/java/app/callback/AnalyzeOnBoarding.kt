/*
 * Runs a three-step timed analysis animation in which each step shows an icon and caption from an
 * ordered table while a ring fills over two seconds. One CountDownTimer drives two remembered
 * states, the ring fraction and the step index, and recomposition picks up the new icon, caption
 * and sweep. When the last step's timer ends, the caller's onFinish runs, and leaving composition
 * cancels the timer.
 */
package app.callback

import android.os.CountDownTimer
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.analytics.AnalyticsTracker
import app.analytics3.AnalyticsEvents
import com.app.booster.lite.phonecleaner.batterysaver.cleanmaster.R

/**
 * Icon-to-caption pairs in display order; mapOf keeps insertion order, so each entry's position is
 * the step index that elementAt reads.
 */
private val ANALYZE_ICON_TEXT_MAP = mapOf(
    R.drawable.ic_analyze_on_boarding_boost to R.string.on_boarding_analyze_boosting_text,
    R.drawable.ic_analyze_on_boarding_junk to R.string.on_boarding_analyze_junk_text,
    R.drawable.ic_analyze_on_boarding_battery to R.string.on_boarding_analyze_battery_text
)

@Composable
fun AnalyzeOnBoardingScreen(onFinish: () -> Unit) {
    // Fraction of the current step's two seconds, from 0 to 1, passed to ProgressRing as the
    // sweep.
    val progressState = remember { mutableStateOf(0f) }
    val currentIndex = remember { mutableStateOf(0) }

    val iconTextPair = ANALYZE_ICON_TEXT_MAP.entries.elementAt(currentIndex.value)

    Column(
        modifier = Modifier
            .background(color = Color.White)
            .fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Box(
            modifier = Modifier
                .border(
                    width = 10.dp,
                    color = Color(0xFFF0F0F0),
                    shape = RoundedCornerShape(15.dp)
                )
                .size(width = 204.dp, height = 350.dp),
            contentAlignment = Alignment.Center
        ) {
            ProgressRing(progressState.value)
            Box(
                modifier = Modifier
                    .size(104.dp)
                    .clip(CircleShape)
                    .background(Color(0xFFF0F0F0)),
                contentAlignment = Alignment.Center,
            ) {
                Image(
                    painter = painterResource(iconTextPair.key),
                    contentDescription = "Analyze image"
                )
            }
        }
        Text(
            modifier = Modifier.padding(top = 33.dp),
            text = stringResource(id = iconTextPair.value),
            color = Color(0xD8161616),
            fontSize = 16.sp,
            textAlign = TextAlign.Center,
        )
    }

    // One timer runs per step; on finish it advances to the next step and restarts itself
    val countDownTimer = remember {
        // Holds the timer itself so that onFinish can restart the same instance for the next step.
        var ref: CountDownTimer? = null
        // The timer is started once inside remember, so recompositions reuse it instead of
        // starting new ones.
        object : CountDownTimer(2000, 50) {
            override fun onTick(millisUntilFinished: Long) {
                // Elapsed share of the 2000 ms step; for example, 1500 ms left gives (2000 - 1500)
                // / 2000 = 0.25.
                progressState.value = (2000 - millisUntilFinished) / 2000f
            }

            override fun onFinish() {
                // Ticks report the time still left, so none of them reaches 1; this fills the ring
                // at the end of the step.
                progressState.value = 1f

                val indexValue = currentIndex.value
                // Logs one analytics event per finished step; any other index logs nothing.
                when (indexValue) {
                    0 -> AnalyticsTracker.logEvent(AnalyticsEvents.obScanMemoryFinished)
                    1 -> AnalyticsTracker.logEvent(AnalyticsEvents.obScanBusyFinished)
                    2 -> AnalyticsTracker.logEvent(AnalyticsEvents.obScanBatteryFinished)
                }

                // Index 2 is the last of the three entries, so the sequence ends here instead of
                // restarting.
                if (indexValue == ANALYZE_ICON_TEXT_MAP.size - 1) {
                    onFinish.invoke()
                } else {
                    currentIndex.value = indexValue + 1
                    // Restarting reruns the full 2000 ms countdown; the ring shows 1 until the
                    // first tick of the new countdown brings it back near 0.
                    ref?.cancel()
                    ref?.start()
                }
            }
        }.also { ref = it }.start()
    }

    // Keyed on Unit so it is set up once; when the screen leaves composition the timer is
    // cancelled, so no further ticks or finish follow.
    DisposableEffect(Unit) {
        onDispose {
            countDownTimer.cancel()
        }
    }
}

@Composable
fun ProgressRing(progress: Float) {
    Canvas(
        modifier = Modifier
            .size(152.dp)
    ) {
        drawCircle(
            brush = SolidColor(Color(0xFFF3F3F3)),
            radius = size.width / 2f,
            style = Stroke(width = 2.dp.toPx())
        )
        // Blue arc that starts at 12 o'clock (-90 degrees) and runs clockwise; a progress of 0.5
        // sweeps 180 degrees, which is half the ring.
        drawArc(
            brush = SolidColor(Color(0xFF2E7CF6)),
            startAngle = -90f,
            sweepAngle = progress * 360,
            useCenter = false,
            style = Stroke(width = 10.dp.toPx(), cap = StrokeCap.Round)
        )
    }
}
