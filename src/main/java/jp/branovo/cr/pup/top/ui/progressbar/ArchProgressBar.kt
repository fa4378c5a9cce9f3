/*
 * Draws a gauge as a 230-degree arc: a track arc with a progress arc over it, whose sweep is
 * progress out of 20. Stroke width and text size scale from the view's smaller side on each size
 * change. No number is drawn here. Each onDraw formats progress to one decimal and passes it, with
 * the text size, to the listener. setProgress stores the value and requests a redraw.
 */
package jp.branovo.cr.pup.top.ui.progressbar

import jp.branovo.cr.R

import archprogress.ProgressListener
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import java.util.Locale
import kotlin.math.min

class ArchProgressBar: View {

    /**
     * For a smaller side of 400 px, this ratio gives a 20 px stroke.
     */
    private val strokeRatio = 0.05f
    private var strokeWidth = 0f
    private var textSize = 0f

    private val trackPaint: Paint
    private val progressPaint: Paint
    private val arcBounds = RectF()

    /**
     * For example, progress 10 gives a sweep of 230 × 10 / 20 = 115 degrees.
     */
    private val maxProgress = 20.0F
    private var progress = 0.0F

    private var listener: ProgressListener? = null

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {

        trackPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.STROKE
            // The 40 px width only holds until the first onSizeChanged replaces it with the scaled
            // width.
            strokeWidth = 40F
            strokeCap = Paint.Cap.ROUND
            color = context.getColor(R.color.arch_progress_bar_track)
        }

        progressPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.STROKE
            strokeWidth = 40F
            strokeCap = Paint.Cap.ROUND
            color = context.getColor(R.color.arch_progress_bar_progress)
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)

        strokeWidth = min(width, height) * strokeRatio
        trackPaint.strokeWidth = strokeWidth
        progressPaint.strokeWidth = strokeWidth

        // A 400 px smaller side gives 80 px text, which reaches the listener rather than a Paint
        // here.
        textSize = min(width, height) * 0.2f
    }

    fun setListener(progressListener: ProgressListener) {
        listener = progressListener
    }

    /**
     * The value is stored unclamped, so 25 would give a sweep of 287.5 degrees.
     */
    fun setProgress(value: Float) {
        progress = value
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // The inset is a fixed 28 px and does not follow the scaled stroke width.
        arcBounds.set(28F, 28F, width - 28F, height - 28F)

        // Track
        canvas.drawArc(arcBounds, 155F, 230F, false, trackPaint)

        // Progress
        val sweep = 230F * (progress / maxProgress)
        canvas.drawArc(arcBounds, 155F, sweep, false, progressPaint)

        // Locale.JAPAN with "%.1f" always uses a period, so 12 becomes "12.0". The listener is
        // called on every draw, even when progress has not changed.
        val text = String.format(Locale.JAPAN,"%.1f", progress)
        listener?.onProgressChanged(text, textSize)
    }

    companion object
}
