/*
 * Event carrying the ErrorEntity when loading the confirm information fails.
 */
package app.revo.confirm

import app.error2.ErrorEntity

internal data class LoadRevoSelectConfirmInfoFailed(val errorEntity: ErrorEntity) : RevoSelectState()
