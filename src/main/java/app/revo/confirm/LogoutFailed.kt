/*
 * Event carrying the ErrorEntity emitted when the logout call fails.
 */
package app.revo.confirm

import app.error2.ErrorEntity

internal data class LogoutFailed(val errorEntity: ErrorEntity) : RevoSelectState()
