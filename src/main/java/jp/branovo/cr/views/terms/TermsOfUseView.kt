/*
 * Loads a bundled HTML terms page into an inflated web view inside this scroll view, picking the
 * asset by dark theme and by BrandConfig.brand. It calls a registered callback when scrolling
 * brings the last child's bottom edge into view. The callback stays null until
 * setOnViewReachedToBottomListener is called, so earlier scrolls report nothing.
 */
package jp.branovo.cr.views.terms

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.core.widget.NestedScrollView
import app.binding4.WebContentBinding
import app.links.BrandConfig
import app.view.isDarkTheme
import jp.branovo.cr.core.parcelable.NicosBrand

class TermsOfUseView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : NestedScrollView(context, attrs, defStyleAttr) {

    init {
        WebContentBinding.inflate(
            LayoutInflater
                .from(context),
            this,
            true
        ).webView.apply {
            setBackgroundColor(Color.TRANSPARENT)
            isVerticalScrollBarEnabled = false

            // Neither when expression has an else branch, so each compiles only while it covers
            // every value of the brand type, and any added value needs both a dark and a light
            // asset here.
            val url = if (context.isDarkTheme()) {
                when (BrandConfig.brand) {
                    NicosBrand.MUFG -> "file:///android_asset/MUFGtermsDark.html"
                    NicosBrand.DC -> "file:///android_asset/DCtermsDark.html"
                    NicosBrand.NICOS -> "file:///android_asset/NICOStermsDark.html"
                }

            } else {
                when (BrandConfig.brand) {
                    NicosBrand.MUFG -> "file:///android_asset/MUFGterms.html"
                    NicosBrand.DC -> "file:///android_asset/DCterms.html"
                    NicosBrand.NICOS -> "file:///android_asset/NICOSterms.html"
                }

            }
            loadUrl(url)
        }
    }

    private var reachedToBottomCallback: (() -> Unit)? = null

    // Notifies once the bottom of the last child is in view
    override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
        val view = getChildAt(childCount - 1)
        // This is zero only when the child's bottom equals height plus scrollY, e.g. 2000 = 800 +
        // 1200, and every scroll that lands exactly there calls the callback again.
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
