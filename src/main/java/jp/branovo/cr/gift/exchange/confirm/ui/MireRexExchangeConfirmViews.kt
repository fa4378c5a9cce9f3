package jp.branovo.cr.gift.exchange.confirm.ui

import android.os.Bundle
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import app.creditcard.MireRexExchangeState
import app.databinding.DetailScreenBinding
import jp.branovo.cr.views.datepicker.YearMonth
import mirerex.exchange.nav.ActionCreditExpireDateInputToCreditExpireDatePicker

/**
 * The expiry-date input sheet's answer (CreditExpireDateInputBottomSheetDialogFragment): its date
 * field opens the month picker, which answers the sheet; its exchange button hands back the month
 * entered ("yyyyMM"), or, with none entered, counts as cancelled.
 */
internal fun Fragment.handleYearMonthPickerResult(
    result: Bundle,
    onSelected: (String) -> Unit,
    onCanceled: () -> Unit,
) {
    val yearMonth = result.get("BUNDLE_KEY_YEAR_MONTH") as YearMonth?
    when (result.getString("BUNDLE_KEY_BUTTON_TYPE")) {
        "BUTTON_TYPE_EXPIRE_DATE" -> findNavController().navigate(
            ActionCreditExpireDateInputToCreditExpireDatePicker("TAG_EXPIRE_DATE_PICKER", yearMonth)
        )
        "BUTTON_TYPE_EXCHANGE" ->
            yearMonth?.let { onSelected("%04d%02d".format(it.year, it.month)) } ?: onCanceled()
        else -> onCanceled()
    }
}

/**
 * Shows the confirm screen's state: loading, error or content, and the gift's name.
 */
internal fun DetailScreenBinding.render(state: MireRexExchangeState) {
    loadingView.isVisible = state.isLoading
    errorView.isVisible = state.isVisibleError
    scrollContent.isVisible = state.isVisibleContent && !state.isLoading && !state.isVisibleError
    state.giftItem?.let { bodyText.text = it.name }
}
