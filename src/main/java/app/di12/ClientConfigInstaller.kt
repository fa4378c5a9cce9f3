/*
 * The instance is itself the configuration block: as a function of HttpClientConfig, it can be
 * handed to the HttpClient builder, which runs it for the client it creates.
 */
package app.di12

import app.serialization2.JsonConfigHolder
import io.ktor.client.HttpClientConfig
import io.ktor.client.plugins.DefaultRequest
import io.ktor.client.plugins.HttpTimeout
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.plugins.logging.Logging
import io.ktor.serialization.kotlinx.json.json

/**
 * The set-up of the shared client that [HttpClientService] builds from its two values: logging
 * chosen by [useJsonSerializer] ([JsonNegotiationInstaller]) and JSON content negotiation with the
 * app's [json] (the JSON converter registration that ModuleDefinitionDispatcher's branch 5 spells
 * out). The request defaults (JSON Content-Type, without which ContentNegotiation sends no body)
 * and the timeouts are SetupBlock's variants 3 and 4; expectSuccess makes a refused call throw the
 * ResponseException that NicosApiErrorRecovery maps to NicosApiException.
 */
class ClientConfigInstaller(
    private val useJsonSerializer: Boolean,
    private val json: JsonConfigHolder,
) : (HttpClientConfig<*>) -> Unit {

    override fun invoke(config: HttpClientConfig<*>) {
        // Each install only records a plugin with its set-up block; the blocks run when the client
        // is created.
        config.install(Logging, JsonNegotiationInstaller(useJsonSerializer))
        config.install(ContentNegotiation) { json(json) }
        // Both SetupBlock functions receive the plugin's own config object as this.
        config.install(DefaultRequest) { SetupBlock.requestDefaults(this) }
        config.install(HttpTimeout) { SetupBlock.timeoutInstaller(this) }
        config.expectSuccess = true
    }
}
