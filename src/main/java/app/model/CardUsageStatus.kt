/*
 * Stored by name, so renaming a constant stops a saved choice from being read back.
 */
package app.model

/**
 * Whether the user chose to use biometrics; stored by name under "BIOMETRICS_STATUS", NONE until
 * the user has chosen.
 */
enum class CardUsageStatus {
    NONE,
    IN_USE,
    NOT_USED,
}
