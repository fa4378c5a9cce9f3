package app.soltaria

import soltaria.SoltaRiaModel
import tortazo.SplitItem

/**
 * A null simulateModel means no successful simulation yet.
 */
internal data class SoltaRiaViewState(
    val simulateModel: SoltaRiaModel? = null,
) {
    /** One row per payment of the simulation. */
    val cards: List<SplitItem> = simulateModel?.details.orEmpty().map { SplitItem(it) }

    /** The confirm screen opens only once a simulation has been shown. */
    val canNavigate: Boolean = simulateModel != null
}
