/*
 * A single suspending queue post whose call returns no body.
 */
package ob

/** The calls of the API client QueueApi (app.api.QueueApi), as it declares them. */
interface ApiServiceBinding {
    suspend fun postQueue(clientId: String, accessToken: String, requestId: String)
}
