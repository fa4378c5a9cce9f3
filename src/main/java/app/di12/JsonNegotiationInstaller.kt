/*
 * Configures Ktor's Logging plugin from one flag: true selects the SIMPLE logger at level ALL,
 * while false selects the EMPTY logger at level NONE, so nothing is logged.
 */
package app.di12

import io.ktor.client.plugins.logging.LogLevel
import io.ktor.client.plugins.logging.Logger
import io.ktor.client.plugins.logging.Logging
import io.ktor.client.plugins.logging.EMPTY
import io.ktor.client.plugins.logging.SIMPLE
import kotlin.jvm.internal.Lambda

class JsonNegotiationInstaller(
    val useJsonSerializer: Boolean,
) : Lambda<Unit>(1), (Logging.Config) -> Unit {

    override fun invoke(config: Logging.Config) {
        if (useJsonSerializer) {
            config.logger = Logger.SIMPLE
            config.level = LogLevel.ALL
        } else {
            config.logger = Logger.EMPTY
            config.level = LogLevel.NONE
        }
    }
}
