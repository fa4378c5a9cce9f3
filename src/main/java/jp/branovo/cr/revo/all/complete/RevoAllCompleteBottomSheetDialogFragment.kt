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
import databinding.FragmentRevoAllCompleteBinding
import io.ktor.utils.io.I_2
import io.ktor.utils.io.internal.y_2
import java.time.format.DateTimeFormatter
import jp.branovo.cr.R
import org.koin.android.ext.android.inject
import o8.ComponentViewModelProvider
import o8.RevoAllCompleteArgs
import app.ui.completesheet.CompleteBottomSheetDialog

/**
 * Bottom sheet that shows the result of a completed revolving payment; all values come from the
 * navigation arguments.
 */
class RevoAllCompleteBottomSheetDialogFragment : BottomSheetDialogFragment() {

    private val args: RevoAllCompleteArgs by navArgs()
    private val injected: ComponentViewModelProvider by inject()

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
    ): View = inflater.inflate(R.layout.fragment_revo_all_complete, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val binding = FragmentRevoAllCompleteBinding.bind(view)

        I_2.Z(view, false, binding.container, 5)

        binding.root.doOnLayout {
            I_2.W(this)
        }

        // Hidden when the user arrived from DallaTec, so there is no button leading back to where
        // they came from.
        binding.buttonDallaTec.isVisible = !args.isFromDallaTec

        binding.buttonHome.setOnSingleClickListener {
            injected.openHome()
        }
        binding.buttonDallaTec.setOnSingleClickListener {
            injected.openDallaTec()
        }

        val revoAllConfirmModel = args.revoAllConfirmModel

        // paymentDate arrives as a String and must be parsed before formatting; the pattern comes
        // from a string resource so it follows the device locale.
        val rawPaymentDate = y_2.T(revoAllConfirmModel.paymentInfo.paymentDate)
        val paymentDate = DateTimeFormatter.ofPattern(getString(R.string.common_format_year_month))
            .format(rawPaymentDate)
        // The formatted payment date goes into amountText and the money amount into subtitleText;
        // the view names do not match their contents.
        binding.amountText.text = paymentDate

        binding.subtitleText.text = revoAllConfirmModel.paymentInfo.resMoney.formatAmount()

        // 返却額がある場合のみ表示
        val resExcess = revoAllConfirmModel.paymentInfo.resExcess
        binding.groupExcess.apply {
            // A null resExcess hides the whole excess group; zero is still shown, because only
            // null counts as "no excess".
            if (resExcess == null) {
                isGone = true
            } else {
                binding.titleText.text = revoAllConfirmModel.paymentInfo.resExcess.formatAmount()
                isVisible = true
            }
        }
    }

}
