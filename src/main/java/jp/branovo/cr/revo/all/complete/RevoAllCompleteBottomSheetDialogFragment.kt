/*
 * Shows the completion bottom sheet for the revo-all flow, filled from the navigation arguments
 * held in viewModel. onCreateDialog supplies the custom dialog and onCreateView inflates the
 * layout. onViewCreated then binds the view, expands the sheet once it is laid out, and wires both
 * buttons to RevoAllCompleteClickHandler. It also writes the payment date and amounts from
 * revoAllConfirmModel.paymentInfo into the text views.
 */
package jp.branovo.cr.revo.all.complete

import app.numeric.formatAmount
import jp.branovo.cr.core.utils.setOnSingleClickListener
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.doOnLayout
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.navigation.fragment.navArgs
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import androidx.databinding.DataBindingUtil
import app.ui.binding.ContentBindingBase
import java.time.format.DateTimeFormatter
import jp.branovo.cr.R
import o8.ComponentViewModelProvider
import o8.RevoAllCompleteBottomSheetDialogFragmentArgs
import o8.RevoAllCompleteClickHandler
import app.ui.completesheet.CompleteBottomSheetDialog
import jp.branovo.cr.core.utils.setupWindowInsets
import jp.branovo.cr.core.utils.expandBottomSheet
import jp.branovo.cr.core.utils.toLocalDate

class RevoAllCompleteBottomSheetDialogFragment : BottomSheetDialogFragment() {

    val viewModel: RevoAllCompleteBottomSheetDialogFragmentArgs by navArgs()
    /**
     * SYNCHRONIZED lazy, so the provider is created at most once, even if it is first read from
     * several threads.
     */
    val injected = lazy(LazyThreadSafetyMode.SYNCHRONIZED, ComponentViewModelProvider(this, null, null))

    override fun getTheme(): Int = R.style.CompleteBottomSheetDialogTheme

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog = CompleteBottomSheetDialog(
        this,
        requireContext(),
        9,
    )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = inflater.inflate(R.layout.bottom_sheet_dialog_fragment_revo_all_complete, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The !! throws if bind returns null for this view.
        val binding = DataBindingUtil.bind<ContentBindingBase>(view)!!

        view.setupWindowInsets(targetView = binding.container)

        // Expanding waits for layout so the sheet has a measured height; doOnLayout runs at once
        // if the view is already laid out.
        binding.root.doOnLayout {
            expandBottomSheet()
        }

        // Shown only when DallaTec is not yet available for the card.
        binding.firstButton.isVisible = !viewModel.isDallaTecAvailable

        // The index is the only difference between the two listeners: 0 goes to secondButton and 1
        // to firstButton.
        binding.secondButton.setOnSingleClickListener(RevoAllCompleteClickHandler(this, 0))
        binding.firstButton.setOnSingleClickListener(RevoAllCompleteClickHandler(this, 1))

        val revoAllConfirmModel = viewModel.revoAllConfirmModel

        // paymentDate arrives as a String, is parsed to a LocalDate, and is shown with the
        // resource year-month pattern in amountText.
        val rawPaymentDate = revoAllConfirmModel.paymentInfo.paymentDate.toLocalDate()
        val paymentDate = DateTimeFormatter.ofPattern(getString(R.string.common_format_year_month))
            .format(rawPaymentDate)
        binding.amountText.text = paymentDate

        binding.subtitleText.text = revoAllConfirmModel.paymentInfo.resMoney.formatAmount()

        // 返却額がある場合のみ表示
        val resExcess = revoAllConfirmModel.paymentInfo.resExcess
        // A null resExcess hides the group with GONE, so it takes no space. Any value, including
        // 0, shows the group.
        binding.group.apply {
            if (resExcess == null) {
                isGone = true
            } else {
                binding.titleText.text = resExcess.formatAmount()
                isVisible = true
            }
        }
    }

}
