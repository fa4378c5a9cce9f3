/*
 * BriroNixState subtype that carries one ErrorEntity for a failed confirm-info load.
 */
package app.loan.select

import app.error2.ErrorEntity

internal data class LoadBriroNixConfirmInfoFailed(
    val errorEntity: ErrorEntity
) : BriroNixState()
