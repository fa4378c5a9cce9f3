/*
 * Event that carries the ErrorEntity when the confirm action fails.
 */
package app.loan.select

import app.error2.ErrorEntity

internal data class BriroNixApplyFailed(
    val errorEntity: ErrorEntity
) : BriroNixState()
