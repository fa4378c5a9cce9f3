/*
 * Event emitted by the load action when the logout use case fails.
 */
package app.loan.select

import app.error2.ErrorEntity

internal data class LogoutFailed(
    val errorEntity: ErrorEntity
) : BriroNixState()
