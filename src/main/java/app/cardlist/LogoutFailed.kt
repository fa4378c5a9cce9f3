/*
 * RegisterEffect variant that LogoutCoroutine emits with the normalised logout error.
 */
package app.cardlist

import app.error2.ErrorEntity

data class LogoutFailed(
    val errorEntity: ErrorEntity,
) : RegisterEffect()
