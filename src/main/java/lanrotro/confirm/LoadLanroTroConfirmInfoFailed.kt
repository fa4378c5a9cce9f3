/*
 * LanroTroEvent carrying the ErrorEntity from a failed confirm-info load.
 */
package lanrotro.confirm

import app.error2.ErrorEntity

internal data class LoadLanroTroConfirmInfoFailed(val errorEntity: ErrorEntity): LanroTroEvent()
