/*
 * UI state holding the maintenance details to show once the load finds maintenance info.
 */
package app.maintenance.presentation

import maintenance.DCMaintenanceInfoModel

data class MaintenanceState(val maintenanceInfo: DCMaintenanceInfoModel) : MaintenanceUiState() {
    override fun toString(): String = "Maintenance(maintenanceInfo=$maintenanceInfo)"
}
