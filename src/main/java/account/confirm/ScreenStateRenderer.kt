/*
 * Applies one BankAccountOpeningConfirmState to the confirm screen's views. The loading view and
 * the scroll view are shown in turn and never together. A finished application pops the screen off
 * the back stack, and an SDK error resource id produces an error dialog.
 */
package account.confirm

import android.view.View
import androidx.navigation.fragment.NavHostFragment
import app.account.*
import app.ui.binding3.ScrollToolbarBaseBinding
import jp.branovo.cr.pup.entry.account.ui.BankAccountOpeningConfirmFragment
import jp.branovo.cr.views.error.ErrorDialogData
import jp.branovo.cr.views.error.ErrorDialogType

class ScreenStateRenderer(
    private val state: BankAccountOpeningConfirmState,
    private val binding: ScrollToolbarBaseBinding,
    private val fragment: BankAccountOpeningConfirmFragment,
) {

    suspend operator fun invoke() {
        binding.loadingView.visibility = if (state.isLoading) {
            View.VISIBLE
        } else {
            View.GONE
        }

        binding.scrollView.visibility = if (state.isLoading) {
            View.GONE
        } else {
            View.VISIBLE
        }

        // The visibility is set before this pop, and the error check below still runs after it, so
        // one state can both pop the screen and show a dialog.
        if (state.isApplicationFinished) { NavHostFragment.findNavController(fragment).popBackStack() }

        // A null id skips this block; otherwise the TAG_OPEN_SDK_FAILED_ERROR tag lets
        // ConfirmClickHandler pop the screen when the dialog calls back, and the view model is
        // then told to emit its account opening result.
        state.sdkErrorResId?.let { resId ->
            val viewModel = fragment.state
            // エラーダイアログを表示
            val dialogData = ErrorDialogData(message = fragment.getString(resId))
            val errorDialogType = ErrorDialogType.Other("TAG_OPEN_SDK_FAILED_ERROR", dialogData)
            viewModel.showErrorDialog(errorDialogType)
            fragment.state.emitSuccessAccountOpeningOnTalkAppResult()
        }
    }
}
