package databinding

import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.viewbinding.ViewBinding
import jp.branovo.cr.R
import jp.branovo.cr.views.common.ToolbarView

/** View binding of scroll_toolbar_with_primary_button (BankAccountOpeningConfirmFragment): the views that it looks up. */
class ScrollToolbarWithPrimaryButtonBinding private constructor(
    private val rootView: FrameLayout,
    val container: View,
    val toolbarView: ToolbarView,
    val contentGroup: View,
    val buttonNext: Button,
    val progressCircular: ProgressBar,
) : ViewBinding {
    override fun getRoot(): View = rootView

    companion object {
        @JvmStatic
        fun bind(view: View) = ScrollToolbarWithPrimaryButtonBinding(
            view as FrameLayout,
            view.requireViewById(R.id.container),
            view.requireViewById(R.id.toolbar_view),
            view.requireViewById(R.id.content_group),
            view.requireViewById(R.id.button_next),
            view.requireViewById(R.id.progress_circular),
        )
    }
}
