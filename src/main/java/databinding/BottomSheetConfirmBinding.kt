/*
 * Holds the confirm sheet's views, found by id once when the binding is made.
 */
package databinding

import android.view.View
import android.widget.Button
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import androidx.viewbinding.ViewBinding
import jp.branovo.cr.R

/** View binding of bottom_sheet_confirm (BankAccountOpeningBottomSheetDialogFragment): the views that it looks up. */
class BottomSheetConfirmBinding private constructor(
    private val rootView: View,
    val rootLayout: View,
    val messageText: TextView,
    val buttonOpenAccount: Button,
    val buttonDebitAccount: Button,
    val progressCircular: ProgressBar,
    val contentGroup: Group,
) : ViewBinding {
    override fun getRoot(): View = rootView

    companion object {
        /**
         * requireViewById throws IllegalArgumentException for a missing id. Unlike the other view
         * bindings here, the root is taken as any View, with no cast that could fail.
         */
        @JvmStatic
        fun bind(view: View) = BottomSheetConfirmBinding(
            view,
            view.requireViewById(R.id.root_layout),
            view.requireViewById(R.id.message_text),
            view.requireViewById(R.id.button_open_account),
            view.requireViewById(R.id.button_debit_account),
            view.requireViewById(R.id.progress_circular),
            view.requireViewById(R.id.content_group),
        )
    }
}
