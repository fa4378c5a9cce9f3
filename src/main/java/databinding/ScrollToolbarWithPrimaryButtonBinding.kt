/*
 * Fits a scrolling layout with a toolbar and a primary button into ScrollToolbarBaseBinding. bind
 * looks up five views by id, and the constructor hands them with the root to the base constructor
 * in that class's order (button, container, content, loading view, toolbar), passing null as the
 * first argument. The data-binding overrides report no pending work, accept no variables and do
 * nothing on invalidation.
 */
package databinding

import android.view.View
import android.widget.FrameLayout
import android.widget.ScrollView
import androidx.appcompat.widget.AppCompatButton
import app.ui.binding3.ScrollToolbarBaseBinding
import jp.branovo.cr.R
import jp.branovo.cr.views.common.LoadingView
import jp.branovo.cr.views.common.ToolbarView

/**
 * Binding of scroll_toolbar_with_primary_button (BankAccountOpeningConfirmFragment): the views that
 * it looks up, which are also the views of ScrollToolbarBaseBinding that ScreenStateRenderer sets.
 */
class ScrollToolbarWithPrimaryButtonBinding private constructor(
    root: View,
    container: FrameLayout,
    toolbarView: ToolbarView,
    val contentGroup: ScrollView,
    val buttonNext: AppCompatButton,
    val progressCircular: LoadingView,
) : ScrollToolbarBaseBinding(null, root, buttonNext, container, contentGroup, progressCircular, toolbarView) {

    // The layout declares no variables: there is nothing to bind.
    override fun executeBindings() = Unit

    /**
     * Always false, so nothing waits on a binding pass for this layout; invalidateAll likewise
     * schedules none.
     */
    override fun hasPendingBindings() = false

    override fun invalidateAll() = Unit

    /**
     * Returns false for every id, since no variable is accepted.
     */
    override fun setVariable(variableId: Int, variable: Any?) = false

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int) = false

    companion object {
        /**
         * The given view becomes the root. Each lookup's type is inferred from the constructor
         * parameter it fills, and a missing id makes requireViewById throw.
         */
        @JvmStatic
        fun bind(view: View) = ScrollToolbarWithPrimaryButtonBinding(
            view,
            view.requireViewById(R.id.container),
            view.requireViewById(R.id.toolbar_view),
            view.requireViewById(R.id.content_group),
            view.requireViewById(R.id.button_next),
            view.requireViewById(R.id.progress_circular),
        )
    }
}
