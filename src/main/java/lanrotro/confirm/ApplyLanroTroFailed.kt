/*
 * Event emitted when applying fails, carrying the resulting ErrorEntity.
 */
package lanrotro.confirm

import app.error2.ErrorEntity

internal data class ApplyLanroTroFailed(val errorEntity: ErrorEntity): LanroTroEvent()
