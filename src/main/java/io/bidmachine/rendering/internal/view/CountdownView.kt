/*
 * Draws a countdown as a filled disc, a ring whose arc shows the remaining share of a duration,
 * and the remaining whole seconds in its middle, and tells a listener once when time runs out.
 * Callers set duration, direction, listener and visibility mode, then call startTimer, which
 * schedules a TickTask about every 16 ms through runDelayed. Each tick adds the monotonic clock
 * time since the last tick to TimerState, derives progress and secondsLeft from it, and requests a
 * redraw that onDraw reads from those fields. Size changes and applyAppearance both go through
 * updateBounds, which recomputes the drawing rectangles and the text size.
 */
package io.bidmachine.rendering.internal.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Typeface
import android.os.SystemClock
import android.view.View
import androidx.annotation.VisibleForTesting
import ad.view.AdEventListener
import ad.view.AdLog
import ad.view.ScheduledRunnable
import core.accentColor
import core.translucentBlack
import ad.render.AppearanceParams
import ui.cancel
import ui.dpToPx
import ui.runDelayed
import util.runSafely
import util.toPixels
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.math.min

open class CountdownView(context: Context) : View(context), AdEventListener {
    /**
     * Outer square centred in the view; the background disc is drawn into it.
     */
    private val arcBounds = RectF()
    /**
     * arcBounds inset by half the stroke width, so the ring's stroke stays inside the outer
     * square.
     */
    private val innerBounds = RectF()
    private var listener: FinishListener? = null

    // Elapsed time is accumulated from real clock deltas on each tick
    private val timerState = TimerState()
    private var tickTask: TickTask? = null
    /**
     * Set by the first tick that reaches the duration; it guards the single onFinished call and
     * makes later startTimer calls return early, and nothing here resets it.
     */
    private val finished = AtomicBoolean(false)
    /**
     * Elapsed share of the duration in percent; 100 minus it, scaled to 360 degrees, is the length
     * of the ring arc.
     */
    private var progress = 100.0f
    /**
     * Whole seconds left, rounded up; while it is 0, before the first shown tick and after the
     * end, onDraw draws nothing.
     */
    private var secondsLeft = 0
    /**
     * Sign of the sweep angle: -1 for clockwise, 1 otherwise, as set by setClockwise.
     */
    private var direction: Byte = -1

    private var onlyVisibleWork = false

