package jp.branovo.cr.split.complete

import jp.branovo.cr.core.utils.setOnSingleClickListener
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.doOnLayout
import androidx.core.view.isVisible
import androidx.navigation.fragment.navArgs
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import app.ui.completesheet.CompleteBottomSheetDialog
import io.ktor.utils.io.W
import io.ktor.utils.io.Z
import io.ktor.utils.io.n
import io.ktor.utils.io.internal.T
import java.time.format.DateTimeFormatter
import jp.branovo.cr.R
import navigation.AppNavigator
import org.koin.android.ext.android.inject
import splitbinding.VelbeTorBinding
import velbetor.VelbeTorBottomSheetDialogFragmentArgs

/**
 * スプリット決済完了表示画面
 */
class VelbeTorBottomSheetDialogFragment : BottomSheetDialogFragment() {

  /**
   * Despite its name this holds the navigation arguments, not a view model; accessing it before
   * the arguments are set throws.
   */
  val viewModel: VelbeTorBottomSheetDialogFragmentArgs by navArgs()

  val navigator: AppNavigator by inject()

  override
  fun getTheme(): Int = R.style.BottomSheetDialogTheme

  override
  fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
    return CompleteBottomSheetDialog(
      this,
      requireContext(),
      3,
    )
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?,
  ): View = inflater.inflate(R.layout.split_complete, container, false)

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    val binding = VelbeTorBinding.bind(view)
    view.Z(false, binding.scrollView, 5)

    // レイアウト完了後に実行する
    binding.root.doOnLayout {
      W()
    }

    // Shown only when isDallaTecAvailable is false, which inverts what the flag name reads as.
    binding.buttonDallaTec.isVisible = !viewModel.isDallaTecAvailable
    binding.buttonChangeInvoice.setOnSingleClickListener {
      // Change-invoice only closes the sheet, leaving the activity underneath in place; home and
      // the other button finish the activity.
      dismiss()
    }
    binding.buttonHome.setOnSingleClickListener {
      requireActivity().finish()
    }
    binding.buttonDallaTec.setOnSingleClickListener {
      requireActivity().finish()
    }

    val torriVoModel = viewModel.torriVoModel
    binding.textClaim.text = torriVoModel.detail.claim
    // Use date and payment date are both parsed from strings and shown with the same year-month
    // pattern, so the day part is never displayed.
    val dateOfUse = T(torriVoModel.detail.dateOfUse)
    binding.textDateOfUse.text =
      DateTimeFormatter.ofPattern(getString(R.string.common_format_year_month)).format(dateOfUse)
    // Shows the numeric count, e.g. TwelveTimes gives 12, not the enum name.
    binding.textCount.text = getString(R.string.split_count_format, torriVoModel.count.times)
    binding.textPrice.text = n(torriVoModel.detail.price)
    val paymentDate = T(torriVoModel.paymentInfo.paymentDate)
    binding.textPaymentDate.text =
      DateTimeFormatter.ofPattern(getString(R.string.common_format_year_month)).format(paymentDate)
    binding.textResMoney.text = n(torriVoModel.paymentInfo.resMoney)
  }
}
