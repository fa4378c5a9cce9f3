package app.loan.confirm2

import app.error2.ErrorEntity

/**
 * Emitted when logout fails; the error state then hides the content.
 */
data class LogoutFailed(
    val errorEntity: ErrorEntity,
) : LoanAllConfirmEffect()
