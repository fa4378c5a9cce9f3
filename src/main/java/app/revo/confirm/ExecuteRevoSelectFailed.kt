/*
 * Event carrying the ErrorEntity when the Revo select execution fails.
 */
package app.revo.confirm

import app.error2.ErrorEntity

internal data class ExecuteRevoSelectFailed(val errorEntity: ErrorEntity) : RevoSelectState()
