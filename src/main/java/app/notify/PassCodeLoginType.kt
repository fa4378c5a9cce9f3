/*
 * LoginType for the passcode unlock method, carrying the biometrics status read alongside it;
 * equality, hashing and text go by that status alone.
 */
package app.notify

import app.model.CardUsageStatus

internal class PassCodeLoginType(
    biometricsStatusEntity: CardUsageStatus,
) : LoginType() {

    val biometricsStatusEntity: CardUsageStatus = biometricsStatusEntity

    /**
     * Value equality matters because SettingsUiState sits in a StateFlow, which skips an update
     * equal to the current value.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PassCodeLoginType) return false

        if (biometricsStatusEntity != other.biometricsStatusEntity) return false

        return true
    }

    override fun hashCode(): Int {
        return biometricsStatusEntity.hashCode()
    }

    override fun toString(): String {
        return "PassCode(" +
            "biometricsStatusEntity=$biometricsStatusEntity" +
            ")"
    }
}
