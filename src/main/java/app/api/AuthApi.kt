/*
 * Declares suspending logout and user-lookup calls, neither of which returns a value to the
 * caller.
 */
package app.api

/** The calls of the API client AuthApiImpl (app.api.AuthApiImpl), as it declares them. */
interface AuthApi {
    suspend fun logout(authorization: String, osType: String, appVersion: String)
    suspend fun getUser(apiKey: String, token: String, sessionId: String)
}
