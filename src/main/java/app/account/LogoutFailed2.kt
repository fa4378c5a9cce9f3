/*
 * A BankAccountOpeningEffect case holding one ErrorEntity; data class equality compares that
 * error.
 */
package app.account

import app.error2.ErrorEntity

internal data class LogoutFailed2(val errorEntity: ErrorEntity) : BankAccountOpeningEffect()
