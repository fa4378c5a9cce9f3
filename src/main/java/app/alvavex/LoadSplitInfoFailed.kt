/*
 * Effect that carries the error entity when loading the split info fails.
 */
package app.alvavex

import app.error2.ErrorEntity

data class LoadSplitInfoFailed(val errorEntity: ErrorEntity) : Effect()
