/*
 * Serves several listener interfaces for the bank account opening sheet from one object, with kind
 * choosing the branch in onLink and onAction. Links become URL opens, actions become either an
 * error-handling coroutine or a Play Store open, and finish events launch view model coroutines.
 * All of the work goes through the fragment's view model, navigator or syncDependency.
 */
package account.confirm

import androidx.lifecycle.viewModelScope
import app.errordialog.CardSelectListener
import app.errordialog.ClickListener
import app.errordialog.ActionSink
import app.errordialog.NavigationListener
import app.sdk.core.InitializeCallback
import app.sdk.core.StatusResult
import app.account.ClearFlagsContinuation
import app.account.ErrorHandlingCoroutine
import app.account.UpdateStateContinuation
import jp.branovo.cr.pup.entry.account.ui.BankAccountOpeningBottomSheetDialogFragment
import kotlinx.coroutines.launch

class OpeningSheetCallbacks(
    private val fragment: BankAccountOpeningBottomSheetDialogFragment,
    private val kind: Int
) : InitializeCallback, CardSelectListener, ActionSink, ClickListener, NavigationListener {

    override fun onLink(message: String?) {
        when (kind) {
            // Kind 3 forwards the link even when it is null, while every other kind drops a null
            // link.
            3 -> fragment.syncDependency.value.openUrl(fragment, message)
            else -> {
                if (message != null) {
                    fragment.syncDependency.value.openUrl(fragment, message)
                }
            }
        }
    }

    override fun onAction() {
        when (kind) {
            1 -> fragment.viewModel.viewModelScope.launch(block = ErrorHandlingCoroutine(fragment.viewModel))
            else -> fragment.syncDependency.value.openPlayStore(fragment)
        }
    }

    override fun onFinish(status: StatusResult?) {
        // A null status launches ClearFlagsContinuation and a non-null one passes status.status to
        // UpdateStateContinuation; both run in viewModelScope, so they are bound to the view model
        // rather than to the fragment's view.
        if (status == null) {
            fragment.viewModel.viewModelScope.launch(block = ClearFlagsContinuation(fragment.viewModel))
        } else {
            fragment.viewModel.viewModelScope.launch(block = UpdateStateContinuation(fragment.viewModel, status.status))
        }
    }
}
