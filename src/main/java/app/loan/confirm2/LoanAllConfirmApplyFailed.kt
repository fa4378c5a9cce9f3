/*
 * Effect carrying the ErrorEntity when executing the confirmed change fails.
 */
package app.loan.confirm2

import app.error2.ErrorEntity

data class LoanAllConfirmApplyFailed(
    val errorEntity: ErrorEntity,
) : LoanAllConfirmEffect()
