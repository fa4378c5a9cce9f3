/*
 * Request-builder extensions that add authentication to a Ktor request in two forms. One sends a
 * bearer token with OS and app type headers; the other sends Basic credentials.
 */
package app.api

import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.basicAuth
import io.ktor.client.request.bearerAuth
import io.ktor.client.request.header

/**
 * The headers of an authenticated call: the access token as a bearer token, then the OS and app
 * type, as UnsupportedOsVersionsApi sets them by hand.
 */
fun HttpRequestBuilder.applyAuthHeaders(accessToken: String, osType: String, appType: String) {
    // Sets the Authorization header to "Bearer" followed by the token. Ktor's header() appends, so
    // applying this twice to one builder repeats the two custom headers.
    bearerAuth(accessToken)
    header("X-OS-TYPE", osType)
    header("X-APP-TYPE", appType)
}

/** Login and token refresh send the user name and password as Basic authorization instead. */
fun HttpRequestBuilder.applyLoginHeaders(username: String, password: String) {
    basicAuth(username, password)
}
