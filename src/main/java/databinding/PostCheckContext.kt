/*
 * Binds the views of the web page layout by id: inflate inflates the layout and hands the result
 * to bind, which looks up each view with requireViewById and keeps the view it was given as the
 * root.
 */
package databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ProgressBar
import androidx.viewbinding.ViewBinding
import jp.branovo.cr.R
import jp.branovo.cr.views.common.ErrorView
import jp.branovo.cr.webview.core.MufgWebView

/** View binding of fragment_web_page (NoLoginWebFragment, RegisterWebFragment): the views that they use. */
class PostCheckContext private constructor(
    private val rootView: View,
    val webView: MufgWebView,
    val loadingGuide: ProgressBar,
    val buttonClose: ImageButton,
    val buttonBack: ImageButton,
    val buttonForward: ImageButton,
    val errorLayout: ErrorView,
) : ViewBinding {
    override fun getRoot(): View = rootView

    companion object {
        /**
         * With attachToParent true, LayoutInflater returns parent rather than the inflated layout,
         * so bind then searches from parent and getRoot returns parent.
         */
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): PostCheckContext =
            bind(inflater.inflate(R.layout.fragment_web_page, parent, attachToParent))

        /**
         * requireViewById throws IllegalArgumentException for a missing id, so binding fails at
         * once instead of leaving a null view.
         */
        @JvmStatic
        fun bind(view: View) = PostCheckContext(
            view,
            view.requireViewById(R.id.web_view),
            view.requireViewById(R.id.loading_guide),
            view.requireViewById(R.id.button_close),
            view.requireViewById(R.id.button_back),
            view.requireViewById(R.id.button_forward),
            view.requireViewById(R.id.error_layout),
        )
    }
}
