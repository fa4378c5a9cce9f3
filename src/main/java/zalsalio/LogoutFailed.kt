/*
 * An event that carries the error entity when the logout call throws.
 */
package zalsalio

import app.error2.ErrorEntity

data class LogoutFailed(
    val errorEntity: ErrorEntity
) : ZalsaLioEvent()
