/*
 * Collects ScreenState events and turns each one into a single fragment or navigator call. Both
 * failure events carry an errorEntity that is passed to the fragment's handleError as it came.
 */
package app.split.select

import app.symevo.Idle
import app.symevo.LoadSplitInfoFailed
import app.symevo.LogoutFailed
import app.symevo.ScreenState
import app.symevo.SymeVoViewModel
import jp.branovo.cr.split.select.ui.SymeVoFragment
import kotlinx.coroutines.flow.FlowCollector

/**
 * The split select screen's answer to each one-off event: a failed load or logout shows the
 * error's dialog; Idle, sent once the logout is done, leaves through the navigator, as the other
 * payment screens do after their logout.
 */
internal class SymeVoEventCollector(
    private val fragment: SymeVoFragment,
    private val viewModel: SymeVoViewModel,
) : FlowCollector<ScreenState> {
    override suspend fun emit(value: ScreenState) {
        when (value) {
            is LoadSplitInfoFailed -> fragment.handleError(value.errorEntity)
            is LogoutFailed -> fragment.handleError(value.errorEntity)
            // Idle is matched by equality, not by a type check, and the navigator comes from the
            // view model this collector was given, not from the fragment.
            Idle -> viewModel.navigator.showNoNetworkError()
        }
    }
}
