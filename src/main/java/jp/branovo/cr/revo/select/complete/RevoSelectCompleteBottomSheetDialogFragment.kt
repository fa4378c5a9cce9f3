/*
 * Shows a bottom sheet summarising a completed selection from the navigation args: claim text,
 * date of use, price, payment date, the resMoney amount and an optional excess. The dialog comes
 * from CompleteBottomSheetDialog, and the layout is inflated by hand and then bound with
 * DataBindingUtil. The sheet is expanded only after its first layout. All three buttons go through
 * CompleteButtonHandler, which is told apart only by the indexes 0, 1 and 2.
 */
package jp.branovo.cr.revo.select.complete

import jp.branovo.cr.core.utils.setOnSingleClickListener
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.doOnLayout
import androidx.core.view.isVisible
import androidx.navigation.fragment.navArgs
import androidx.databinding.DataBindingUtil
import app.common2.Analytics
import app.ui.binding.BaseFormDetailBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import app.ui.completesheet.CompleteBottomSheetDialog
import app.ui.completesheet.CompleteButtonHandler
import app.ui.completesheet.RevoSelectCompleteBottomSheetDialogFragmentArgs
import java.time.format.DateTimeFormatter
import org.koin.android.ext.android.inject
import jp.branovo.cr.core.utils.setupWindowInsets
import jp.branovo.cr.core.utils.expandBottomSheet
import jp.branovo.cr.core.utils.toLocalDate
import app.numeric.formatAmount

internal class RevoSelectCompleteBottomSheetDialogFragment :
    BottomSheetDialogFragment() {

    /** Navigation parameters */
    val args: RevoSelectCompleteBottomSheetDialogFragmentArgs by navArgs()

    /**
     * Held as a Lazy, so Koin resolves the tracker only when .value is first read.
     */
    val analytics: Lazy<Analytics> = inject()

    override fun getTheme(): Int =
        2132017428

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        CompleteBottomSheetDialog(this, requireContext(), 0)

    /**
     * attachToRoot is false because the DialogFragment attaches the returned view to the dialog
     * itself.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(
            2131492912,
            container,
            false
        )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // bind returns null when the view's layout is not a data-binding layout, and the !! turns
        // that into a crash on open.
        with(DataBindingUtil.bind<BaseFormDetailBinding>(view)!!) {
            view.setupWindowInsets(targetView = linearLayout)
            // expandBottomSheet runs once the root has been measured, since it needs the laid-out size.
            root.doOnLayout { expandBottomSheet() }
            // The Raku Pay button is shown only when isDallaTecAvailable is false; tapping it logs
            // the tap and opens the agreement.
            appCompatButton2.isVisible = !args.isDallaTecAvailable
            appCompatButton.setOnSingleClickListener(CompleteButtonHandler(this@RevoSelectCompleteBottomSheetDialogFragment, 0))
            appCompatButton3.setOnSingleClickListener(CompleteButtonHandler(this@RevoSelectCompleteBottomSheetDialogFragment, 1))
            // appCompatButton2 gets its handler even while hidden, so the listener is already in
            // place if it is shown.
            appCompatButton2.setOnSingleClickListener(CompleteButtonHandler(this@RevoSelectCompleteBottomSheetDialogFragment, 2))
            // Both dates are formatted with a formatter built from the same string resource, so
            // they always share one pattern.
            val revoSelectConfirmModel = args.revoSelectConfirmModel
            textView.text = revoSelectConfirmModel.details.claim
            revoSelectConfirmModel
                .details
                .dateOfUse
                .toLocalDate()
                .let { date -> DateTimeFormatter.ofPattern(getString(2131952065)).format(date) }
                .let(textView2::setText)
            // formatAmount turns the price into the display string that is set on textView4.
            revoSelectConfirmModel
                .details
                .price
                .formatAmount()
                .let(textView4::setText)
            revoSelectConfirmModel
                .paymentInfo
                .paymentDate
                .toLocalDate()
                .let { date -> DateTimeFormatter.ofPattern(getString(2131952065)).format(date) }
                .let(textView3::setText)
            // resMoney is formatted the same way as the price and set on textView6.
            revoSelectConfirmModel
                .paymentInfo
                .resMoney
                .formatAmount()
                .let(textView6::setText)
            // A null resExcess hides the whole excess group; otherwise the value is formatted with
            // formatAmount and the group is made visible, which covers a recycled view that was hidden
            // before.
            if (revoSelectConfirmModel.paymentInfo.resExcess == null) {
                // Setting a Group to GONE hides every view it references, both the label and
                // textView5.
                group.visibility = View.GONE
            } else {
                revoSelectConfirmModel
                    .paymentInfo
                    .resExcess
                    .formatAmount()
                    .let(textView5::setText)
                group.visibility = View.VISIBLE
            }
        }
    }
}
