package app.di12

import O2.HttpClient
import R2.HttpClientEngine
import Z3.ClientConfigInstaller
import app.serialization2.JsonConfigHolder

/**
 * Owns a single client created once at construction; every consumer of this provider shares it.
 */
class HttpClientService(
    httpClientEngine: HttpClientEngine,
    useJsonSerializer: Boolean,
    json: JsonConfigHolder,
) : HttpClientProvider {

    val client = HttpClient(httpClientEngine, ClientConfigInstaller(useJsonSerializer, json, 3))
}
