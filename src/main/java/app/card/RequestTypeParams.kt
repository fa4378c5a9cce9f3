/*
 * Carries the cache location that RequestTypeUseCase passes to cacheRefreshCoroutine.
 */
package app.card

import app.core.UseCaseParameters
import model.CacheLocation

data class RequestTypeParams(
    val requestType: CacheLocation
) : UseCaseParameters() {
    override fun toString(): String = "Parameters(requestType=$requestType)"
}
