/*
 * Holds the attribute key for an engine's capability set and a default set whose only member is
 * the timeout plugin.
 */
package engine

import io.ktor.util.AttributeKey
import io.ktor.client.engine.HttpClientEngineCapability
import io.ktor.client.plugins.HttpTimeout as DefaultCapability

internal object EngineAttributes {
    val capabilitiesKey: AttributeKey<Set<HttpClientEngineCapability<*>>> =
        AttributeKey("EngineCapabilities")

    val defaultCapabilities = setOf(DefaultCapability.Plugin)
}
