package app.serialization2

/** The app's JSON configuration: kotlinx.serialization's [kotlinx.serialization.json.Json], under the name its modules import. */
typealias JsonConfigHolder = kotlinx.serialization.json.Json

/** The builder that configures a [JsonConfigHolder]. */
typealias JsonBuilder = kotlinx.serialization.json.JsonBuilder
