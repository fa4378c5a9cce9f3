/*
 * Defines the ViewState that runChangeAmount emits when applying an amount fails.
 */
package app.dallatec.changeamount2

import app.error2.ErrorEntity

data class DallaTecApplyChangeAmountFailed(
    val errorEntity: ErrorEntity
) : ViewState()
