/*
 * Opening-UI effect subtype that hands an ErrorEntity to its collector.
 */
package app.account

import app.error2.ErrorEntity

data class ToPrivaZaInfoFailed(val errorEntity: ErrorEntity) : BankAccountOpeningEffect()
