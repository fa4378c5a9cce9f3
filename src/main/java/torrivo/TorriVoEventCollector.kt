/*
 * Turns each state that the split confirm view model emits into a fragment call. The three failure
 * states each pass their error entity to the fragment's handler, and completion goes to the view
 * model's navigator.
 */
package torrivo

import jp.branovo.cr.split.confirm.ui.TorriVoFragment
import kotlinx.coroutines.flow.FlowCollector

/**
 * The split confirm screen's answer to each one-off event: a failed load, execution or logout
 * shows the error's dialog; a finished logout leaves through the navigator, as the other confirm
 * screens do after their logout.
 */
internal class TorriVoEventCollector(
    private val fragment: TorriVoFragment,
    private val viewModel: TorriVoViewModel,
) : FlowCollector<TorriVoState> {
    /**
     * Runs in the collecting coroutine, so each event is handled before the next one is taken.
     */
    override suspend fun emit(value: TorriVoState) {
        when (value) {
            is LoadTorriVoInfoFailed -> fragment.handleError(value.errorEntity)
            is ExecuteSplitFailed -> fragment.handleError(value.errorEntity)
            is LogoutFailed -> fragment.handleError(value.errorEntity)
            is Completed -> viewModel.navigator.showNoNetworkError()
        }
    }
}
