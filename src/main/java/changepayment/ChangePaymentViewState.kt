/*
 * Screen state, replaced by copy on every change; starts loading with no model.
 */
package changepayment

import model.ChangePaymentModel

// --- ViewState ---
data class ChangePaymentViewState(
    val changePaymentModel: ChangePaymentModel? = null,
    val isLoading: Boolean = true,
    val isVisibleError: Boolean = false,
) {
    val isIdle: Boolean get() = !isLoading && !isVisibleError
}
