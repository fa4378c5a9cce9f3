package pointtop

import app.error2.ErrorEntity

/**
 * Emitted when fetching the seamless login URL fails, with the error.
 */
data class OpenWebBrowserFailed(
    val errorEntity: ErrorEntity
) : Effect()
