/*
 * Effect that carries the error entity when logout throws.
 */
package app.alvavex

import app.error2.ErrorEntity

data class LogoutFailed(val errorEntity: ErrorEntity) : Effect()
