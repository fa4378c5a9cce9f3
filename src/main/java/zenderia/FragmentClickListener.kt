/*
 * Builds the dialog's click handlers. Register hands the amount model back to the caller through
 * the Fragment Result API and closes, but only when a model exists; otherwise nothing happens.
 * Cancel logs an analytics event and always closes.
 */
package zenderia

import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import app.analytics.CardIdEntry
import app.analytics.RegistrationOverAmountCancelEvent
import jp.branovo.cr.dallatec.zenderia.ui.DallaTecRegisterZendeRiaBottomSheetDialogFragment
import kotlinx.coroutines.launch

// 金額モデルがあるときだけ呼び出し元へ結果を返して閉じる
internal fun DallaTecRegisterZendeRiaBottomSheetDialogFragment.onRegisterClick(): (View) -> Unit = {
    val dallaTecAmountModel = viewModel.dallaTecAmountModel
    if (dallaTecAmountModel != null) {
        // The result key is viewModel.tag, so only a listener registered under that tag receives
        // the model.
        setFragmentResult(
            viewModel.tag,
            bundleOf("BUNDLE_KEY_RAKU_PAY_EXCESS_LIMIT" to dallaTecAmountModel)
        )
        findNavController().popBackStack()
    }
}

// キャンセルイベントを送信して閉じる
internal fun DallaTecRegisterZendeRiaBottomSheetDialogFragment.onCancelClick(): (View) -> Unit = {
    viewLifecycleOwner.lifecycleScope.launch {
        // The pop below runs right after launch and does not wait for this coroutine.
        val event = RegistrationOverAmountCancelEvent(CardIdEntry(viewModel.cardId))
        analyticsTracker.logEvent(event, event.params)
    }
    findNavController().popBackStack()
}
