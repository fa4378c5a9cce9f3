/*
 * Shows a bottom sheet that lists every PaymentMethodModel value and marks the one passed in the
 * arguments as selected. A tap sends the chosen value back under TAG_PAYMENT_METHOD_SELECT with
 * the key "paymentMethod", and the select screen passes it to its view model. The sheet then
 * closes. Cancelling pops this destination off the back stack.
 */
package jp.branovo.cr.appdesplitrevo.select.ui

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.doOnLayout
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import app.ui.binding.RecyclerListBaseBinding
import jp.branovo.cr.R
import jp.branovo.cr.appdesplitrevo.select.model.PaymentMethodModel
import app.flow.bind.PaymentMethodGroup
import app.flow.bind.PaymentMethodItem
import app.flow.bind.PaymentMethodMenuDialogArgs
import jp.branovo.cr.core.utils.setupWindowInsets
import jp.branovo.cr.core.utils.expandBottomSheet

class PaymentMethodSelectBottomMenuDialogFragment : BottomSheetDialogFragment() {

    companion object

    private val args by navArgs<PaymentMethodMenuDialogArgs>()

    override fun getTheme(): Int = R.style.Theme_Dallatec_BottomDialogFragment

    override fun onCancel(dialog: DialogInterface) {
        findNavController().popBackStack()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View =
        inflater.inflate(R.layout.bottom_menu_dialog_fragment_split_select_times, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val binding = RecyclerListBaseBinding.bind(view)
        view.setupWindowInsets(targetView = binding.contentLayout)

        // The result is set before dismiss. The fragment manager holds it until the listening
        // screen is STARTED, so closing the sheet does not lose it.
        val adapter = PaymentMethodGroup {
            setFragmentResult("TAG_PAYMENT_METHOD_SELECT", bundleOf("paymentMethod" to it))
            dismiss()
        }
        binding.recyclerView.adapter = adapter

        // Expands only after the first layout, once the sheet's content has a measured height.
        binding.root.doOnLayout {
            expandBottomSheet()
        }

        // One item per enum value in declaration order. With a null argument no item is marked as
        // selected.
        adapter.update(
            PaymentMethodModel.values().map {
                PaymentMethodItem(
                    selected = args.paymentMethodModel == it,
                    model = it,
                    onClickPaymentMethodMenuListener = adapter.listener
                )
            }
        )
    }
}
