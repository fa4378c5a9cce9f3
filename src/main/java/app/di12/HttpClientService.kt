/*
 * Builds one Ktor HttpClient when constructed, from the given engine and a ClientConfigInstaller
 * fed the flag and JSON holder, and exposes it as the provider's client.
 */
package app.di12

import io.ktor.client.HttpClient
import io.ktor.client.engine.HttpClientEngine
import app.serialization2.JsonConfigHolder

class HttpClientService(
    httpClientEngine: HttpClientEngine,
    useJsonSerializer: Boolean,
    json: JsonConfigHolder,
) : HttpClientProvider {

    override val client = HttpClient(httpClientEngine, ClientConfigInstaller(useJsonSerializer, json))
}
