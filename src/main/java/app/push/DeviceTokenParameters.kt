/*
 * Holds an optional device token as use-case parameters, null when omitted.
 */
package app.push

import app.core.UseCaseParameters

internal data class DeviceTokenParameters(
    val deviceToken: String? = null
) : UseCaseParameters() {

    override fun toString(): String = "Parameters(deviceToken=$deviceToken)"
}
