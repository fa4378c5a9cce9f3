package app.account

import app.error2.ErrorEntity

/**
 * Effect carrying the error from a failed logout.
 */
internal data class LogoutFailed(val errorEntity: ErrorEntity) : BankAccountOpeningEffect()
