/*
 * Event that carries the error when loading split info fails.
 */
package app.quarevel

import app.error2.ErrorEntity

data class LoadSplitInfoFailed(val errorEntity: ErrorEntity) : QuareVelEvent()
