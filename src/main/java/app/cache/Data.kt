/*
 * Immutable cached server data in which every field has a default, so Data() gives Testing with
 * empty requirements and settings.
 */
package app.cache

import config.ServerEnvironment

data class   Data(
        val environment: ServerEnvironment = ServerEnvironment.Testing,
        val requirements: Requirements = Requirements(),
        val spaRootUrl: String = "",
        val configuration: Setting = Setting()
)
