/*
 * Holds screen state; the derived flags and items are computed once at construction.
 */
package brironix.confirm.viewmodel

import app.revo.models.ObtaRoDetailsModel
import app.revo.models.ObtaRoModel

data class ObtaRoViewState(
    val obtaRoModel: ObtaRoModel? = null,
    val isLoading: Boolean = true,
    val isVisibleError: Boolean = false
) {
    val isIdle: Boolean = !isLoading && !isVisibleError
    /**
     * A null model counts as amount 0; the 1000000 cap is inclusive.
     */
    val isWithinLimit: Boolean = (obtaRoModel?.paymentAmount ?: 0) <= 1000000

    /** The statement lines the list shows. */
    val items: List<ObtaRoDetailsModel> = obtaRoModel?.details.orEmpty()
}
