/*
 * A failed login outcome. LoginViewModel.events maps it to an error dialog tagged by the error's
 * type.
 */
package app.login2

import app.error2.ErrorEntity

data class LoginFailed(val errorEntity: ErrorEntity): LoginState()
