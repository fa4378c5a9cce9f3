/*
 * Failure event that showError emits on the events flow, wrapping an ErrorEntity. Equality and
 * hashing go by errorEntity alone, and toString prints SettingsFailed(errorEntity=…).
 */
package app.notify

import app.error2.ErrorEntity

internal class SettingsFailedState(
    errorEntity: ErrorEntity,
) : SettingsStatus() {

    val errorEntity: ErrorEntity = errorEntity

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SettingsFailedState) return false

        if (errorEntity != other.errorEntity) return false

        return true
    }

    override fun hashCode(): Int {
        return errorEntity.hashCode()
    }

    override fun toString(): String {
        return "SettingsFailed(" +
            "errorEntity=$errorEntity" +
            ")"
    }
}
