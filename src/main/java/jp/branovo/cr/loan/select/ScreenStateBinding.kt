package jp.branovo.cr.loan.select

import androidx.core.view.isVisible
import app.brironix.BriroNixSelectViewState
import app.loan.select.BriroNixConfirmViewState
import app.ui.binding.ContentScreenBaseBinding
import app.ui.binding.ListScreenBaseBinding

/** Shows the loading, error and content views for the state; [onError] runs when it holds an error. */
fun ListScreenBaseBinding.bindScreenState(state: BriroNixSelectViewState, onError: () -> Unit) {
    loadingView.isVisible = state.isLoading
    errorView.isVisible = state.isVisibleError
    contentFrame.isVisible = state.isInteractive
    if (state.error != null) onError()
}

/** Shows the loading, error and content views for the state; [onError] runs when it holds an error. */
fun ContentScreenBaseBinding.bindScreenState(state: BriroNixConfirmViewState, onError: () -> Unit) {
    loadingView.isVisible = state.isLoading
    errorView.isVisible = state.isVisibleError
    scrollView.isVisible = state.isVisibleContent
    if (state.error != null) onError()
}
