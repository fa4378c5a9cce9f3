/*
 * Initial and in-progress UI state while maintenance info is being fetched.
 */
package app.maintenance.presentation

object MaintenanceLoading : MaintenanceUiState()
