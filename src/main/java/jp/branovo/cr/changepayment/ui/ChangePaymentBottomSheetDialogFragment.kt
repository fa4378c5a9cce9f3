/*
 * Bottom sheet offering two payment-change choices whose meaning depends on args.tag. With
 * TAG_REVO the title and footer send REVO_ALL and REVO_SELECT. With TAG_LOAN they send LOAN_ALL
 * and LOAN_SELECT. With any other tag neither gets a click handler. A choice closes the sheet and
 * posts a fragment result under args.tagBottomSheet, with the choice under
 * BUNDLE_KEY_CHANGE_PAYMENT_TYPE. A caller listening under that request key, as
 * ChangePaymentFragment does for TAG_CHANGEPAYMENT_BOTTOMSHEET, receives it. Cancelling the sheet
 * pops it without posting anything.
 */
package jp.branovo.cr.changepayment.ui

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
import androidx.databinding.DataBindingUtil
import app.ui.binding.AbstractTextFooterBinding
import app.changepayment.ChangePaymentBottomSheetDialogFragmentArgs
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import jp.branovo.cr.R
import jp.branovo.cr.core.utils.setupWindowInsets
import jp.branovo.cr.core.utils.setOnSingleClickListener
import jp.branovo.cr.core.utils.expandBottomSheet

class ChangePaymentBottomSheetDialogFragment : BottomSheetDialogFragment() {
    /**
     * Static entry point that lets code outside the class reach the private sendResult.
     */
    companion object {
        /** Returns [changePaymentType] to the caller of [fragment]; the click handler's entry. */
        @JvmStatic
        fun sendResult(fragment: ChangePaymentBottomSheetDialogFragment, changePaymentType: String) = fragment.sendResult(changePaymentType)
    }

    /**
     * tag decides which choices the sheet sends, and tagBottomSheet is the request key the result
     * is posted under.
     */
    private val args: ChangePaymentBottomSheetDialogFragmentArgs by navArgs()

    // 選択された支払方法を呼び出し元へ返却します。
    private fun sendResult(changePaymentType: String) {
        // The sheet closes before its answer goes out, as its click handler does, so that the
        // caller moves on from its own screen.
        findNavController().navigateUp()
        // The caller only receives this result if it listens under the same request key and reads
        // the same bundle key.
        setFragmentResult(
            args.tagBottomSheet,
            bundleOf("BUNDLE_KEY_CHANGE_PAYMENT_TYPE" to changePaymentType)
        )
    }

    override fun getTheme(): Int = R.style.ChangePaymentBottomSheetDialog

    /**
     * Back press or an outside tap pops the sheet, and no result is posted, so the caller's
     * listener does not fire.
     */
    override fun onCancel(dialog: DialogInterface) {
        findNavController().popBackStack()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(
            R.layout.bottom_sheet_dialog_fragment_change_payment,
            container,
            false
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The non-null assertion throws if the inflated layout is not a data binding layout for
        // AbstractTextFooterBinding.
        val binding = DataBindingUtil.bind<AbstractTextFooterBinding>(view)!!.apply {
            view.setupWindowInsets(targetView = contentLayout)
            // The sheet is expanded only after the first layout, once the content has a measured
            // height.
            root.doOnLayout {
                expandBottomSheet()
            }
        }
        val tag = args.tag
        val isRevo = tag == "TAG_REVO"
        with(binding) {
            // The tag is compared as an exact string; for example "TAG_REVO " with a trailing
            // space matches neither branch.
            if (isRevo) {
                titleText.setOnSingleClickListener { sendResult("REVO_ALL") }
                footerText.setOnSingleClickListener { sendResult("REVO_SELECT") }
            } else if (tag == "TAG_LOAN") {
                titleText.setOnSingleClickListener { sendResult("LOAN_ALL") }
                footerText.setOnSingleClickListener { sendResult("LOAN_SELECT") }
            }
        }
    }
}