    @VisibleForTesting
    val fillPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)
    @VisibleForTesting
    val strokePaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)
    @VisibleForTesting
    val textPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)

    private var centerX = 0f
    private var centerY = 0f
    private var strokeWidth = 0f

    init {
        timerState.apply {
            running = false
            durationMs = 0
            elapsedMs = 0
            lastTickTime = 0
        }
        fillPaint.apply {
            color = translucentBlack
            style = Paint.Style.FILL
        }
        strokePaint.apply {
            color = accentColor
            style = Paint.Style.STROKE
        }
        textPaint.apply {
            color = accentColor
            style = Paint.Style.FILL
            isAntiAlias = true
            textAlign = Paint.Align.CENTER
            typeface = Typeface.create(Typeface.DEFAULT, Typeface.NORMAL)
        }
        setLayerType(LAYER_TYPE_SOFTWARE, null)

        // updateBounds below replaces these centre values, and at construction it sees a zero size
        // until onSizeChanged runs.
        centerX = dpToPx(54f, context)
        centerY = dpToPx(54f, context)
        strokeWidth = dpToPx(3f, context)
        strokePaint.strokeWidth = strokeWidth
        updateBounds()
    }

    /**
     * The suppression covers passing the style integer from params to Typeface.create, which
     * expects one of the Typeface style constants.
     */
    @SuppressLint("WrongConstant")
    final override fun applyAppearance(params: AppearanceParams) {
        params.fontStyle?.also {
            textPaint.typeface = Typeface.create(
                Typeface.DEFAULT,
                it.typeface
            )
        }
        params.backgroundColor?.also {
            fillPaint.color = it
        }
        // The shadow radius, in pixels, becomes the ring's stroke width both in the field
        // updateBounds uses and in the paint; the shadow colour becomes the ring colour.
        val shadowRadius = params.shadowRadius?.toPixels(context)?.toFloat()
        strokePaint.apply {
            shadowRadius?.also {
                this@CountdownView.strokeWidth = it
                this.strokeWidth = it
            }
            params.shadowColor?.also {
                color = it
            }
        }
        // Needed because the stroke width may have changed, which moves innerBounds and the text
        // size.
        updateBounds()
    }

    @VisibleForTesting
    fun updateBounds() {
        // Side of the largest square that fits the padded content area; the square is then centred
        // in the full view. Example: 200x120 with no padding gives side 120 and arcBounds from
        // (40,0) to (160,120).
        val min =
            Math.min(width - paddingLeft - paddingRight, height - paddingTop - paddingBottom)
        val outerLeft = (width.toFloat() - min.toFloat()) / 2f
        val outerTop = (height.toFloat() - min.toFloat()) / 2f
        val outerRight = outerLeft + min.toFloat()
        val outerBottom = outerTop + min.toFloat()
        arcBounds.set(outerLeft, outerTop, outerRight, outerBottom)
        centerX = arcBounds.centerX()
        centerY = arcBounds.centerY()
        val left = arcBounds.left + strokeWidth / 2f
        val top = arcBounds.top + strokeWidth / 2f
        val right = arcBounds.right - strokeWidth / 2f
        val bottom = arcBounds.bottom - strokeWidth / 2f
        innerBounds.set(left, top, right, bottom)
        // Text fits into the square inscribed in the inner circle, with a 10% margin
        val innerDiameter = arcBounds.width() - strokeWidth * 2
        // Example: a 100 px square with a 6 px stroke gives 88 * 0.7071 * 0.9, about 56 px text.
        val size: Float = innerDiameter * 0.70710677f * 0.90f
        textPaint.textSize = size
    }

    final override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (width != 0 && height != 0 && secondsLeft != 0) {
            // Remaining arc: progress 25 gives 360 - 90 = 270 degrees, signed by direction and
            // started at 270, the top of the ring.
            val sweep = direction * (360.0f - (360.0f * progress * 0.01f))
            canvas.drawArc(arcBounds, 0f, 360.0f, false, fillPaint)
            canvas.drawArc(innerBounds, 270f, sweep, false, strokePaint)
            // Subtracting half of descent plus ascent, where ascent is negative, moves the
            // baseline so the digits are vertically centred on centerY.
            canvas.drawText(
                secondsLeft.toString(),
                centerX,
                centerY - (textPaint.descent() + textPaint.ascent()) / 2.0f,
                textPaint
            )
        }
    }

    final override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        updateBounds()
    }

    fun startTimer() {
        // Any pending tick is cancelled before a new one is scheduled, and a finished timer stays
        // stopped.
        timerState.running = false
        tickTask?.let { cancel(it) }
        tickTask = null
        if (finished.get()) {
            return
        }
        timerState.running = true
        // Taking the reference time now keeps earlier time out of the first delta; elapsedMs is
        // not reset, so a restart resumes where it stopped.
        timerState.lastTickTime = SystemClock.elapsedRealtime()
        tickTask = TickTask().also {
            // 1000 / 60 is 16 ms in integer division, about one tick per frame at 60 Hz.
            runDelayed(it, 1000L / 60L)
        }
    }

    open fun setClockwise(clockwise: Boolean) {
        direction = if (clockwise) -1 else 1
    }

    open fun setDuration(durationMs: Long) {
        // Resets elapsed time and the tick reference but not finished, so a duration set after
        // onFinished has fired does not restart through startTimer.
        timerState.apply {
            this.durationMs = durationMs
            elapsedMs = 0
            lastTickTime = SystemClock.elapsedRealtime()
        }
    }

    open fun setListener(listener: FinishListener?) {
        this.listener = listener
    }

    open fun setOnlyVisibleWork(onlyVisibleWork: Boolean) {
        this.onlyVisibleWork = onlyVisibleWork
    }

    interface FinishListener {
        fun onFinished()
    }

    @VisibleForTesting
    class TimerState {
        var running = false
        var durationMs: Long = 0L
        var elapsedMs: Long = 0L
        var lastTickTime: Long = 0L
    }

    inner class TickTask : ScheduledRunnable {

        override fun onError(t: Throwable) {
            AdLog.logError(t)
        }

        override fun onRun() {
            // While hidden with visible-only work, time is not counted
            val isShown = !onlyVisibleWork || this@CountdownView.isShown
            timerState.apply {
                if (isShown) {
                    if (timerState.running) {
                        val current = SystemClock.elapsedRealtime()
                        // Example: 17 ms since the last tick with 4990 of 5000 ms elapsed caps
                        // elapsedMs at 5000, which ends the timer below.
                        val delta = current - lastTickTime
                        elapsedMs = min(durationMs, elapsedMs + delta)
                        lastTickTime = current
                    }
                } else {
                    // Moving the reference forward while hidden drops the hidden interval from the
                    // next delta.
                    lastTickTime = SystemClock.elapsedRealtime()
                }
            }
            val duration: Long = timerState.durationMs
            val elapsed: Long = timerState.elapsedMs
            if (isShown) {
                // Example: 1200 of 5000 ms elapsed gives progress 24 and secondsLeft ceil(3.8) =
                // 4; at the end it gives 100 and 0.
                val newProgress = elapsed * 100.0f / duration
                val newSeconds =
                    Math.ceil((duration.toDouble() - elapsed.toDouble()) / 1000.0).toInt()
                if (newProgress >= 0.0f || newProgress <= 100.0f) {
                    progress = newProgress
                }
                secondsLeft = newSeconds
                // postInvalidate queues a redraw and, unlike invalidate, may be called off the UI
                // thread.
                postInvalidate()
            }
            // Checked even while hidden; a zero duration finishes on the first tick.
            if (timerState.elapsedMs >= timerState.durationMs) {
                // compareAndSet lets one tick fire the listener, and no tick is scheduled after
                // the end.
                if (finished.compareAndSet(false, true)) {
                    listener?.onFinished()
                }
            } else {
                // Reschedules this same object, so tickTask still refers to the pending tick that
                // startTimer cancels.
                runDelayed(this, 1000L / 60L)
            }
        }

        override fun run() {
            runSafely(this)
        }

    }
}
