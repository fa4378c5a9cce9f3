/*
 * A failure event emitted when the logout call fails.
 */
package app.cashing.select

import app.error2.ErrorEntity

data class LogoutFailed(
	val errorEntity: ErrorEntity
) : CashingSelectEvent.Error(errorEntity)
