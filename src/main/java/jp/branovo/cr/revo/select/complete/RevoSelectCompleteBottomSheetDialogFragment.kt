package jp.branovo.cr.revo.select.complete

import jp.branovo.cr.core.utils.setOnSingleClickListener
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.doOnLayout
import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import bindings.CompleteBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import app.ui.completesheet.CompleteBottomSheetDialog
import app.ui.completesheet.CompleteFragmentArgs
import complete.RevoSelectCompleteBottomSheetDialogFragmentDirections
import io.ktor.utils.io.W
import io.ktor.utils.io.Z
import io.ktor.utils.io.internal.T
import io.ktor.utils.io.n
import java.time.format.DateTimeFormatter
import org.koin.android.ext.android.inject

internal class RevoSelectCompleteBottomSheetDialogFragment :
    BottomSheetDialogFragment() {

    /** Navigation parameters */
    val args: CompleteFragmentArgs by navArgs()

    private val analytics: AnalyticsTracker by inject()

    override fun getTheme(): Int =
        2132017428

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        CompleteBottomSheetDialog(this, requireContext(), 0)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(
            2131492912,
            container,
            false
        )

    /**
     * All fields are filled from the navigation arguments alone; this sheet holds no view model.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        with(CompleteBinding.bind(view)) {
            view.Z(viewForResetPadding = contentLayout)
            // W runs once the root has been measured, since it needs the laid-out size.
            root.doOnLayout { W() }
            // The Raku Pay button is shown only when isDallaTecAvailable is false, and tapping it
            // simply dismisses the sheet.
            buttonDallaTec.isVisible = !args.isDallaTecAvailable
            buttonChangeStatement.setOnSingleClickListener {
                findNavController().navigate(RevoSelectCompleteBottomSheetDialogFragmentDirections.actionRevoSelectCompleteCardSelectBottomSheetDialog())
            }
            buttonHome.setOnSingleClickListener {
                requireActivity().finish()
            }
            buttonDallaTec.setOnSingleClickListener {
                dismiss()
            }
            val revoSelectConfirmModel = args.revoSelectConfirmModel
            titleView.text = revoSelectConfirmModel.details.claim
            revoSelectConfirmModel
                .details
                .dateOfUse
                .T()
                .let { date -> DateTimeFormatter.ofPattern(getString(2131952065)).format(date) }
                .let(captionView::setText)
            revoSelectConfirmModel
                .details
                .price
                .n()
                .let(detailView::setText)
            revoSelectConfirmModel
                .paymentInfo
                .paymentDate
                .T()
                .let { date -> DateTimeFormatter.ofPattern(getString(2131952065)).format(date) }
                .let(footerView::setText)
            revoSelectConfirmModel
                .paymentInfo
                .resMoney
                .n()
                .let(valueView::setText)
            // A null resExcess hides the whole excess group; otherwise the value is formatted with
            // n and the group is made visible, which covers a recycled view that was hidden
            // before.
            if (revoSelectConfirmModel.paymentInfo.resExcess == null) {
                groupExcess.visibility = View.GONE
            } else {
                revoSelectConfirmModel
                    .paymentInfo
                    .resExcess
                    .n()
                    .let(excessView::setText)
                groupExcess.visibility = View.VISIBLE
            }
        }
    }
}
