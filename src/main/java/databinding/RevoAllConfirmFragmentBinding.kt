/*
 * Holds the views of a confirmation layout whose root is a FrameLayout. bind casts the given view
 * to FrameLayout, looks up twelve children by id and passes them to the private constructor in
 * parameter order; getRoot returns that same frame.
 */
package databinding

import android.view.View
import android.widget.FrameLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.viewbinding.ViewBinding
import jp.branovo.cr.R
import jp.branovo.cr.views.common.ErrorView
import jp.branovo.cr.views.common.LoadingView
import jp.branovo.cr.views.common.ToolbarView

/** View binding of revo_all_confirm_fragment (RevoAllConfirmFragment): the views that it looks up. */
class RevoAllConfirmFragmentBinding private constructor(
    val frameView: FrameLayout,
    val toolbarView: ToolbarView,
    val scrollView: ScrollView,
    val titleView: TextView,
    val captionView: TextView,
    val groupResExcess: View,
    val detailView: TextView,
    val footerView: TextView,
    val subtitleView: TextView,
    val buttonMore: TextView,
    val buttonApply: AppCompatButton,
    val errorView: ErrorView,
    val loadingView: LoadingView,
) : ViewBinding {
    override fun getRoot(): View = frameView

    companion object {
        /**
         * The cast throws ClassCastException when the root is not a FrameLayout, and each
         * requireViewById throws IllegalArgumentException when its id is missing, so no partly
         * bound instance is ever built. groupResExcess is looked up as plain View, so any view
         * type under that id is accepted.
         */
        @JvmStatic
        fun bind(view: View) = RevoAllConfirmFragmentBinding(
            view as FrameLayout,
            view.requireViewById<ToolbarView>(R.id.toolbar_view),
            view.requireViewById<ScrollView>(R.id.scroll_view),
            view.requireViewById<TextView>(R.id.title_view),
            view.requireViewById<TextView>(R.id.caption_view),
            view.requireViewById<View>(R.id.group_res_excess),
            view.requireViewById<TextView>(R.id.detail_view),
            view.requireViewById<TextView>(R.id.footer_view),
            view.requireViewById<TextView>(R.id.subtitle_view),
            view.requireViewById<TextView>(R.id.button_more),
            view.requireViewById<AppCompatButton>(R.id.button_apply),
            view.requireViewById<ErrorView>(R.id.error_view),
            view.requireViewById<LoadingView>(R.id.loading_view),
        )
    }
}
