package jp.branovo.cr.appdesplitrevo.complete

import app.numeric.formatAmount
import kotlinx.coroutines.launch
import jp.branovo.cr.core.utils.setOnSingleClickListener
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.view.doOnLayout
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs

import app.analytics.CardIdEntry
import app.ui.binding.ButtonsGroupBinding
import app.borrowing2.CompleteBottomSheetArgs
import app.borrowing2.CompleteScreenLoader
import app.borrowing2.ViewModelResolver
import app.dallatec.changeamount.DispatchLambda
import app.ui.completesheet.CompleteBottomSheetDialog
import app.addcard.finish.ClickHandler

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import io.ktor.utils.io.I_2

import jp.branovo.cr.appdesplitrevo.select.model.PaymentMethodModel

class AppDeQuareVelCompleteBottomSheetDialogFragment : BottomSheetDialogFragment() {
    private val viewModel by navArgs<CompleteBottomSheetArgs>()

    /**
     * Synchronized lazy so the resolved dependency is created once even if first touched from two
     * threads.
     */
    private val lazyDependency = lazy(LazyThreadSafetyMode.SYNCHRONIZED, ViewModelResolver(this, null, null))

    override fun getTheme(): Int {
        return 2132017428
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return inflater.inflate(2131492897, container, false)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return CompleteBottomSheetDialog(this, requireContext(), 6)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val binding = ButtonsGroupBinding.bind((view))
        I_2.Z(view, false, binding.buttonRow, 5)
        binding.root.doOnLayout { I_2.W(this) }

        // The subtitle shows the desired change amount passed in the navigation arguments.
        binding.subTitleText.text = viewModel.desiredChangeAmount.formatAmount()

        binding.detailText.text = viewModel.paymentMethodModel.text
        // Only the split payment method reveals the split-count group; other methods leave it at
        // its layout default.
        if (viewModel.paymentMethodModel == PaymentMethodModel.SPLIT) {
            binding.groupSplitTime.isVisible = true
            // Shows "null" when no split count was passed
            binding.footerText.text = viewModel.splitCount?.times.toString()
        }

        binding.buttonHome.setOnSingleClickListener(ClickHandler(this, 6))
        // The borrowing text and button share one visibility flag so they always appear or hide
        // together.
        binding.textBorrowing.isVisible = viewModel.isBorrowingAvailable
        binding.buttonBorrowing.isVisible = viewModel.isBorrowingAvailable
        val cardId = CardIdEntry(viewModel.cardId)
        // The borrowing loader only runs when borrowing is available, and it is tied to the view
        // lifecycle scope so it is cancelled when the view is destroyed.
        if (viewModel.isBorrowingAvailable) {
            viewLifecycleOwner.lifecycleScope.launch(block = CompleteScreenLoader(cardId, this, null))
        }
        // The click handler is set even when the button is hidden, using the same card id passed
        // to the loader.
        binding.buttonBorrowing.setOnSingleClickListener(DispatchLambda(4, this, cardId))
    }
}
