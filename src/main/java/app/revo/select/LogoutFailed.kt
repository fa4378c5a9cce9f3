/*
 * The event that carries the error from a failed logout.
 */
package app.revo.select

import app.error2.ErrorEntity

internal data class LogoutFailed(val errorEntity: ErrorEntity) : RevoSelectEvent()
