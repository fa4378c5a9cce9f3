/*
 * Holds the simulation screen's state: the loaded model plus the loading and error flags.
 */
package zalsalio

import cytador.ZalsaLioDetailsModel
import cytador.ZalsaLioModel

internal data class ZalsaLioViewState(
    val simulateModel: ZalsaLioModel? = null,
    val isLoading: Boolean = true,
    val isVisibleError: Boolean = false,
) {
    /**
     * This is true only when neither flag is set, as after a successful load.
     */
    val isInitial: Boolean = !isLoading && !isVisibleError

    /** One row per payment of the simulation. */
    val items: List<ZalsaLioDetailsModel> = simulateModel?.details.orEmpty()
}
