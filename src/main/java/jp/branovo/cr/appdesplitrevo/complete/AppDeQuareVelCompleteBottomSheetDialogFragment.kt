/*
 * Shows a completion sheet for a requested amount and payment method: it reads navigation
 * arguments, fills in the amount, method text and optional split count, and wires two buttons. The
 * secondary button leaves through a fixed navigation action. The primary button is shown only when
 * borrowing is available; it navigates to the borrowing flow and then starts
 * CompleteScreenRefresher. When borrowing is available, CompleteScreenLoader is also launched on
 * the view lifecycle scope as soon as the view is created.
 */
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
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import app.analytics.CardIdEntry
import app.ui.binding.ButtonsGroupBinding
import app.borrowing2.CompleteBottomSheetArgs
import app.borrowing2.CompleteScreenLoader
import app.borrowing2.CompleteScreenRefresher
import app.borrowing2.CompleteToBorrowingAction
import app.borrowing2.ViewModelResolver
import app.ui.completesheet.CompleteBottomSheetDialog

import com.google.android.material.bottomsheet.BottomSheetDialogFragment


import jp.branovo.cr.appdesplitrevo.select.model.PaymentMethodModel
import jp.branovo.cr.core.parcelable.BorrowingFromType
import jp.branovo.cr.core.utils.setupWindowInsets
import jp.branovo.cr.core.utils.expandBottomSheet

class AppDeQuareVelCompleteBottomSheetDialogFragment : BottomSheetDialogFragment() {
    /**
     * Despite its name, this holds the navigation arguments, read lazily from the fragment's
     * arguments bundle on first access.
     */
    private val viewModel by navArgs<CompleteBottomSheetArgs>()

    internal val lazyDependency = lazy(LazyThreadSafetyMode.SYNCHRONIZED, ViewModelResolver(this, null, null))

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
        view.setupWindowInsets(targetView = binding.buttonRow)
        // Runs expandBottomSheet once the root view has been laid out, or right away if it already
        // has been.
        binding.root.doOnLayout { expandBottomSheet() }

        binding.subtitleText.text = viewModel.desiredChangeAmount.formatAmount()

        binding.detailText.text = viewModel.paymentMethodModel.text
        // The split row is made visible only for SPLIT; for other methods contentGroup keeps the
        // visibility set by the layout.
        if (viewModel.paymentMethodModel == PaymentMethodModel.SPLIT) {
            binding.contentGroup.isVisible = true
            // Shows "null" when no split count was passed
            binding.footerText.text = viewModel.splitCount?.times.toString()
        }

        binding.secondaryButton.setOnSingleClickListener {
            // Navigates by a fixed action ID that carries no arguments.
            findNavController().navigate(ActionOnlyNavDirections(2131296316))
        }
        // The title and the primary button share one flag, so the button leading to borrowing is
        // hidden whenever borrowing is unavailable.
        binding.titleText.isVisible = viewModel.isBorrowingAvailable
        binding.primaryButton.isVisible = viewModel.isBorrowingAvailable
        val cardId = CardIdEntry(viewModel.cardId)
        // The loader runs in the view lifecycle scope, so it is cancelled when the view is
        // destroyed.
        if (viewModel.isBorrowingAvailable) {
            viewLifecycleOwner.lifecycleScope.launch { CompleteScreenLoader(cardId, this@AppDeQuareVelCompleteBottomSheetDialogFragment).load() }
        }
        binding.primaryButton.setOnSingleClickListener {
            // Leaving the completion sheet always reports the borrowing origin as OTHER, whatever
            // screen opened the flow. Navigation happens first; the event is sent afterwards on
            // the view lifecycle scope.
            findNavController().navigate(
                CompleteToBorrowingAction(viewModel.cardId, viewModel.cardBrand, viewModel.measureId, BorrowingFromType.OTHER)
            )
            viewLifecycleOwner.lifecycleScope.launch { CompleteScreenRefresher(cardId, this@AppDeQuareVelCompleteBottomSheetDialogFragment).load() }
        }
    }
}
