/*
 * LanroTroEvent carrying the ErrorEntity of a failed logout.
 */
package lanrotro.confirm

import app.error2.ErrorEntity

internal data class LanroTroLogoutFailed(val errorEntity: ErrorEntity): LanroTroEvent()
