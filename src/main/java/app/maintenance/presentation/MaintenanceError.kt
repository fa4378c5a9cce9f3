/*
 * UI state for a failed maintenance load, optionally carrying the cause.
 */
package app.maintenance.presentation

data class MaintenanceError(val error: Throwable? = null) : MaintenanceUiState() {
    override fun toString(): String = "Error(error=$error)"
}
