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
import zenderia.DallaTecZendeRiaArgs
import io.ktor.utils.io.I_2
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import jp.branovo.cr.R
import jp.branovo.cr.analytics.AnalyticsTracker
import org.koin.android.ext.android.inject

class DallaTecRegisterZendeRiaBottomSheetDialogFragment : BottomSheetDialogFragment() {

    val viewModel by navArgs<DallaTecZendeRiaArgs>()
    val analyticsTracker: AnalyticsTracker by inject()

    override fun getTheme(): Int = R.style.CompleteDialog

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return inflater.inflate(
            R.layout.fragment_dallatec_limit_confirmation_bottom_sheet,
            container,
            false
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val binding = ThreeTextCardBindingBase.bind(view)

        // Both buttons only dismiss the sheet and trigger no other action here.
        I_2.Z(view, false, binding.rowContainer, 5)
        binding.root.doOnLayout { I_2.W(this) }
        binding.apply {
            // OKボタンクリック
            buttonApply.setOnSingleClickListener {
                dismiss()
            }
            buttonCancel.setOnSingleClickListener {
                dismiss()
            }
            // When the amount model or its value is null, the label text becomes null and shows
            // nothing.
            thirdLabel.text = viewModel.dallaTecAmountModel?.value?.let { it.toInt().formatAmount() }
            firstLabel.text = viewModel.dallaTecExtract.choka.formatAmount()
            // The payment date string must match the year-month-day pattern from resources.
            // Otherwise LocalDate.parse throws and the view is not populated.
            val date = LocalDate.parse(
                viewModel.dallaTecExtract.shiharaibi,
                DateTimeFormatter.ofPattern(getString(R.string.common_format_year_month_day))
            )
            // The date is reformatted with only year and month, so the day is dropped.
            secondLabel.text = date.format(DateTimeFormatter.ofPattern(getString(R.string.common_format_year_month)))
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
