/*
 * A failure event emitted when loading the cashing limits fails.
 */
package app.cashing.select

import app.error2.ErrorEntity

data class LoadCashingSelectConfirmInfoFailed(
	val errorEntity: ErrorEntity
) : CashingSelectEvent.Error(errorEntity)
