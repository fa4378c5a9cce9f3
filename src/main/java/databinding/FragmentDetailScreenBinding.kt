/*
 * Finds the confirm screen's views by id once and adds five boolean switches. Each switch shows or
 * hides one view as it is set, so the fragment drives screen state without touching visibility
 * directly.
 */
package databinding

import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.core.view.isVisible
import androidx.viewbinding.ViewBinding
import jp.branovo.cr.R
import jp.branovo.cr.views.common.ErrorView
import jp.branovo.cr.views.common.LoadingView
import jp.branovo.cr.views.common.ToolbarView

/**
 * View binding of fragment_detail_screen (RevoSelectConfirmFragment): the views that it looks up,
 * and the layout's five visibility variables that the fragment sets.
 */
class FragmentDetailScreenBinding private constructor(
    val contentContainer: FrameLayout,
    val toolbar: ToolbarView,
    val scrollView: ScrollView,
    val infoWebBottomSheet: LinearLayout,
    val textTitle: TextView,
    val textClaim: TextView,
    val textPrice: TextView,
    val textPaymentDate: TextView,
    val textResMoney: TextView,
    val tvInfo: TextView,
    val buttonMore: TextView,
    val layoutFooter: View,
    val buttonApply: AppCompatButton,
    val errorView: ErrorView,
    val loadingView: LoadingView,
) : ViewBinding {
    /**
     * The root is the FrameLayout that bind received, also kept as contentContainer.
     */
    override fun getRoot(): View = contentContainer

    /**
     * The false default is never written to a view, so until a switch is first set its view keeps
     * the visibility from the layout. Setting false means GONE, which frees the view's space.
     */
    var isLoading: Boolean = false
        set(value) { field = value; loadingView.isVisible = value }

    var isVisibleScroll: Boolean = false
        set(value) { field = value; scrollView.isVisible = value }

    var isVisibleFooter: Boolean = false
        set(value) { field = value; layoutFooter.isVisible = value }

    /**
     * This switch governs the info web sheet; setting it false hides that sheet.
     */
    var isSuccess: Boolean = false
        set(value) { field = value; infoWebBottomSheet.isVisible = value }

    var isError: Boolean = false
        set(value) { field = value; errorView.isVisible = value }

    companion object {
        /**
         * The root cast fails unless the view is a FrameLayout, and a missing id makes
         * requireViewById throw IllegalArgumentException, so the layout and this argument order
         * must change together.
         */
        @JvmStatic
        fun bind(view: View) = FragmentDetailScreenBinding(
            view as FrameLayout,
            view.requireViewById(R.id.toolbar),
            view.requireViewById(R.id.scroll_view),
            view.requireViewById(R.id.info_web_bottom_sheet),
            view.requireViewById(R.id.text_title),
            view.requireViewById(R.id.text_claim),
            view.requireViewById(R.id.text_price),
            view.requireViewById(R.id.text_payment_date),
            view.requireViewById(R.id.text_res_money),
            view.requireViewById(R.id.tv_info),
            view.requireViewById(R.id.button_more),
            view.requireViewById(R.id.layout_footer),
            view.requireViewById(R.id.button_apply),
            view.requireViewById(R.id.error_view),
            view.requireViewById(R.id.loading_view),
        )
    }
}
