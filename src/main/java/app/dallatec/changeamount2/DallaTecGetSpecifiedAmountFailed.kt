/*
 * Defines a ViewState subtype that wraps a single ErrorEntity value.
 */
package app.dallatec.changeamount2

import app.error2.ErrorEntity

data class DallaTecGetSpecifiedAmountFailed(
    val errorEntity: ErrorEntity
) : ViewState()
