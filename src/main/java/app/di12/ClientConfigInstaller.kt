package app.di12

import app.serialization2.JsonConfigHolder
import io.ktor.client.HttpClientConfig
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.plugins.logging.Logging
import io.ktor.serialization.kotlinx.json.json

/**
 * The set-up of the shared client that [HttpClientService] builds from its two values: logging
 * chosen by [useJsonSerializer] ([JsonNegotiationInstaller]) and JSON content negotiation with the
 * app's [json] (the JSON converter registration that ModuleDefinitionDispatcher's branch 5 spells
 * out).
 */
class ClientConfigInstaller(
    private val useJsonSerializer: Boolean,
    private val json: JsonConfigHolder,
) : (HttpClientConfig<*>) -> Unit {

    override fun invoke(config: HttpClientConfig<*>) {
        config.install(Logging, JsonNegotiationInstaller(useJsonSerializer))
        config.install(ContentNegotiation) { json(json) }
    }
}
