/*
 * One read-only property, so callers cannot replace the client through this interface.
 */
package app.di12

import io.ktor.client.HttpClient

/** Gives the API clients the shared Ktor [HttpClient]. */
interface HttpClientProvider {
    val client: HttpClient
}
