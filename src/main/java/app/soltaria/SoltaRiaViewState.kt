package app.soltaria

import soltaria.SoltaRiaModel

/**
 * A null simulateModel means no successful simulation yet.
 */
internal data class SoltaRiaViewState(
    val simulateModel: SoltaRiaModel? = null,
)
