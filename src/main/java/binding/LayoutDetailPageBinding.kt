/*
 * Holds typed references to the detail page's views, looked up once by id so the screen can show
 * or hide its groups, containers, error and loading views without repeated lookups. bind is the
 * only way to make one, because the constructor is private. Every field is non-null, since each
 * lookup must succeed or bind fails.
 */
package binding

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import jp.branovo.cr.R
import jp.branovo.cr.views.common.ErrorView
import jp.branovo.cr.views.common.LoadingView
import jp.branovo.cr.views.common.ToolbarView

/** View binding of layout_detail_page (ChangePaymentFragment): the views that it looks up. */
class LayoutDetailPageBinding private constructor(
    val rootLayout: ConstraintLayout,
    val toolbarView: ToolbarView,
    val scrollView: View,
    val groupShopping: View,
    val groupAtoDeBunkatsu: View,
    val containerAtoDeBunkatsu: View,
    val groupAtoDeRevo: View,
    val containerAtoDeRevo: View,
    val groupDallaTec: View,
    val containerDallaTec: View,
    val buttonAboutBunkatsuRevo: TextView,
    val groupCaching: View,
    val cachingSection: View,
    val buttonAboutLoanDetail: TextView,
    val errorView: ErrorView,
    val loadingView: LoadingView,
) : ViewBinding {
    /**
     * The root is the view passed to bind, cast to ConstraintLayout.
     */
    override fun getRoot(): View = rootLayout

    companion object {
        @JvmStatic
        fun bind(view: View) = LayoutDetailPageBinding(
            view as ConstraintLayout,
            view.requireViewById<ToolbarView>(R.id.toolbar_view),
            view.requireViewById<View>(R.id.scroll_view),
            view.requireViewById<View>(R.id.group_shopping),
            view.requireViewById<View>(R.id.group_ato_de_bunkatsu),
            view.requireViewById<View>(R.id.container_ato_de_bunkatsu),
            view.requireViewById<View>(R.id.group_ato_de_revo),
            view.requireViewById<View>(R.id.container_ato_de_revo),
            view.requireViewById<View>(R.id.group_dalla_tec),
            view.requireViewById<View>(R.id.container_dalla_tec),
            view.requireViewById<TextView>(R.id.button_about_bunkatsu_revo),
            view.requireViewById<View>(R.id.group_caching),
            view.requireViewById<View>(R.id.caching_section),
            view.requireViewById<TextView>(R.id.button_about_loan_detail),
            view.requireViewById<ErrorView>(R.id.error_view),
            view.requireViewById<LoadingView>(R.id.loading_view),
        )
    }
}
