package app.split.select

import androidx.lifecycle.v0_2
import app.errordialog.ActionSink
import app.errordialog.CardSelectListener
import app.errordialog.ClickListener
import app.errordialog.NavigationListener
import app.split.list.SymeVoDetailsModel
import kotlinx.coroutines.flow.update
import jp.branovo.cr.split.select.ui.SymeVoFragment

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
     * Type 3 navigates even when mcn is null; every other type drops a null mcn and does nothing.
     */
    override fun onLink(mcn: String?) {
        when (type) {
            3 -> fragment.navigator.value.navigate(fragment, mcn)
            else -> if (mcn != null) {
                fragment.navigator.value.navigate(fragment, mcn)
            }
        }
    }

    override fun onAction() {
        when (type) {
            1 -> {
                val viewLifecycleOwner = fragment.viewLifecycleOwner
                // Type 1 hands the work to a task bound to the view lifecycle owner instead of
                // navigating directly; other types go back.
                v0_2.h(viewLifecycleOwner).i(SymeVoLifecycleTask(fragment, null))
            }
            else -> fragment.navigator.value.navigateBack(fragment)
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
