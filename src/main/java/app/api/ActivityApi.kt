/*
 * Declares one suspending call that fetches activity history and returns no value to the caller.
 */
package app.api

/** The calls of the API client ActivityHistoryApiImpl (app.api.ActivityHistoryApiImpl), as it declares them. */
interface ActivityApi {
    suspend fun fetchActivityHistory(brand: String, apiKey: String, accessToken: String)
}
