/*
 * Declares one suspending call that takes only an API key and returns the simplification response.
 */
package app.api

import mufg.nicos.multiplatform.api.response.SimplificationResponse

/** The calls of the API client SimplificationApiImpl (app.api.SimplificationApiImpl), as it declares them. */
interface SimplificationApi {
    suspend fun getSimplification(apiKey: String): SimplificationResponse
}
