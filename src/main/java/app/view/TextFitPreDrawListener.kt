/*
 * Runs once, just before the first draw after layout, and removes itself first. It fits a title
 * into the measured view's width, starting at 20sp and stepping down by 0.2px while the text is
 * too wide. If the size falls to 15sp or below, the title uses two lines at 15sp instead.
 * Afterwards it hands control to VisibilityOnPreDraw on the text view.
 */
package app.view

import android.graphics.Paint
import android.graphics.Typeface
import android.util.TypedValue
import android.widget.TextView
import android.view.ViewTreeObserver

/**
 * [android.view.ViewTreeObserver.OnPreDrawListener]의 구현체.
 * 뷰의 폭에 맞게 텍스트 사이즈를 조정한다.
 */
class TextFitPreDrawListener(
    private val measuredView: TextView,
    private val textView: TextView,
    private val secondaryView: TextView,
    private val text: String,
) : ViewTreeObserver.OnPreDrawListener {

    override fun onPreDraw(): Boolean {
        /**
         * vto에서 현재 OnPreDrawListener를 제거한다.
         */
        measuredView.viewTreeObserver.removeOnPreDrawListener(this)

        textView.text = text
        // Read during pre-draw, after layout, so this is the laid-out pixel width.
        val parentWidth = measuredView.width
        val density = textView.resources.displayMetrics

        // sp to px conversion
        val maxTextSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 20f, density)
        val minTextSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 15f, density)

        var currentTextSize = maxTextSize
        val paint = Paint()

        paint.textSize = currentTextSize
        // Widths are measured with a bold default typeface, independent of the textView's own
        // paint.
        paint.typeface = Typeface.create(Typeface.DEFAULT, Typeface.BOLD)
        var textWidth = paint.measureText(text)
        // Example at a scale of 3: the size starts at 60px with a minimum of 45px, so a long title
        // takes about 76 steps and ends just under 45px.
        while (textWidth > parentWidth && currentTextSize > 0 && currentTextSize >= minTextSize) {
            currentTextSize -= 0.2f
            paint.textSize = currentTextSize
            textWidth = paint.measureText(text)
        }

        // Reaching or passing the minimum means even 15sp did not fit on one line.
        if (currentTextSize <= minTextSize) {
            textView.maxLines = 2
            // This setter takes sp, so the size is 15sp, while the else branch sets pixels.
            textView.textSize = 15f
        } else {
            textView.maxLines = 1
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, currentTextSize)
        }

        textView.viewTreeObserver.addOnPreDrawListener(VisibilityOnPreDraw(textView, secondaryView))

        // draw 작업 계속
        return true
    }
}
