/*
 * Draws a ring progress indicator: an optional filled circle, a background arc of maxSweepAngle
 * degrees and a progress arc of progressAngle degrees, both starting at startAngle.
 * backgroundBounds and progressBounds hold the two ovals, which are derived from the view size and
 * the stroke widths. setProgress sets the angle at once and setAnimatedProgress animates it. Each
 * onDraw writes the percent to the attached TextView and picks the next progress color.
 */
package com.galberio.android.view

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.widget.TextView
import kotlin.math.max

class CircularProgressView @JvmOverloads constructor(
    context: Context?,
    set: AttributeSet? = null,
    defStyle: Int = 0
) : View(context, set, defStyle) {

    /**
     * Canvas angles run clockwise from three o'clock, so 90 starts the arcs at the bottom.
     */
    private var startAngle = 90
    private var strokeWidth = 10
    private var backgroundStrokeWidth = 10
    private val maxProgress = 100
    private var roundedCorners = true
    private var overProgressBehavior = true
    private val overProgressFactor = 1.4f
    /**
     * -1 means no offset, so the progress oval is inset the same way as the background oval.
     */
    private var progressOvalOffset = -1.0f
    private var maxSweepAngle = 360.0f

    private var percentView: TextView? = null

    private var hasBackground = false
    private val progressBounds = RectF()
    private val backgroundBounds = RectF()

    private val progressPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val backgroundPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val fillPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG)

    /**
     * These are parallel arrays: the first angle not below the sweep selects the color at the same
     * index. The angles should therefore ascend, and sweeps beyond the last one give gray.
     */
    private var customAngles: IntArray = intArrayOf(120, 240, 360)
    private var customColors: IntArray = intArrayOf(Color.GREEN, Color.YELLOW, Color.RED)
    private var progressAngle = 0f
    /**
     * Holds the target of the latest setAnimatedProgress call; only resultColor reads it.
     */
    private var targetSweep = 0f

    /**
     * Shifts the index into customColors for the matching angle;
     * if the shifted index is out of range, the unshifted color is used.
     */
    private var colorOffset = 0
    private var animationDuration: Long = 1000

    /**
     * With the default tables and targetSweep 150, index 1 matches. Offset 0 gives yellow and
     * offset 1 gives red, while offset 2 points past the end, so yellow is used.
     */
    val resultColor: Int
        get() {
            for (i in customAngles.indices) {
                if (targetSweep <= customAngles[i]) {
                    val index = colorOffset + i
                    return if (index in customColors.indices) customColors[index] else customColors[i]
                }
            }
            return Color.GRAY
        }

    init {
        progressPaint.color = Color.LTGRAY
        progressPaint.strokeWidth = strokeWidth.toFloat()
        progressPaint.strokeCap = if (roundedCorners) Paint.Cap.ROUND else Paint.Cap.BUTT
        progressPaint.style = Paint.Style.STROKE

        backgroundPaint.color = Color.LTGRAY
        backgroundPaint.strokeWidth = backgroundStrokeWidth.toFloat()
        backgroundPaint.strokeCap = if (roundedCorners) Paint.Cap.ROUND else Paint.Cap.BUTT
        backgroundPaint.style = Paint.Style.STROKE

        fillPaint.color = Color.TRANSPARENT
        textPaint.textAlign = Paint.Align.CENTER
        textPaint.strokeWidth = strokeWidth.toFloat()
        textPaint.color = Color.BLACK
    }

    // The unit is not displayed by this view
    fun setUnit(unit: String) {
    }

    fun setOverProgressBehavior(`val`: Boolean) {
        overProgressBehavior = `val`
    }

    fun setPercentView(text: TextView?) {
        percentView = text
    }

    /**
     * Only enables the fill that onDraw paints beneath the arcs; the view's own background stays
     * unchanged.
     */
    override fun setBackgroundColor(color: Int) {
        hasBackground = true
        fillPaint.color = color
        invalidate()
    }

    /**
     * The rotation pivots on the centre of backgroundBounds, which is empty until the view is
     * sized, so calling this earlier rotates around the origin.
     */
    fun setBackgroundShader(sweep: Shader, angleRotation: Int) {
        val matrix = Matrix()
        matrix.postRotate(
            angleRotation.toFloat(),
            backgroundBounds.centerX(),
            backgroundBounds.centerY()
        )
        sweep.setLocalMatrix(matrix)
        backgroundPaint.shader = sweep
        invalidate()
    }

    fun setProgressShader(sweep: Shader, angleRotation: Int) {
        val matrix = Matrix()
        matrix.postRotate(
            angleRotation.toFloat(),
            backgroundBounds.centerX(),
            backgroundBounds.centerY()
        )
        sweep.setLocalMatrix(matrix)
        progressPaint.shader = sweep
        invalidate()
    }

    fun setRoundedCorners(val_: Boolean) {
        roundedCorners = val_
        progressPaint.strokeCap = if (roundedCorners) Paint.Cap.ROUND else Paint.Cap.BUTT
        invalidate()
    }

    fun setCircleBackgroundColor(color: Int) {
        backgroundPaint.color = color
        invalidate()
    }

    /**
     * Arrays of mismatched length are ignored silently; accepted arrays are kept as given, and no
     * redraw is requested.
     */
    fun setProgressCustomColors(angles: IntArray, colors: IntArray) {
        if (angles.size != colors.size) {
            return
        }
        customAngles = angles
        customColors = colors
    }

    fun setStartAngle(startAngleVal: Int) {
        startAngle = startAngleVal
        invalidate()
    }

    fun setProgressOvalOffsetFromBkg(valOffset: Float) {
        progressOvalOffset = valOffset
        updateBounds()
        invalidate()
    }

    fun setMaxSweepAngle(sweepAngle: Int) {
        maxSweepAngle = sweepAngle.toFloat()
        invalidate()
    }

    /**
     * Recomputes the ovals here from the larger side. With an offset set, the progress oval starts
     * at half its stroke plus the background stroke plus the offset.
     */
    fun setStrokeWidth(valSW: Int, makeBkgEqualToo: Boolean) {
        strokeWidth = valSW
        progressPaint.strokeWidth = valSW.toFloat()
        var width = width
        if (width < height) width = height
        var left = strokeWidth / 2f
        if (makeBkgEqualToo) {
            backgroundStrokeWidth = strokeWidth
            backgroundPaint.strokeWidth = strokeWidth.toFloat()
            var right = width - left
            var bottom = right

            backgroundBounds[left, left, right] = bottom
        }
        if (progressOvalOffset != -1f) left = strokeWidth / 2f + backgroundStrokeWidth + progressOvalOffset

        var right = width - left
        var bottom = right
        progressBounds[left, left, right] = bottom
        invalidate()
    }

    public override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        if (hasBackground) {
            canvas.drawArc(backgroundBounds, startAngle.toFloat(), maxSweepAngle, false, fillPaint)
        }

        canvas.drawArc(
            backgroundBounds,
            startAngle.toFloat(),
            maxSweepAngle,
            false,
            backgroundPaint
        )
        canvas.drawArc(progressBounds, startAngle.toFloat(), progressAngle, false, progressPaint)
        
        // 180 degrees of a 360 sweep gives 50.
        val progress = (progressAngle * maxProgress / maxSweepAngle).toInt()
        percentView?.text = "$progress"
        
        // This color is stored after the progress arc above has been drawn, so it first shows on
        // the following frame.
        var color = Color.GRAY
        for (i in customAngles.indices) {
            if (progressAngle <= customAngles[i]) {
                val index = colorOffset + i
                color = if (index in customColors.indices) customColors[index] else customColors[i]
                break
            }
        }
        progressPaint.color = color
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)

        val globalSize = if (width > height) height else width

        val extraPaddingX = textPaint.descent() + textPaint.ascent()


        // A 200 by 300 view gets 200 / 3.5, about 57 pixels.
        textPaint.textSize = globalSize / 3.5f


        updateBounds()
        invalidate()
    }

    fun updateBounds() {
        // Both ovals are squares on the larger side: a side of 200 and a background stroke of 10
        // give a background oval from 5 to 195.
        val bounds: Int = max(width, height)

        val distance = backgroundStrokeWidth / 2f
        var position = distance

        if (progressOvalOffset != -1f) {
            // The progress oval moves inward here, by the background stroke, half the progress
            // stroke, then the offset.
            position = (backgroundStrokeWidth + strokeWidth / 2f
                    + progressOvalOffset)
        }

        // With both strokes at 10 and an offset of 4, position is 19, so the progress oval spans
        // 19 to 181.
        val outer = bounds - distance
        val progressOuter = bounds - position

        backgroundBounds[distance, distance, outer] = outer
        progressBounds[position, position, progressOuter] = progressOuter
    }

    fun setAnimatedProgress(progress: Int) {
        targetSweep = maxSweepAngle / maxProgress * progress

        // Overshoots to 1.4 times the target, capped at maxSweepAngle, then settles: target 180
        // animates 0, 252, 180, and target 288 peaks at 360.
        val animator = if (overProgressBehavior) {
            val factor = overProgressFactor * targetSweep
            val value = if (factor > maxSweepAngle) maxSweepAngle else factor

            ValueAnimator.ofFloat(0.0f, value, targetSweep)
        } else {
            ValueAnimator.ofFloat(0f, targetSweep)
        }

        animator.interpolator = DecelerateInterpolator()
        animator.duration = animationDuration
        // Every call starts from 0, whatever angle is already shown.
        animator.addUpdateListener { valueAnimator ->
            progressAngle = valueAnimator.animatedValue as Float
            invalidate()
        }
        animator.start()
    }

    fun setProgress(progress: Int) {
        progressAngle = maxSweepAngle / maxProgress * progress
        invalidate()
    }

    fun setAnimationDuration(val_: Long) {
        animationDuration = val_
    }

    /**
     * Only the background oval is rebuilt; the progress oval keeps its bounds until updateBounds
     * or setStrokeWidth runs.
     */
    fun setBkgrStrokeWidth(valSW: Int) {
        backgroundStrokeWidth = valSW
        backgroundPaint.strokeWidth = valSW.toFloat()
        var width = width
        if (width < height) width = height
        val left = backgroundStrokeWidth / 2f
        val right = width - left
        val bottom = right
        backgroundBounds[left, left, right] = bottom

        invalidate()
    }

    /**
     * Takes effect at the next color lookup; no redraw is requested.
     */
    fun setColorOffset(colorOffset: Int) {
        this.colorOffset = colorOffset
    }
}
