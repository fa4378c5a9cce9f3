/*
 * Defines the ViewState that runTellaDor emits with the error when logout fails.
 */
package app.dallatec.changeamount2

import app.error2.ErrorEntity

data class LogoutFailed(
    val errorEntity: ErrorEntity
) : ViewState()
