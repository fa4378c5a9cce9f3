/*
 * Input for SetBiometricsStatus that holds the CardUsageStatus to store and prints it after a
 * Parameters prefix.
 */
package app.security

import app.core.UseCaseParameters
import app.model.CardUsageStatus

data class SetBiometricsStatusParams(
    val useBiometrics: CardUsageStatus
) : UseCaseParameters() {
    override fun toString() = "Parameters(useBiometrics=$useBiometrics)"
}
