/*
 * Effect carrying the ErrorEntity when the confirm info fails to load.
 */
package app.loan.confirm2

import app.error2.ErrorEntity

data class LoadLoanAllConfirmInfoFailed(
    val errorEntity: ErrorEntity,
) : LoanAllConfirmEffect()
