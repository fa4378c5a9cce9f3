package app.vallerel

import app.error2.ErrorEntity

/**
 * A TopInputEffect wrapping one ErrorEntity, compared by value as a data class.
 */
data class LoadCardsFailed(val errorEntity: ErrorEntity) : TopInputEffect()
