/*
 * An event that carries the error entity when loading the simulation result fails.
 */
package zalsalio

import app.error2.ErrorEntity

data class LoadSimulateInfoFailed(
    val errorEntity: ErrorEntity
) : ZalsaLioEvent()
