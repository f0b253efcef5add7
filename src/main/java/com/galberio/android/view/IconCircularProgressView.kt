/*
 * Draws a ring progress indicator with an optional icon at the top. When an image is set,
 * updateBounds shortens maxSweepAngle and shifts startAngle so both arcs leave a gap around the
 * icon. onSizeChanged sizes the ovals and the icon from the smaller side, then builds the bitmap
 * before recomputing the gap, and setImageRes repeats those two steps. Animated progress continues
 * from the angle already shown. Each onDraw updates the percent text and retints the arc and the
 * icon from customAngles and customColors.
 */
package com.galberio.android.view

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import app.util.drawableToBitmap

class IconCircularProgressView @JvmOverloads constructor(
    context: Context?,
    set: AttributeSet? = null,
    defStyle: Int = 0
) : View(context, set, defStyle) {

    /**
     * -90 is twelve o'clock, since canvas angles run clockwise from three o'clock.
     */
    private var startAngle = -90
    private var strokeWidth = 10
    private var backgroundStrokeWidth = 10
    private val maxProgress = 100
    private var roundedCorners = true
    private var overProgressBehavior = true
    private val overProgressFactor = 1.4f
    private val progressOvalOffset = -1.0f
    private var maxSweepAngle = 360.0f

    private var percentView: TextView? = null

    @DrawableRes
    private var iconRes: Int = 0

    private var iconBitmap: Bitmap? = null
    private var iconPadding = 0
    /**
     * Sets the icon side as a fraction of the view size; it also widens the gap computed in
     * updateBounds.
     */
    private var iconScale = 0.16f

    private var hasBackground = false
    private var hasImage = false

    private val progressBounds = RectF()
    private val backgroundBounds = RectF()


    private val progressPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val iconPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val backgroundPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val fillPaint = Paint(Paint.ANTI_ALIAS_FLAG)

    private var customAngles: IntArray = intArrayOf(120, 240, 360)
    private var customColors: IntArray = intArrayOf(Color.GREEN, Color.YELLOW, Color.RED)
    private var progressAngle = 0f
    private var targetSweep = 0f
    /**
     * Set in onSizeChanged to the smaller side minus the icon size.
     */
    private var diameter = 0

    /**
     * Shifts the index into customColors for the matching angle;
     * if the shifted index is out of range, the unshifted color is used.
     */
    private var colorOffset = 0
    private var animationDuration: Long = 1000
    /**
     * Lets one overshoot happen after setOverProgressBehaviorInFirstTime; only an animated
     * progress other than 0 clears it.
     */
    private var pendingFirstAnimation = false

    /**
     * Picks from the animation target, not the drawn angle: with the default tables a target of
     * 300 matches index 2 and gives red.
     */
    val resultColor: Int
        get() {
            for (i in customAngles.indices) {
                if (targetSweep <= customAngles[i]) {
                    val index = colorOffset + i
                    return if (index in customColors.indices)
                        customColors[index] else customColors[i]
                }
            }
            return Color.GRAY
        }

    init {
        progressPaint.color = Color.LTGRAY
        progressPaint.strokeWidth = strokeWidth.toFloat()
        progressPaint.strokeCap = if (roundedCorners) Paint.Cap.ROUND else Paint.Cap.BUTT
        progressPaint.style = Paint.Style.STROKE

        iconPaint.color = Color.LTGRAY
        iconPaint.style = Paint.Style.FILL_AND_STROKE

        backgroundPaint.color = Color.LTGRAY
        backgroundPaint.strokeWidth = backgroundStrokeWidth.toFloat()
        backgroundPaint.strokeCap = if (roundedCorners) Paint.Cap.ROUND else Paint.Cap.BUTT
        backgroundPaint.style = Paint.Style.STROKE

        fillPaint.color = Color.TRANSPARENT
    }

    fun setOverProgressBehavior(`val`: Boolean) {
        overProgressBehavior = `val`
    }

    /**
     * Turns overshoot off for later calls while still letting the next animated progress other
     * than 0 overshoot once.
     */
    fun setOverProgressBehaviorInFirstTime() {
        overProgressBehavior = false
        pendingFirstAnimation = true
    }

    fun setPercentView(text: TextView?) {
        percentView = text
    }

    override fun setBackgroundColor(color: Int) {
        hasBackground = true
        fillPaint.color = color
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
     * Tints the icon with this color, keeping its alpha. The next onDraw sets the arc color from
     * the tables again, and the icon tint too whenever that color differs from lastColor.
     */
    fun setProgressColor(color: Int) {
        iconPaint.colorFilter = PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN)
        progressPaint.color = color
        lastColor = color
        invalidate()
    }

    fun setProgressCustomColors(angles: IntArray, colors: IntArray) {
        if (angles.size != colors.size) return

        customAngles = angles
        customColors = colors
        invalidate()
    }

    /**
     * These bounds come from the smaller side and start at half the stroke, whereas onSizeChanged
     * insets the ovals by half the icon size; the next resize replaces them.
     */
    fun setStrokeWidth(valSW: Int, makeBkgEqualToo: Boolean) {
        strokeWidth = valSW
        progressPaint.strokeWidth = valSW.toFloat()

        var width = width
        if (width > height) width = height
        var left = strokeWidth / 2f

        if (makeBkgEqualToo) {
            backgroundStrokeWidth = strokeWidth
            backgroundPaint.strokeWidth = strokeWidth.toFloat()

            val right = width - left
            backgroundBounds[left, left, right] = right
        }
        if (progressOvalOffset != -1f) left = strokeWidth / 2f + backgroundStrokeWidth + progressOvalOffset

        val right = width - left
        progressBounds[left, left, right] = right
        
        invalidate()
    }

    fun setBkgrStrokeWidth(valSW: Int) {
        backgroundStrokeWidth = valSW
        backgroundPaint.strokeWidth = valSW.toFloat()

        var width = width
        if (width > height) width = height

        val left = backgroundStrokeWidth / 2f
        val right = width - left
        backgroundBounds[left, left, right] = right
        
        invalidate()
    }

    public override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // The fill always covers the whole circle, including the gap left for the icon.
        if (hasBackground) canvas.drawArc(
            backgroundBounds, 0f, 360f, false, fillPaint
        )

        canvas.drawArc(
            backgroundBounds, startAngle.toFloat(), maxSweepAngle, false, backgroundPaint
        )
        canvas.drawArc(progressBounds, startAngle.toFloat(), progressAngle, false, progressPaint)

        if (hasImage) {
            // For width 200 and scale 0.16, the 32 pixel bitmap starts at x 84, centred at the top
            // edge.
            val left = (width / 2 - (width * iconScale) / 2).toInt()
            iconBitmap?.let { canvas.drawBitmap(it, left.toFloat(), 0f, iconPaint) }
        }

        percentView?.let {
            // The percent is scaled by the possibly shortened maxSweepAngle, so a full sweep with
            // a gap still reads 100, and negative angles show 0.
            val progress = (progressAngle * maxProgress / maxSweepAngle).toInt()
            it.text = "${if (progress <= 0) 0 else progress}"
        }

        var color = Color.GRAY
        for (i in customAngles.indices) {
            if (progressAngle <= customAngles[i]) {
                val index = colorOffset + i
                color = if (index in customColors.indices) customColors[index] else customColors[i]
                break
            }
        }

        // A new filter is made only when the picked color changes, so frames with an unchanged
        // color reuse the existing one.
        if (lastColor != color) {
            iconPaint.colorFilter = PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN)
            lastColor = color
        }
        progressPaint.color = color
    }

    private var lastColor = 0

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)

        // For a 200 pixel square: icon 32, diameter 168, offset 16, so the ring's centre line runs
        // from 16 to 184 and passes through the icon's centre. The bounds match that centre line,
        // since the stroke is drawn centred on it.
        val globalSize = if (width > height) height else width
        val iconSize = (globalSize * iconScale).toInt()
        diameter = globalSize - iconSize
        var offset = (iconSize / 2).toFloat()
        var stroke = 0f
        backgroundBounds[offset - stroke, offset - stroke, diameter + offset + stroke] =
            diameter + offset + stroke

        if (progressOvalOffset != -1f) {
            stroke = (backgroundStrokeWidth.toFloat() + strokeWidth.toFloat() / 2f + progressOvalOffset)
        }

        progressBounds[offset - stroke, offset - stroke, diameter + offset + stroke] =
            diameter + offset + stroke

        // The bitmap is built before updateBounds, and both need a width other than 0, so they run
        // here again once the view has a size.
        updateIconBitmap()
        updateBounds()
        invalidate()
    }

    // Leaves a gap in the arcs for the icon drawn at the top
    fun updateBounds() {
        if (hasImage) {
            // Before layout the previous angles are kept, since the diameter is not yet known.
            if (width == 0) {
                return
            }
            // For a 200 pixel square with scale 0.16 and padding 4: diameter 168, circumference
            // about 527.8 and arc length 40 give a gap of about 27.3 degrees. startAngle becomes
            // 13 - 90 = -77, and the sweep is about 332.7.
            val circumference = diameter * Math.PI
            val arcLength = iconScale * width + iconPadding * 2
            val correction = (arcLength / circumference * 360).toFloat()

            startAngle = (correction / 2).toInt() - 90
            maxSweepAngle = (360 - correction)
        } else {
            maxSweepAngle = 360f
            startAngle = -90
        }
    }

    private fun updateIconBitmap() {
        if (hasImage) {
            // The bitmap is built once per image; setImageRes clears it so the next call loads the
            // new resource.
            if (width == 0 || iconBitmap != null) return // already created

            try {
                val drawable: Drawable? = ContextCompat.getDrawable(context, iconRes)

                if (drawable != null) {
                    val size = (width * iconScale).toInt()

                    iconBitmap = drawable.drawableToBitmap(size, size)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                hasImage = false
            }
        } else if (iconBitmap != null && iconBitmap!!.isMutable && !iconBitmap!!.isRecycled) {
            iconBitmap!!.recycle()
            iconBitmap = null
        }
    }

    fun setAnimatedProgress(progress: Int) {
        // Refreshes the gap first so the target uses the current sweep: progress 50 over a 332.7
        // degree sweep targets about 166.4.
        updateBounds()
        targetSweep = maxSweepAngle / maxProgress * progress

        val animator = if (overProgressBehavior || pendingFirstAnimation) {
            val factor = overProgressFactor * targetSweep
            val value = if (factor > maxSweepAngle) maxSweepAngle else factor

            // Starts from the angle already drawn, so repeated calls continue from the current
            // position instead of restarting at 0.
            ValueAnimator.ofFloat(progressAngle, value, targetSweep)
        } else {
            ValueAnimator.ofFloat(progressAngle, targetSweep)
        }

        animator.interpolator = DecelerateInterpolator()
        animator.duration = animationDuration
        animator.addUpdateListener {
            progressAngle = it.animatedValue as Float
            invalidate()
        }
        animator.start()
        if (progress != 0) pendingFirstAnimation = false
    }

    fun setProgress(progress: Int) {
        progressAngle = maxSweepAngle / maxProgress * progress
        invalidate()
    }

    fun setAnimationDuration(val_: Long) {
        animationDuration = val_
    }

    fun setImageRes(
        @DrawableRes iconRes: Int,
        scale: Float,
        padding: Int
    ) {
        // Resource 0 is ignored and leaves any current image unchanged.
        if (iconRes == 0) return

        this.iconRes = iconRes
        hasImage = true
        iconScale = scale
        iconPadding = padding
        // Clearing the bitmap forces updateIconBitmap to load the new resource at the new scale.
        iconBitmap = null

        updateIconBitmap()
        updateBounds()
        invalidate()
    }

    fun setColorOffset(colorOffset: Int) {
        // Only read when a color is picked in onDraw or resultColor; no redraw is requested.
        this.colorOffset = colorOffset
    }
}
