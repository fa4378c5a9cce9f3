/*
 * Immutable screen state; input is enabled only when it is neither loading nor showing the error
 * view.
 */
package brironix

import app.loan.model.LoanAllSelectModel

data class LoanAllSelectViewState(
    val loanAllSelectModel: LoanAllSelectModel? = null,
    val isLoading: Boolean = true,
    val isVisibleError: Boolean = false
) {
    val isEnabled = !isLoading && !isVisibleError
}
