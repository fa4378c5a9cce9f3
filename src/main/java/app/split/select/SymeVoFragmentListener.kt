package app.split.select

import androidx.lifecycle.lifecycleScope
import app.errordialog.ActionSink
import app.errordialog.CardSelectListener
import app.errordialog.ClickListener
import app.errordialog.NavigationListener
import app.split.list.SymeVoDetailsModel
import kotlinx.coroutines.flow.update
import jp.branovo.cr.split.select.ui.SymeVoFragment
import app.symevo.logout

/**
 * Listener for the split-select fragment.
 *
 * [type] selects which of the callback variants this instance serves.
 */
class SymeVoFragmentListener(
    internal val fragment: SymeVoFragment,
    private val type: Int
) : OnSymeVoChangeStatementClickListener, ActionSink, CardSelectListener, ClickListener, NavigationListener {

    /**
     * Type 3 opens the link even when mcn is null (as an empty url); every other type drops a null
     * mcn and does nothing.
     */
    override fun onLink(mcn: String?) {
        when (type) {
            3 -> fragment.splitRepository.value.openUrl(fragment, mcn.orEmpty())
            else -> if (mcn != null) {
                fragment.splitRepository.value.openUrl(fragment, mcn)
            }
        }
    }

    override fun onAction() {
        when (type) {
            1 -> {
                val viewLifecycleOwner = fragment.viewLifecycleOwner
                // Type 1 logs out in a task bound to the view lifecycle owner instead of navigating
                // directly; other types open the store's page of the app.
                viewLifecycleOwner.lifecycleScope.launchWhenStarted { fragment.selectViewModel.logout() }
            }
            else -> fragment.splitRepository.value.openPlayStore(fragment)
        }
    }

    /**
     * Selects the tapped statement and clears every other selection, keyed on the statement key.
     */
    override fun onSymeVoChangeStatementClick(split: SymeVoDetailsModel) {
        fragment.selectViewModel._viewState.update { state ->
            state.copy(
                symeVoModel = state.symeVoModel?.let { model ->
                    model.copy(details = model.details.map { it.copy(isSelected = it.key == split.key) })
                }
            )
        }
    }
}
