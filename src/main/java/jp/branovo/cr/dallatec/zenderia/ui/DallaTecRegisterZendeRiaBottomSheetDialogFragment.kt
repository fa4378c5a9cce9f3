/*
 * Bottom sheet that shows three values taken from the navigation arguments. They are the optional
 * amount, the choka figure of dallaTecExtract, and the shiharaibi date reduced to year and month.
 * Both buttons only close the sheet. As with the other complete sheets, the view is inflated in
 * onCreateView. onViewCreated fits insets to the row container and expands the sheet after its
 * first layout.
 */
package jp.branovo.cr.dallatec.zenderia.ui

import app.numeric.formatAmount
import jp.branovo.cr.core.utils.setOnSingleClickListener
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.doOnLayout
import androidx.navigation.fragment.navArgs
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import app.ui.binding.ThreeTextCardBindingBase
import zenderia.DallaTecRegisterZendeRiaBottomSheetDialogFragmentArgs
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import jp.branovo.cr.R
import app.common2.Analytics
import org.koin.android.ext.android.inject
import jp.branovo.cr.core.utils.setupWindowInsets
import jp.branovo.cr.core.utils.expandBottomSheet

class DallaTecRegisterZendeRiaBottomSheetDialogFragment : BottomSheetDialogFragment() {

    /**
     * Navigation arguments, read lazily from the fragment's arguments bundle; dallaTecAmountModel
     * may be null, while dallaTecExtract is read without a null check.
     */
    val viewModel by navArgs<DallaTecRegisterZendeRiaBottomSheetDialogFragmentArgs>()
    val analyticsTracker: Analytics by inject()

    override fun getTheme(): Int = R.style.CompleteDialog

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return inflater.inflate(
            R.layout.bottom_sheet_dialog_fragment_raku_pay_register_excess_limit,
            container,
            false
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val binding = ThreeTextCardBindingBase.bind(view)

        view.setupWindowInsets(targetView = binding.rowContainer)
        // doOnLayout defers expansion until the sheet has been measured, or runs it at once if
        // layout has already happened.
        binding.root.doOnLayout { expandBottomSheet() }
        binding.apply {
            // OKボタンクリック
            firstButton.setOnSingleClickListener {
                dismiss()
            }
            secondButton.setOnSingleClickListener {
                dismiss()
            }
            // When either the amount model or its value is null, the label text becomes null,
            // which a TextView shows as empty.
            thirdLabel.text = viewModel.dallaTecAmountModel?.value?.let { it.toInt().formatAmount() }
            firstLabel.text = viewModel.dallaTecExtract.choka.formatAmount()
            // shiharaibi must match the common_format_year_month_day pattern exactly. Otherwise
            // LocalDate.parse throws DateTimeParseException and onViewCreated fails.
            val date = LocalDate.parse(
                viewModel.dallaTecExtract.shiharaibi,
                DateTimeFormatter.ofPattern(getString(R.string.common_format_year_month_day))
            )
            // The parsed date is printed again with the year-month pattern, so the day of the
            // month does not appear in the label.
            secondLabel.text = date.format(DateTimeFormatter.ofPattern(getString(R.string.common_format_year_month)))
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
