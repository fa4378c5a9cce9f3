/*
 * The event that carries the error from a failed revo information load.
 */
package app.revo.select

import app.error2.ErrorEntity

internal data class LoadRevoInfoFailed(val errorEntity: ErrorEntity) : RevoSelectEvent()
