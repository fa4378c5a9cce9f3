/*
 * Defines a ViewState subtype wrapping one ErrorEntity, compared by value.
 */
package app.dallatec.changeamount2

import app.error2.ErrorEntity

data class Error(
    val errorEntity: ErrorEntity
) : ViewState()
