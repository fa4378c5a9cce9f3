package engine

import io.ktor.util.AttributeKey
import plugins.DefaultCapability

internal object EngineAttributes {
    /**
     * Attribute key under which the set of engine capabilities is stored.
     */
    val capabilitiesKey: AttributeKey<Set<HttpClientEngineCapability<*>>> =
        AttributeKey("EngineCapabilities")

    /**
     * Capabilities every engine is treated as having.
     */
    val defaultCapabilities = setOf(DefaultCapability.Key)
}
