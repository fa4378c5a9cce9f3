/*
 * Loads a bundled HTML terms page, chosen by theme, into an inflated web view inside this scroll
 * view. It calls a registered callback when scrolling brings the last child's bottom edge into
 * view, and until a callback is set such scrolls report nothing.
 */
package jp.branovo.cr.views.terms

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.core.widget.NestedScrollView
import app.binding4.WebContentBinding
import app.view.isDarkTheme

class TermsOfRenleLixConfirmView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : NestedScrollView(context, attrs, defStyleAttr) {

    init {
        WebContentBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        ).webView.apply {
            // The transparent background lets this view's own background show behind the page, and
            // the web view's own scrollbar is turned off.
            setBackgroundColor(Color.TRANSPARENT)
            isVerticalScrollBarEnabled = false

            // Picks the dark asset when context.isDarkTheme() is true, otherwise the light one.
            val url = if (context.isDarkTheme()) {
                "file:///android_asset/RenleLixTermsDark.html"
            } else {
                "file:///android_asset/RenleLixTerms.html"
            }
            loadUrl(url)
        }
    }

    private var reachedToBottomCallback: (() -> Unit)? = null

    // Notifies once the bottom of the last child is in view
    override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
        val view = getChildAt(childCount - 1)
        // The difference is zero only when the child's bottom equals the visible bottom, e.g.
        // bottom 2000 with height 800 and scrollY 1200, and every scroll event that lands there
        // calls the callback again.
        val diff: Int = view.bottom - (height + scrollY)
        if (diff == 0) {
            reachedToBottomCallback?.invoke()
        }
        super.onScrollChanged(l, t, oldl, oldt)
    }

    fun setOnViewReachedToBottomListener(onReached: () -> Unit) {
        reachedToBottomCallback = onReached
    }

}
