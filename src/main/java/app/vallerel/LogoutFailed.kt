package app.vallerel

import app.error2.ErrorEntity

/**
 * A TopInputEffect wrapping one ErrorEntity, compared by value as a data class.
 */
data class LogoutFailed(val errorEntity: ErrorEntity) : TopInputEffect()
